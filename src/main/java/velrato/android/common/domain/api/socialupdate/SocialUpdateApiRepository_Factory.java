/*
 * Builds SocialUpdateApiRepository objects. get() constructs one with its no-argument constructor,
 * then sets the Retrofit client and the social update mapper through the static setters of
 * SocialUpdateApiRepository_MembersInjector. The two providers are stored at construction and
 * queried once each on every get() call, so whether callers share a client or mapper depends on
 * those providers.
 */
package velrato.android.common.domain.api.socialupdate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialUpdateApiRepository_Factory implements Factory<SocialUpdateApiRepository> {
  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  private final Provider<SocialUpdateMapper> socialUpdateMapperProvider;

  public SocialUpdateApiRepository_Factory(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<SocialUpdateMapper> socialUpdateMapperProvider) {
    this.retrofitApiClientProvider = retrofitApiClientProvider;
    this.socialUpdateMapperProvider = socialUpdateMapperProvider;
  }

  @Override
  public SocialUpdateApiRepository get() {
    // The fields are assigned after construction, so they are unset while the constructor runs.
    SocialUpdateApiRepository instance = newInstance();
    SocialUpdateApiRepository_MembersInjector.injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    SocialUpdateApiRepository_MembersInjector.injectSocialUpdateMapper(instance, socialUpdateMapperProvider.get());
    return instance;
  }

  public static SocialUpdateApiRepository_Factory create(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<SocialUpdateMapper> socialUpdateMapperProvider) {
    return new SocialUpdateApiRepository_Factory(retrofitApiClientProvider, socialUpdateMapperProvider);
  }

  /**
   * Skips injection entirely; both fields stay unset.
   */
  public static SocialUpdateApiRepository newInstance() {
    return new SocialUpdateApiRepository();
  }
}
