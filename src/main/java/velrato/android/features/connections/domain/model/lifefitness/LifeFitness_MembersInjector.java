/*
 * Fills the three injectable fields of a LifeFitness that already exists. injectMembers does this
 * all at once, pulling values from its providers. The static setters do it one field at a time,
 * and LifeFitness_Factory calls them directly after construction. The setters assign the fields
 * directly, so those fields must be reachable from this package.
 */
package velrato.android.features.connections.domain.model.lifefitness;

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
public final class LifeFitness_MembersInjector implements MembersInjector<LifeFitness> {
  private Provider<ClubFeatures> clubFeaturesProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<ResourceRetriever> resourceRetrieverProvider;

  public LifeFitness_MembersInjector(Provider<ClubFeatures> clubFeaturesProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider) {
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
  }

  @Override
  public void injectMembers(LifeFitness instance) {
    injectClubFeatures(instance, clubFeaturesProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectResourceRetriever(instance, resourceRetrieverProvider.get());
  }

  /**
   * The annotation names, by its full path, the field that the setter below assigns. If that field
   * is renamed, the annotation text is what still refers to the old name.
   */
  @InjectedFieldSignature("velrato.android.features.connections.domain.model.lifefitness.LifeFitness.clubFeatures")
  public static void injectClubFeatures(LifeFitness instance, ClubFeatures clubFeatures) {
    instance.clubFeatures = clubFeatures;
  }

  @InjectedFieldSignature("velrato.android.features.connections.domain.model.lifefitness.LifeFitness.userDetails")
  public static void injectUserDetails(LifeFitness instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.features.connections.domain.model.lifefitness.LifeFitness.resourceRetriever")
  public static void injectResourceRetriever(LifeFitness instance,
      ResourceRetriever resourceRetriever) {
    instance.resourceRetriever = resourceRetriever;
  }
}
