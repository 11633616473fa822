/*
 * Builds ImageApiRepository objects for Dagger. get() creates a new repository with its
 * no-argument constructor, then sets its single RetrofitApiClient field through
 * ImageApiRepository_MembersInjector.injectApiClient, fetching the client from the stored provider
 * on each call.
 */
package velrato.android.common.domain.api.image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.api.RetrofitApiClient;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageApiRepository_Factory implements Factory<ImageApiRepository> {
  private final Provider<RetrofitApiClient> apiClientProvider;

  public ImageApiRepository_Factory(Provider<RetrofitApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ImageApiRepository get() {
    ImageApiRepository instance = newInstance();
    // Until this line the repository's apiClient is unset, so its constructor cannot depend on it.
    ImageApiRepository_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    return instance;
  }

  public static ImageApiRepository_Factory create(Provider<RetrofitApiClient> apiClientProvider) {
    return new ImageApiRepository_Factory(apiClientProvider);
  }

  public static ImageApiRepository newInstance() {
    return new ImageApiRepository();
  }
}
