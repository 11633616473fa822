/*
 * Sets the RetrofitApiClient and UserDetails fields of an already constructed PollApiRepository.
 * injectMembers fetches one value from each stored provider and passes it to the matching static
 * setter. PollApiRepository_Factory calls the same setters directly, so both classes depend on
 * these setters' names and parameter types.
 */
package velrato.android.common.domain.api.media.client;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.structure.domain.UserDetails;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PollApiRepository_MembersInjector implements MembersInjector<PollApiRepository> {
  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  private final Provider<UserDetails> userDetailsProvider;

  public PollApiRepository_MembersInjector(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.retrofitApiClientProvider = retrofitApiClientProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  public static MembersInjector<PollApiRepository> create(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<UserDetails> userDetailsProvider) {
    return new PollApiRepository_MembersInjector(retrofitApiClientProvider, userDetailsProvider);
  }

  @Override
  public void injectMembers(PollApiRepository instance) {
    // A null provider throws NullPointerException here, not at construction.
    injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes. The assignment reaches that field
   * from outside the class, so the field needs at least package access.
   */
  @InjectedFieldSignature("velrato.android.common.domain.api.media.client.PollApiRepository.retrofitApiClient")
  public static void injectRetrofitApiClient(PollApiRepository instance,
      RetrofitApiClient retrofitApiClient) {
    instance.retrofitApiClient = retrofitApiClient;
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.media.client.PollApiRepository.userDetails")
  public static void injectUserDetails(PollApiRepository instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
