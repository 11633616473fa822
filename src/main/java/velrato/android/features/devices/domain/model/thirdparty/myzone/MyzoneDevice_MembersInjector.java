/*
 * Fills the four injectable fields of an existing MyzoneDevice. injectMembers does all four at
 * once with values pulled from the stored providers, while the static inject methods do one field
 * each, and MyzoneDevice_Factory also calls them right after construction. Each setter is a plain
 * field write, so the target fields must be reachable from this package, and any earlier value is
 * overwritten.
 */
package velrato.android.features.devices.domain.model.thirdparty.myzone;

import android.content.pm.PackageManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyzoneDevice_MembersInjector implements MembersInjector<MyzoneDevice> {
  private Provider<ClubFeatures> clubFeatures;
  private Provider<PackageManager> packageManager;
  private Provider<ResourceRetriever> resourceRetriever;
  private Provider<UserDetails> userDetails;

  public MyzoneDevice_MembersInjector(Provider<ClubFeatures> clubFeatures,
      Provider<PackageManager> packageManager, Provider<ResourceRetriever> resourceRetriever,
      Provider<UserDetails> userDetails) {
    this.clubFeatures = clubFeatures;
    this.packageManager = packageManager;
    this.resourceRetriever = resourceRetriever;
    this.userDetails = userDetails;
  }

  @Override
  public void injectMembers(MyzoneDevice instance) {
    injectClubFeatures(instance, clubFeatures.get());
    injectPackageManager(instance, packageManager.get());
    injectResourceRetriever(instance, resourceRetriever.get());
    injectUserDetails(instance, userDetails.get());
  }

  /**
   * The annotation names the field this setter writes; the value is stored as given, with no null
   * check.
   */
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.thirdparty.myzone.MyzoneDevice.clubFeatures")
  public static void injectClubFeatures(MyzoneDevice instance, ClubFeatures clubFeatures) {
    instance.clubFeatures = clubFeatures;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.thirdparty.myzone.MyzoneDevice.packageManager")
  public static void injectPackageManager(MyzoneDevice instance, PackageManager packageManager) {
    instance.packageManager = packageManager;
  }

  @InjectedFieldSignature("velrato.android.features.devices.domain.model.thirdparty.myzone.MyzoneDevice.resourceRetriever")
  public static void injectResourceRetriever(MyzoneDevice instance, ResourceRetriever resourceRetriever) {
    instance.resourceRetriever = resourceRetriever;
  }

  /**
   * Like the other setters, this works on any instance, including one built by newInstance in the
   * factory.
   */
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.thirdparty.myzone.MyzoneDevice.userDetails")
  public static void injectUserDetails(MyzoneDevice instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
