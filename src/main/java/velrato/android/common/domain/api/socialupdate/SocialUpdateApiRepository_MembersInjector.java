/*
 * Sets the two injectable fields of an existing SocialUpdateApiRepository. injectMembers pulls one
 * value from each provider and passes it to a static setter that assigns the field directly.
 * SocialUpdateApiRepository_Factory.get() calls the same two setters after building an instance,
 * so field injection is identical on both paths.
 */
package velrato.android.common.domain.api.socialupdate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SocialUpdateApiRepository_MembersInjector implements MembersInjector<SocialUpdateApiRepository> {
  /**
   * Queried on every injectMembers call, not once at construction; a null provider surfaces only
   * when injection runs.
   */
  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  private final Provider<SocialUpdateMapper> socialUpdateMapperProvider;

  public SocialUpdateApiRepository_MembersInjector(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<SocialUpdateMapper> socialUpdateMapperProvider) {
    this.retrofitApiClientProvider = retrofitApiClientProvider;
    this.socialUpdateMapperProvider = socialUpdateMapperProvider;
  }

  public static MembersInjector<SocialUpdateApiRepository> create(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<SocialUpdateMapper> socialUpdateMapperProvider) {
    return new SocialUpdateApiRepository_MembersInjector(retrofitApiClientProvider, socialUpdateMapperProvider);
  }

  @Override
  public void injectMembers(SocialUpdateApiRepository instance) {
    // The providers are asked in order, client first; if the mapper provider throws, the client
    // field has already been overwritten.
    injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    injectSocialUpdateMapper(instance, socialUpdateMapperProvider.get());
  }

  /**
   * Direct field writes like this one need the target field to be non-private and in this package.
   */
  @InjectedFieldSignature("velrato.android.common.domain.api.socialupdate.SocialUpdateApiRepository.retrofitApiClient")
  public static void injectRetrofitApiClient(SocialUpdateApiRepository instance,
      RetrofitApiClient retrofitApiClient) {
    instance.retrofitApiClient = retrofitApiClient;
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.socialupdate.SocialUpdateApiRepository.socialUpdateMapper")
  public static void injectSocialUpdateMapper(SocialUpdateApiRepository instance,
      SocialUpdateMapper socialUpdateMapper) {
    instance.socialUpdateMapper = socialUpdateMapper;
  }
}
