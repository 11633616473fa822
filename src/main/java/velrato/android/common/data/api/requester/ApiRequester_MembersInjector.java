/*
 * Sets the apiClient field of an ApiRequester from a Provider<ApiClient>, asking the provider
 * again on each injection.
 */
package velrato.android.common.data.api.requester;

import dagger.MembersInjector;

import velrato.android.common.structure.data.api.ApiClient;

import javax.inject.Provider;

/**
 * Injects the ApiClient field of ApiRequester.
 */
public final class ApiRequester_MembersInjector implements MembersInjector<ApiRequester> {
  private final Provider<ApiClient> apiClientProvider;

  public ApiRequester_MembersInjector(Provider<ApiClient> apiClientProvider) {
    // Checked only when assertions are enabled at run time.
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public void injectMembers(ApiRequester instance) {
    // A null instance is rejected with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.apiClient = apiClientProvider.get();
  }

  public static MembersInjector<ApiRequester> create(Provider<ApiClient> apiClientProvider) {
    return new ApiRequester_MembersInjector(apiClientProvider);
  }

  /**
   * Two static overloads: one takes the provider and calls get() itself, the other takes a ready
   * ApiClient.
   */
  public static void injectApiClient(ApiRequester instance, Provider<ApiClient> apiClientProvider) {
    instance.apiClient = apiClientProvider.get();
  }

  public static void injectApiClient(ApiRequester instance, ApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
