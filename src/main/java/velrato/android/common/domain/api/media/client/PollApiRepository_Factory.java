/*
 * Builds PollApiRepository objects for Dagger by calling the no-argument constructor and then
 * setting two fields, a RetrofitApiClient and a UserDetails, through the static setters of
 * PollApiRepository_MembersInjector. Both providers are stored at construction and asked again on
 * each get(), so each new repository gets whatever each provider returns at that time.
 */
package velrato.android.common.domain.api.media.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.structure.domain.UserDetails;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PollApiRepository_Factory implements Factory<PollApiRepository> {
  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  private final Provider<UserDetails> userDetailsProvider;

  public PollApiRepository_Factory(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.retrofitApiClientProvider = retrofitApiClientProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public PollApiRepository get() {
    // Both fields are still unset while the constructor runs. The client is filled first, then the
    // user details, before the instance is returned.
    PollApiRepository instance = newInstance();
    PollApiRepository_MembersInjector.injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    PollApiRepository_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  public static PollApiRepository_Factory create(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<UserDetails> userDetailsProvider) {
    return new PollApiRepository_Factory(retrofitApiClientProvider, userDetailsProvider);
  }

  public static PollApiRepository newInstance() {
    return new PollApiRepository();
  }
}
