/*
 * Builds ClubGoalApiRepository objects for Dagger. get() creates one through the no-argument
 * constructor, then hands the new object to the three static setters of
 * ClubGoalApiRepository_MembersInjector with the mapper, the user details and the API client taken
 * from the providers held here. The providers are stored once and asked for a value on every get()
 * call.
 */
package velrato.android.common.domain.api.clubgoal.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.model.clubgoal.ClubGoalMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClubGoalApiRepository_Factory implements Factory<ClubGoalApiRepository> {
  private final Provider<ClubGoalMapper> clubGoalMapperProvider;

  private final Provider<UserDetails> userDetailsProvider;

  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  public ClubGoalApiRepository_Factory(Provider<ClubGoalMapper> clubGoalMapperProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<RetrofitApiClient> retrofitApiClientProvider) {
    this.clubGoalMapperProvider = clubGoalMapperProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.retrofitApiClientProvider = retrofitApiClientProvider;
  }

  @Override
  public ClubGoalApiRepository get() {
    // Construction comes first and injection after it, so anything the no-argument constructor
    // runs sees none of the three fields set yet.
    ClubGoalApiRepository instance = newInstance();
    // Providers are read in a fixed order. If one throws, the partly filled instance is dropped
    // and never returned.
    ClubGoalApiRepository_MembersInjector.injectClubGoalMapper(instance, clubGoalMapperProvider.get());
    ClubGoalApiRepository_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    ClubGoalApiRepository_MembersInjector.injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    return instance;
  }

  public static ClubGoalApiRepository_Factory create(Provider<ClubGoalMapper> clubGoalMapperProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<RetrofitApiClient> retrofitApiClientProvider) {
    return new ClubGoalApiRepository_Factory(clubGoalMapperProvider, userDetailsProvider, retrofitApiClientProvider);
  }

  public static ClubGoalApiRepository newInstance() {
    return new ClubGoalApiRepository();
  }
}
