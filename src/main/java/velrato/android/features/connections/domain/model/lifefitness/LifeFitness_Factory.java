/*
 * Builds a LifeFitness by calling its no-argument constructor, then writes three fields (club
 * features, user details and a resource retriever) through the static setters of
 * LifeFitness_MembersInjector. Each get() call makes a new object and asks every provider once, in
 * a fixed order.
 */
package velrato.android.features.connections.domain.model.lifefitness;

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
public final class LifeFitness_Factory implements Factory<LifeFitness> {
  private Provider<ClubFeatures> clubFeaturesProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<ResourceRetriever> resourceRetrieverProvider;

  public LifeFitness_Factory(Provider<ClubFeatures> clubFeaturesProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider) {
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
  }

  @Override
  public LifeFitness get() {
    // The object is constructed first because the setters below need an existing instance to write
    // into. As a result, the three fields are not yet set while the constructor runs.
    LifeFitness instance = newInstance();
    LifeFitness_MembersInjector.injectClubFeatures(instance, clubFeaturesProvider.get());
    LifeFitness_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    LifeFitness_MembersInjector.injectResourceRetriever(instance, resourceRetrieverProvider.get());
    return instance;
  }

  /**
   * Returns an object with none of the three fields set by this code, so a caller using it on its
   * own must inject them itself.
   */
  public static LifeFitness newInstance() {
    return new LifeFitness();
  }
}
