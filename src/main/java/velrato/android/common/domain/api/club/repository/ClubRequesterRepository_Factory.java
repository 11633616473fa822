/*
 * Supplies ClubRequesterRepository objects by field injection. The no-argument constructor builds
 * the object, then get() sets its club mapper, Retrofit client and user details through the static
 * setters of ClubRequesterRepository_MembersInjector. The injector's own injectMembers uses those
 * same setters, so both paths fill the same three fields in the same order.
 */
package velrato.android.common.domain.api.club.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.club.ClubMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClubRequesterRepository_Factory implements Factory<ClubRequesterRepository> {
  private final Provider<ClubMapper> clubMapperProvider;

  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  private final Provider<UserDetails> userDetailsProvider;

  /**
   * Stores the providers without resolving them. Each get() asks all three once.
   */
  public ClubRequesterRepository_Factory(Provider<ClubMapper> clubMapperProvider,
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.clubMapperProvider = clubMapperProvider;
    this.retrofitApiClientProvider = retrofitApiClientProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public ClubRequesterRepository get() {
    // The fields are unset at this point and are filled before the object is returned.
    ClubRequesterRepository instance = newInstance();
    ClubRequesterRepository_MembersInjector.injectClubMapper(instance, clubMapperProvider.get());
    ClubRequesterRepository_MembersInjector.injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    ClubRequesterRepository_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  public static ClubRequesterRepository_Factory create(
      Provider<ClubMapper> clubMapperProvider,
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<UserDetails> userDetailsProvider) {
    return new ClubRequesterRepository_Factory(clubMapperProvider, retrofitApiClientProvider, userDetailsProvider);
  }

  /**
   * Runs the constructor only, so the result has all three fields unset until a caller injects
   * them.
   */
  public static ClubRequesterRepository newInstance() {
    return new ClubRequesterRepository();
  }
}
