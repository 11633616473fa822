/*
 * Fills the three injectable fields of an existing ClubRequesterRepository. injectMembers draws
 * one value from each provider and passes it to a static setter. ClubRequesterRepository_Factory
 * calls the same setters after building the object, so both paths set the mapper, the client and
 * the user details in that order. The setters assign the fields directly, so those fields must
 * stay reachable from this package.
 */
package velrato.android.common.domain.api.club.repository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ClubRequesterRepository_MembersInjector implements MembersInjector<ClubRequesterRepository> {
  private final Provider<ClubMapper> clubMapperProvider;

  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  private final Provider<UserDetails> userDetailsProvider;

  /**
   * Keeps the providers only. Nothing is resolved until injectMembers runs.
   */
  public ClubRequesterRepository_MembersInjector(Provider<ClubMapper> clubMapperProvider,
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.clubMapperProvider = clubMapperProvider;
    this.retrofitApiClientProvider = retrofitApiClientProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  public static MembersInjector<ClubRequesterRepository> create(
      Provider<ClubMapper> clubMapperProvider,
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<UserDetails> userDetailsProvider) {
    return new ClubRequesterRepository_MembersInjector(clubMapperProvider, retrofitApiClientProvider, userDetailsProvider);
  }

  @Override
  public void injectMembers(ClubRequesterRepository instance) {
    injectClubMapper(instance, clubMapperProvider.get());
    injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. The value is stored as given, with no
   * null check.
   */
  @InjectedFieldSignature("velrato.android.common.domain.api.club.repository.ClubRequesterRepository.clubMapper")
  public static void injectClubMapper(ClubRequesterRepository instance, ClubMapper clubMapper) {
    instance.clubMapper = clubMapper;
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.club.repository.ClubRequesterRepository.retrofitApiClient")
  public static void injectRetrofitApiClient(ClubRequesterRepository instance,
      RetrofitApiClient retrofitApiClient) {
    instance.retrofitApiClient = retrofitApiClient;
  }

  /**
   * This setter follows the same pattern, so renaming the userDetails field means updating both
   * the assignment and the annotation string.
   */
  @InjectedFieldSignature("velrato.android.common.domain.api.club.repository.ClubRequesterRepository.userDetails")
  public static void injectUserDetails(ClubRequesterRepository instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
