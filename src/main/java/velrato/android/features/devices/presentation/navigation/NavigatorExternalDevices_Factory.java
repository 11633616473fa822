/*
 * Creates NavigatorExternalDevices objects. get() calls the no-argument constructor, then sets
 * club features, the external action handler and the activity through the static setters of
 * NavigatorExternalDevices_MembersInjector.
 */
package velrato.android.features.devices.presentation.navigation;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.navigation.ExternalActionHandler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigatorExternalDevices_Factory implements Factory<NavigatorExternalDevices> {
  /**
   * There is one provider per injected field. Each is queried on every get() call and never cached
   * here.
   */
  private Provider<Activity> activityProvider;

  private Provider<ClubFeatures> clubFeaturesProvider;

  private Provider<ExternalActionHandler> externalActionHandlerProvider;

  public NavigatorExternalDevices_Factory(Provider<Activity> activityProvider,
      Provider<ClubFeatures> clubFeaturesProvider,
      Provider<ExternalActionHandler> externalActionHandlerProvider) {
    this.activityProvider = activityProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.externalActionHandlerProvider = externalActionHandlerProvider;
  }

  @Override
  public NavigatorExternalDevices get() {
    NavigatorExternalDevices instance = newInstance();
    // The order here is club features, then handler, then activity, while injectMembers starts
    // with activity. The difference only matters if a provider has side effects or can fail.
    NavigatorExternalDevices_MembersInjector.injectClubFeatures(instance, clubFeaturesProvider.get());
    NavigatorExternalDevices_MembersInjector.injectExternalActionHandler(instance, externalActionHandlerProvider.get());
    NavigatorExternalDevices_MembersInjector.injectActivity(instance, activityProvider.get());
    return instance;
  }

  public static NavigatorExternalDevices newInstance() {
    return new NavigatorExternalDevices();
  }
}
