/*
 * Creates Fitbit objects: get() builds one through newInstance() and then fills clubFeatures,
 * userDetails and resourceRetriever, in that order, through the static setters of
 * Fitbit_MembersInjector. Each provider is queried at every get() call, not when the factory is
 * built.
 */
package velrato.android.features.connections.domain.model.fitbit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Fitbit_Factory implements Factory<Fitbit> {
  private Provider<ClubFeatures> clubFeaturesProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<ResourceRetriever> resourceRetrieverProvider;

  public Fitbit_Factory(Provider<ClubFeatures> clubFeaturesProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<ResourceRetriever> resourceRetrieverProvider) {
    this.clubFeaturesProvider = clubFeaturesProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.resourceRetrieverProvider = resourceRetrieverProvider;
  }

  @Override
  public Fitbit get() {
    // The three fields are still unset while the Fitbit constructor runs; if a provider throws
    // partway, the exception leaves get() and the partly filled object is dropped.
    Fitbit instance = newInstance();
    Fitbit_MembersInjector.injectClubFeatures(instance, clubFeaturesProvider.get());
    Fitbit_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    Fitbit_MembersInjector.injectResourceRetriever(instance, resourceRetrieverProvider.get());
    return instance;
  }

  public static Fitbit newInstance() {
    return new Fitbit();
  }
}
