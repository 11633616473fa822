/*
 * Supplies BannerApiRepository objects by constructor injection. get() draws a RetrofitApiClient
 * and a BannerMapper from its providers and passes both to the two-argument constructor. The
 * object is therefore complete when returned, and there is no separate field-injection step.
 */
package velrato.android.common.domain.api.banner.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.structure.domain.model.banner.BannerMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerApiRepository_Factory implements Factory<BannerApiRepository> {
  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  private final Provider<BannerMapper> bannerMapperProvider;

  public BannerApiRepository_Factory(Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<BannerMapper> bannerMapperProvider) {
    this.retrofitApiClientProvider = retrofitApiClientProvider;
    this.bannerMapperProvider = bannerMapperProvider;
  }

  @Override
  public BannerApiRepository get() {
    // The providers are asked in argument order, the Retrofit client first, and each is asked once
    // per call.
    return newInstance(retrofitApiClientProvider.get(), bannerMapperProvider.get());
  }

  public static BannerApiRepository_Factory create(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<BannerMapper> bannerMapperProvider) {
    return new BannerApiRepository_Factory(retrofitApiClientProvider, bannerMapperProvider);
  }

  /**
   * Builds the repository directly from the given values, with no provider lookups.
   */
  public static BannerApiRepository newInstance(RetrofitApiClient retrofitApiClient,
      BannerMapper bannerMapper) {
    return new BannerApiRepository(retrofitApiClient, bannerMapper);
  }
}
