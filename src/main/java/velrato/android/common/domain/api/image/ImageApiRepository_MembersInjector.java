/*
 * Fills the apiClient field of an already created ImageApiRepository from a stored provider. The
 * static injectApiClient is the single write point and is shared with ImageApiRepository_Factory;
 * it assigns the field directly, so the field must be visible within this package.
 */
package velrato.android.common.domain.api.image;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.api.RetrofitApiClient;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ImageApiRepository_MembersInjector implements MembersInjector<ImageApiRepository> {
  private final Provider<RetrofitApiClient> apiClientProvider;

  public ImageApiRepository_MembersInjector(Provider<RetrofitApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static MembersInjector<ImageApiRepository> create(
      Provider<RetrofitApiClient> apiClientProvider) {
    return new ImageApiRepository_MembersInjector(apiClientProvider);
  }

  @Override
  public void injectMembers(ImageApiRepository instance) {
    // The provider is asked again on every injectMembers call, and its value, null included, is
    // stored unchecked.
    injectApiClient(instance, apiClientProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.image.ImageApiRepository.apiClient")
  public static void injectApiClient(ImageApiRepository instance, RetrofitApiClient apiClient) {
    instance.apiClient = apiClient;
  }
}
