/*
 * Fills the injected fields of an ApiClient. It runs the HttpClient supertype injector first, then
 * takes a ResourceRetriever and an ApiErrorHandler from their providers. Each injectMembers call
 * asks the providers again, so whether clients share these objects depends on how the providers
 * are scoped.
 */
package velrato.android.common.structure.data.api;

import dagger.MembersInjector;

import velrato.android.common.structure.data.api.errorhandling.ApiErrorHandler;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.http.HttpClient;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;

import javax.inject.Provider;

public final class ApiClient_MembersInjector implements MembersInjector<ApiClient> {
  private final MembersInjector<HttpClient<ApiResponse>> supertypeInjector;
  private final Provider<ResourceRetriever> mResourceRetrieverProvider;
  private final Provider<ApiErrorHandler> mApiErrorHandlerProvider;

  public ApiClient_MembersInjector(
      MembersInjector<HttpClient<ApiResponse>> supertypeInjector,
      Provider<ResourceRetriever> mResourceRetrieverProvider,
      Provider<ApiErrorHandler> mApiErrorHandlerProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider only
    // shows up later, at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mResourceRetrieverProvider != null;
    this.mResourceRetrieverProvider = mResourceRetrieverProvider;
    assert mApiErrorHandlerProvider != null;
    this.mApiErrorHandlerProvider = mApiErrorHandlerProvider;
  }

  @Override
  public void injectMembers(ApiClient instance) {
    // A null instance fails at once, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are filled before the subclass fields, matching the order in which the
    // constructors run.
    supertypeInjector.injectMembers(instance);
    instance.mResourceRetriever = mResourceRetrieverProvider.get();
    instance.mApiErrorHandler = mApiErrorHandlerProvider.get();
  }

  public static MembersInjector<ApiClient> create(
      MembersInjector<HttpClient<ApiResponse>> supertypeInjector,
      Provider<ResourceRetriever> mResourceRetrieverProvider,
      Provider<ApiErrorHandler> mApiErrorHandlerProvider) {
    return new ApiClient_MembersInjector(
        supertypeInjector, mResourceRetrieverProvider, mApiErrorHandlerProvider);
  }
}
