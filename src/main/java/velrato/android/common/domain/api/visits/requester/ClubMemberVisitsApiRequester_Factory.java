/*
 * Builds ClubMemberVisitsApiRequester objects for the injection graph. Each get() call constructs
 * a requester with its no-argument constructor, then sets its API client field through the members
 * injector's static setter, using a client pulled from the stored provider at that moment.
 */
package velrato.android.common.domain.api.visits.requester;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.api.RetrofitApiClient;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClubMemberVisitsApiRequester_Factory implements Factory<ClubMemberVisitsApiRequester> {
  /**
   * Queried once per get() call; whether requesters share one client depends on the provider's own
   * scoping.
   */
  private final Provider<RetrofitApiClient> apiClientProvider;

  public ClubMemberVisitsApiRequester_Factory(Provider<RetrofitApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ClubMemberVisitsApiRequester get() {
    ClubMemberVisitsApiRequester instance = newInstance();
    // The client is set only after construction, so the requester's constructor cannot use
    // apiClient.
    ClubMemberVisitsApiRequester_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    return instance;
  }

  public static ClubMemberVisitsApiRequester_Factory create(
      Provider<RetrofitApiClient> apiClientProvider) {
    return new ClubMemberVisitsApiRequester_Factory(apiClientProvider);
  }

  public static ClubMemberVisitsApiRequester newInstance() {
    return new ClubMemberVisitsApiRequester();
  }
}
