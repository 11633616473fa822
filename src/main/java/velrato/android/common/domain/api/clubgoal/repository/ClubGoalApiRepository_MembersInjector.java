/*
 * Fills the three injected fields of an existing ClubGoalApiRepository. injectMembers pulls one
 * value from each stored provider and routes it through the static setters. Those setters can also
 * be called directly with ready values, as the factory in this package does after constructing the
 * object. Each setter writes straight into a field, so those fields cannot be private to the
 * repository.
 */
package velrato.android.common.domain.api.clubgoal.repository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.model.clubgoal.ClubGoalMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClubGoalApiRepository_MembersInjector implements MembersInjector<ClubGoalApiRepository> {
  private final Provider<ClubGoalMapper> clubGoalMapperProvider;

  private final Provider<UserDetails> userDetailsProvider;

  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  public ClubGoalApiRepository_MembersInjector(Provider<ClubGoalMapper> clubGoalMapperProvider,
      Provider<UserDetails> userDetailsProvider,
      Provider<RetrofitApiClient> retrofitApiClientProvider) {
    this.clubGoalMapperProvider = clubGoalMapperProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.retrofitApiClientProvider = retrofitApiClientProvider;
  }

  // Only wraps the constructor, and returns the MembersInjector interface so callers are not tied
  // to this class.
  public static MembersInjector<ClubGoalApiRepository> create(
      Provider<ClubGoalMapper> clubGoalMapperProvider, Provider<UserDetails> userDetailsProvider,
      Provider<RetrofitApiClient> retrofitApiClientProvider) {
    return new ClubGoalApiRepository_MembersInjector(clubGoalMapperProvider, userDetailsProvider, retrofitApiClientProvider);
  }

  @Override
  public void injectMembers(ClubGoalApiRepository instance) {
    injectClubGoalMapper(instance, clubGoalMapperProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
  }

  // The annotation names the field this setter assigns. The setter makes no null check, so a null
  // argument is stored as is.
  @InjectedFieldSignature("velrato.android.common.domain.api.clubgoal.repository.ClubGoalApiRepository.clubGoalMapper")
  public static void injectClubGoalMapper(ClubGoalApiRepository instance,
      ClubGoalMapper clubGoalMapper) {
    instance.clubGoalMapper = clubGoalMapper;
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.clubgoal.repository.ClubGoalApiRepository.userDetails")
  public static void injectUserDetails(ClubGoalApiRepository instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.clubgoal.repository.ClubGoalApiRepository.retrofitApiClient")
  public static void injectRetrofitApiClient(ClubGoalApiRepository instance,
      RetrofitApiClient retrofitApiClient) {
    instance.retrofitApiClient = retrofitApiClient;
  }
}
