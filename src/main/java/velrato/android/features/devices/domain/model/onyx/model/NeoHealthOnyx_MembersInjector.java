/*
 * Sets four fields on an existing NeoHealthOnyx: the user details, the package manager, the
 * resource retriever and the club features. create holds four providers, and injectMembers reads
 * each once and passes the value to a static setter that writes one field. NeoHealthOnyx_Factory
 * calls the same setters directly.
 */
package velrato.android.features.devices.domain.model.onyx.model;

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
public final class NeoHealthOnyx_MembersInjector implements MembersInjector<NeoHealthOnyx> {
  /**
   * Providers are stored, so nothing is requested until injectMembers runs.
   */
  private final Provider<UserDetails> userDetailsProvider;
  private final Provider<PackageManager> packageManagerProvider;
  private final Provider<ResourceRetriever> resourceRetrieverProvider;
  private final Provider<ClubFeatures> clubFeaturesProvider;

  public NeoHealthOnyx_MembersInjector(Provider<UserDetails> userDetailsProvider, Provider<PackageManager> packageManagerProvider, Provider<ResourceRetriever> resourceRetrieverProvider, Provider<ClubFeatures> clubFeaturesProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
  }

  /**
   * A new injector on each call; the user-details provider comes first, matching the constructor.
   */
  public static MembersInjector<NeoHealthOnyx> create(Provider<UserDetails> userDetailsProvider, Provider<PackageManager> packageManagerProvider, Provider<ResourceRetriever> resourceRetrieverProvider, Provider<ClubFeatures> clubFeaturesProvider) {
    return new NeoHealthOnyx_MembersInjector(userDetailsProvider, packageManagerProvider, resourceRetrieverProvider, clubFeaturesProvider);
  }

  /**
   * Fixed order: user details, package manager, resource retriever, club features. A provider that
   * throws leaves the earlier fields set and the later ones unchanged.
   */
  @Override
  public void injectMembers(NeoHealthOnyx instance) {
    injectUserDetails(instance, userDetailsProvider.get());
    injectPackageManager(instance, packageManagerProvider.get());
    injectResourceRetriever(instance, resourceRetrieverProvider.get());
    injectClubFeatures(instance, clubFeaturesProvider.get());
  }

    /**
     * Direct assignment with no null check; the target field must not be private.
     */
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx.userDetails")
    public static void injectUserDetails(NeoHealthOnyx instance, UserDetails userDetails) {
        instance.userDetails = userDetails;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx.packageManager")
    public static void injectPackageManager(NeoHealthOnyx instance, PackageManager packageManager) {
        instance.packageManager = packageManager;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx.resourceRetriever")
    public static void injectResourceRetriever(NeoHealthOnyx instance, ResourceRetriever resourceRetriever) {
        instance.resourceRetriever = resourceRetriever;
    }

    /**
     * Stores the ClubFeatures as given, null included.
     */
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyx.clubFeatures")
    public static void injectClubFeatures(NeoHealthOnyx instance, ClubFeatures clubFeatures) {
        instance.clubFeatures = clubFeatures;
    }
}
