/*
 * Sets four fields on an existing NeoHealthOnyxSe: the resource retriever, the club features, the
 * package manager and the user details. create holds four providers in one injector, and
 * injectMembers reads each once and hands the value to a static setter that writes one field.
 * NeoHealthOnyxSe_Factory calls the same setters directly.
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
public final class NeoHealthOnyxSe_MembersInjector implements MembersInjector<NeoHealthOnyxSe> {
  /**
   * Kept as providers, so values are fetched at injection time rather than when the injector is
   * built.
   */
  private final Provider<ResourceRetriever> resourceRetrieverProvider;
  private final Provider<ClubFeatures> clubFeaturesProvider;
  private final Provider<PackageManager> packageManagerProvider;
  private final Provider<UserDetails> userDetailsProvider;

  public NeoHealthOnyxSe_MembersInjector(Provider<ResourceRetriever> resourceRetrieverProvider, Provider<ClubFeatures> clubFeaturesProvider, Provider<PackageManager> packageManagerProvider, Provider<UserDetails> userDetailsProvider) {
    this.resourceRetrieverProvider = resourceRetrieverProvider;
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  /**
   * Returns a new injector on each call; the resource-retriever provider comes first, matching the
   * constructor.
   */
  public static MembersInjector<NeoHealthOnyxSe> create(Provider<ResourceRetriever> resourceRetrieverProvider, Provider<ClubFeatures> clubFeaturesProvider, Provider<PackageManager> packageManagerProvider, Provider<UserDetails> userDetailsProvider) {
    return new NeoHealthOnyxSe_MembersInjector(resourceRetrieverProvider, clubFeaturesProvider, packageManagerProvider, userDetailsProvider);
  }

  /**
   * Fixed order: resource retriever, club features, package manager, user details. If a provider
   * throws, the earlier fields remain set and the later ones keep their old values.
   */
  @Override
  public void injectMembers(NeoHealthOnyxSe instance) {
    injectResourceRetriever(instance, resourceRetrieverProvider.get());
    injectClubFeatures(instance, clubFeaturesProvider.get());
    injectPackageManager(instance, packageManagerProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

    /**
     * Plain assignment with no null check; the field must be reachable from this package.
     */
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe.resourceRetriever")
    public static void injectResourceRetriever(NeoHealthOnyxSe instance, ResourceRetriever resourceRetriever) {
        instance.resourceRetriever = resourceRetriever;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe.clubFeatures")
    public static void injectClubFeatures(NeoHealthOnyxSe instance, ClubFeatures clubFeatures) {
        instance.clubFeatures = clubFeatures;
    }

    /**
     * Stores the PackageManager as given.
     */
    @InjectedFieldSignature("velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe.packageManager")
    public static void injectPackageManager(NeoHealthOnyxSe instance, PackageManager packageManager) {
        instance.packageManager = packageManager;
    }

    @InjectedFieldSignature("velrato.android.features.devices.domain.model.onyx.model.NeoHealthOnyxSe.userDetails")
    public static void injectUserDetails(NeoHealthOnyxSe instance, UserDetails userDetails) {
        instance.userDetails = userDetails;
    }
}
