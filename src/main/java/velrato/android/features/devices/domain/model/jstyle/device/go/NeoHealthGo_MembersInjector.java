/*
 * Fills the four injected fields of an existing NeoHealthGo: club features, the Android
 * PackageManager, user details and the resource retriever. injectMembers gets one value from each
 * provider and hands it to a static setter that assigns the field directly. NeoHealthGo_Factory
 * calls these same setters after constructing the object. Because the assignments reach the fields
 * from another class, those fields in NeoHealthGo must not be private.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go;

import android.content.pm.PackageManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NeoHealthGo_MembersInjector implements MembersInjector<NeoHealthGo> {
  /**
   * Four providers, one per field, held for the injector's lifetime.
   */
  private final Provider<ClubFeatures> clubFeaturesProvider;
  private final Provider<PackageManager> packageManagerProvider;
  private final Provider<UserDetails> userDetailsProvider;
  private final Provider<ResourceRetriever> resourceRetrieverProvider;

  public NeoHealthGo_MembersInjector(Provider<ClubFeatures> clubFeaturesProvider, Provider<PackageManager> packageManagerProvider, Provider<UserDetails> userDetailsProvider, Provider<ResourceRetriever> resourceRetrieverProvider) {
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
  }

  /**
   * Wraps the providers without calling them.
   */
  public static MembersInjector<NeoHealthGo> create(Provider<ClubFeatures> clubFeaturesProvider, Provider<PackageManager> packageManagerProvider, Provider<UserDetails> userDetailsProvider, Provider<ResourceRetriever> resourceRetrieverProvider) {
    return new NeoHealthGo_MembersInjector(clubFeaturesProvider, packageManagerProvider, userDetailsProvider, resourceRetrieverProvider);
  }

  @Override
  public void injectMembers(NeoHealthGo instance) {
    // Same order as NeoHealthGo_Factory.get(): club features, package manager, user details,
    // resource retriever.
    injectClubFeatures(instance, clubFeaturesProvider.get());
    injectPackageManager(instance, packageManagerProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectResourceRetriever(instance, resourceRetrieverProvider.get());
  }

  /**
   * The annotation records the fully qualified target field; the write does no null check.
   */
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo.clubFeatures")
  public static void injectClubFeatures(NeoHealthGo instance, ClubFeatures clubFeatures) {
    instance.clubFeatures = clubFeatures;
  }

  /**
   * PackageManager is the Android class for package queries; the setter stores whichever instance
   * the provider gave.
   */
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo.packageManager")
  public static void injectPackageManager(NeoHealthGo instance, PackageManager packageManager) {
    instance.packageManager = packageManager;
  }

  /**
   * Replaces any user details already on the instance, so a second injection pass overwrites the
   * first.
   */
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo.userDetails")
  public static void injectUserDetails(NeoHealthGo instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  /**
   * Stores the resource retriever reference unchanged.
   */
  @InjectedFieldSignature("velrato.android.features.devices.domain.model.jstyle.device.go.NeoHealthGo.resourceRetriever")
  public static void injectResourceRetriever(NeoHealthGo instance,
      ResourceRetriever resourceRetriever) {
    instance.resourceRetriever = resourceRetriever;
  }
}
