/*
 * Injects the three dependencies of a Fitbit created outside the factory. injectMembers and
 * Fitbit_Factory.get() both use the same static setters, so either path assigns clubFeatures,
 * userDetails and resourceRetriever in the same order.
 */
package velrato.android.features.connections.domain.model.fitbit;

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
public final class Fitbit_MembersInjector implements MembersInjector<Fitbit> {
  private Provider<ClubFeatures> clubFeaturesProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<ResourceRetriever> resourceRetrieverProvider;

  public Fitbit_MembersInjector(Provider<ClubFeatures> clubFeaturesProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider) {
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
  }

  @Override
  public void injectMembers(Fitbit instance) {
    // If a provider throws here, the fields set before it stay on the passed instance, so the
    // caller is left with a partly injected Fitbit.
    injectClubFeatures(instance, clubFeaturesProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectResourceRetriever(instance, resourceRetrieverProvider.get());
  }

  /**
   * Each setter assigns one Fitbit field directly with no null check; the string in the annotation
   * must match the field it writes, so renaming the field means changing both.
   */
  @InjectedFieldSignature("velrato.android.features.connections.domain.model.fitbit.Fitbit.clubFeatures")
  public static void injectClubFeatures(Fitbit instance, ClubFeatures clubFeatures) {
    instance.clubFeatures = clubFeatures;
  }

  @InjectedFieldSignature("velrato.android.features.connections.domain.model.fitbit.Fitbit.userDetails")
  public static void injectUserDetails(Fitbit instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.features.connections.domain.model.fitbit.Fitbit.resourceRetriever")
  public static void injectResourceRetriever(Fitbit instance, ResourceRetriever resourceRetriever) {
    instance.resourceRetriever = resourceRetriever;
  }
}
