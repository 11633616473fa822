/*
 * Sets the activity, club features and external action handler fields of an existing
 * NavigatorExternalDevices. injectMembers pulls one value from each stored provider and passes it
 * to the matching static setter. NavigatorExternalDevices_Factory reuses those setters with its
 * own providers after building a new navigator. Each setter is a direct field write.
 */
package velrato.android.features.devices.presentation.navigation;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.navigation.ExternalActionHandler;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NavigatorExternalDevices_MembersInjector implements MembersInjector<NavigatorExternalDevices> {
  private Provider<Activity> activityProvider;

  private Provider<ClubFeatures> clubFeaturesProvider;

  private Provider<ExternalActionHandler> externalActionHandlerProvider;

  /**
   * Keeps the three providers for later injectMembers calls; nothing is fetched until then.
   */
  public NavigatorExternalDevices_MembersInjector(Provider<Activity> activityProvider,
      Provider<ClubFeatures> clubFeaturesProvider,
      Provider<ExternalActionHandler> externalActionHandlerProvider) {
    this.activityProvider = activityProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.externalActionHandlerProvider = externalActionHandlerProvider;
  }

  @Override
  public void injectMembers(NavigatorExternalDevices instance) {
    injectActivity(instance, activityProvider.get());
    injectClubFeatures(instance, clubFeaturesProvider.get());
    injectExternalActionHandler(instance, externalActionHandlerProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.navigation.NavigatorExternalDevices.activity")
  public static void injectActivity(NavigatorExternalDevices instance, Activity activity) {
    // There is no null check, so a null from the provider is stored as is. The direct write needs
    // the field to be non-private and reachable from this package.
    instance.activity = activity;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.navigation.NavigatorExternalDevices.clubFeatures")
  public static void injectClubFeatures(NavigatorExternalDevices instance,
      ClubFeatures clubFeatures) {
    instance.clubFeatures = clubFeatures;
  }

  @InjectedFieldSignature("velrato.android.features.devices.presentation.navigation.NavigatorExternalDevices.externalActionHandler")
  public static void injectExternalActionHandler(NavigatorExternalDevices instance,
      ExternalActionHandler externalActionHandler) {
    instance.externalActionHandler = externalActionHandler;
  }
}
