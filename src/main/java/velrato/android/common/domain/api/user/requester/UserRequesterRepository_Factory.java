/*
 * Builds UserRequesterRepository objects. get() constructs one with no arguments and then sets its
 * user mapper, app package and Retrofit client, in that order, through the static setters of
 * UserRequesterRepository_MembersInjector. The three providers are only stored when the factory is
 * made and are queried once each per get() call. Every call therefore yields a new repository
 * whose dependencies are whatever the providers return at that moment.
 */
package velrato.android.common.domain.api.user.requester;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.data.AppPackage;
import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.domain.model.user.UserMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRequesterRepository_Factory implements Factory<UserRequesterRepository> {
  private final Provider<UserMapper> userMapperProvider;

  private final Provider<AppPackage> appPackageProvider;

  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  public UserRequesterRepository_Factory(Provider<UserMapper> userMapperProvider,
      Provider<AppPackage> appPackageProvider,
      Provider<RetrofitApiClient> retrofitApiClientProvider) {
    this.userMapperProvider = userMapperProvider;
    this.appPackageProvider = appPackageProvider;
    this.retrofitApiClientProvider = retrofitApiClientProvider;
  }

  @Override
  public UserRequesterRepository get() {
    // If a provider throws partway through, the partly injected instance is never returned.
    UserRequesterRepository instance = newInstance();
    UserRequesterRepository_MembersInjector.injectUserMapper(instance, userMapperProvider.get());
    UserRequesterRepository_MembersInjector.injectAppPackage(instance, appPackageProvider.get());
    UserRequesterRepository_MembersInjector.injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    return instance;
  }

  public static UserRequesterRepository_Factory create(Provider<UserMapper> userMapperProvider,
      Provider<AppPackage> appPackageProvider,
      Provider<RetrofitApiClient> retrofitApiClientProvider) {
    return new UserRequesterRepository_Factory(userMapperProvider, appPackageProvider, retrofitApiClientProvider);
  }

  /**
   * Returns the repository without injection, with its three fields still unset.
   */
  public static UserRequesterRepository newInstance() {
    return new UserRequesterRepository();
  }
}
