/*
 * Fills the three injectable fields of an existing UserRequesterRepository. injectMembers fetches
 * one value from each provider and hands it to a static setter that assigns the field directly.
 * The same setters back UserRequesterRepository_Factory.get(), so a repository gets the same
 * fields whether the factory builds it or it is created elsewhere and injected afterwards.
 */
package velrato.android.common.domain.api.user.requester;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.data.AppPackage;
import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.domain.model.user.UserMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UserRequesterRepository_MembersInjector implements MembersInjector<UserRequesterRepository> {
  private final Provider<UserMapper> userMapperProvider;

  private final Provider<AppPackage> appPackageProvider;

  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  public UserRequesterRepository_MembersInjector(Provider<UserMapper> userMapperProvider,
      Provider<AppPackage> appPackageProvider,
      Provider<RetrofitApiClient> retrofitApiClientProvider) {
    this.userMapperProvider = userMapperProvider;
    this.appPackageProvider = appPackageProvider;
    this.retrofitApiClientProvider = retrofitApiClientProvider;
  }

  /**
   * Forwards to the constructor; no provider is queried until injectMembers runs, so a null
   * provider only fails there.
   */
  public static MembersInjector<UserRequesterRepository> create(
      Provider<UserMapper> userMapperProvider, Provider<AppPackage> appPackageProvider,
      Provider<RetrofitApiClient> retrofitApiClientProvider) {
    return new UserRequesterRepository_MembersInjector(userMapperProvider, appPackageProvider, retrofitApiClientProvider);
  }

  @Override
  public void injectMembers(UserRequesterRepository instance) {
    // Every call overwrites all three fields, even on an instance that was injected before; the
    // providers are queried in the order mapper, app package, client.
    injectUserMapper(instance, userMapperProvider.get());
    injectAppPackage(instance, appPackageProvider.get());
    injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.user.requester.UserRequesterRepository.userMapper")
  public static void injectUserMapper(UserRequesterRepository instance, UserMapper userMapper) {
    instance.userMapper = userMapper;
  }

  /**
   * The annotation string records which field this setter targets; the direct write requires the
   * field to be non-private and in this package.
   */
  @InjectedFieldSignature("velrato.android.common.domain.api.user.requester.UserRequesterRepository.appPackage")
  public static void injectAppPackage(UserRequesterRepository instance, AppPackage appPackage) {
    instance.appPackage = appPackage;
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.user.requester.UserRequesterRepository.retrofitApiClient")
  public static void injectRetrofitApiClient(UserRequesterRepository instance,
      RetrofitApiClient retrofitApiClient) {
    instance.retrofitApiClient = retrofitApiClient;
  }
}
