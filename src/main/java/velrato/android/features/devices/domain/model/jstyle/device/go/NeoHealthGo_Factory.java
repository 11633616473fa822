/*
 * Builds NeoHealthGo device models: get() runs the no-argument constructor and then fills four
 * fields (club features, package manager, user details and resource retriever) through the static
 * setters of NeoHealthGo_MembersInjector. Each get() call produces a separate object and asks
 * every provider once.
 */
package velrato.android.features.devices.domain.model.jstyle.device.go;

import android.content.pm.PackageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NeoHealthGo_Factory implements Factory<NeoHealthGo> {
  /**
   * Providers are stored instead of values so that dependencies are resolved per get() call.
   */
  private Provider<ClubFeatures> clubFeaturesProvider;

  private Provider<PackageManager> packageManagerProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<ResourceRetriever> resourceRetrieverProvider;

  public NeoHealthGo_Factory(Provider<ClubFeatures> clubFeaturesProvider,
      Provider<PackageManager> packageManagerProvider, Provider<UserDetails> userDetailsProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider) {
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
  }

  @Override
  public NeoHealthGo get() {
    // Any code in the NeoHealthGo constructor sees all four fields unset, since the setters run
    // only after it returns.
    NeoHealthGo instance = newInstance();
    NeoHealthGo_MembersInjector.injectClubFeatures(instance, clubFeaturesProvider.get());
    NeoHealthGo_MembersInjector.injectPackageManager(instance, packageManagerProvider.get());
    NeoHealthGo_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    // The resource retriever is set last; no setter depends on an earlier one.
    NeoHealthGo_MembersInjector.injectResourceRetriever(instance, resourceRetrieverProvider.get());
    return instance;
  }

  public static NeoHealthGo newInstance() {
    return new NeoHealthGo();
  }
}
