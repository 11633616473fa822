/*
 * Sets the API client field on ClubMemberVisitsApiRequester objects that already exist.
 * injectMembers pulls a client from the stored provider and hands it to the static
 * injectApiClient, which the factory also calls directly, so both paths assign the field the same
 * way.
 */
package velrato.android.common.domain.api.visits.requester;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.api.RetrofitApiClient;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ClubMemberVisitsApiRequester_MembersInjector
    implements MembersInjector<ClubMemberVisitsApiRequester> {
  private final Provider<RetrofitApiClient> apiClientProvider;

  public ClubMemberVisitsApiRequester_MembersInjector(Provider<RetrofitApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static MembersInjector<ClubMemberVisitsApiRequester> create(
      Provider<RetrofitApiClient> apiClientProvider) {
    return new ClubMemberVisitsApiRequester_MembersInjector(apiClientProvider);
  }

  @Override
  public void injectMembers(ClubMemberVisitsApiRequester instance) {
    // Each call does a new provider lookup, so injecting the same requester twice can replace its
    // client.
    injectApiClient(instance, apiClientProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.visits.requester.ClubMemberVisitsApiRequester.apiClient")
  public static void injectApiClient(ClubMemberVisitsApiRequester instance,
      RetrofitApiClient apiClient) {
    // Direct assignment, so the target field must be reachable from this package; a null argument
    // is stored as is.
    instance.apiClient = apiClient;
  }
}
