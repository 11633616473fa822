/*
 * Builds UserProfileApiRepository objects for Dagger. get() creates the repository with its
 * no-argument constructor, then assigns retrofitApiClient and userProfileMapper via the static
 * setters in UserProfileApiRepository_MembersInjector, so creation and injection share one code
 * path. Nothing is cached, so each get() produces a new repository and pulls from both providers
 * again.
 */
package velrato.android.common.domain.api.userprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.domain.model.userprofile.UserProfileMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserProfileApiRepository_Factory implements Factory<UserProfileApiRepository> {
  // Held for the factory's lifetime; how it is scoped decides whether repositories share one
  // client.
  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  private final Provider<UserProfileMapper> userProfileMapperProvider;

  public UserProfileApiRepository_Factory(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<UserProfileMapper> userProfileMapperProvider) {
    this.retrofitApiClientProvider = retrofitApiClientProvider;
    this.userProfileMapperProvider = userProfileMapperProvider;
  }

  @Override
  public UserProfileApiRepository get() {
    // Both fields are still unset when the constructor runs, so the constructor must not use them.
    UserProfileApiRepository instance = newInstance();
    UserProfileApiRepository_MembersInjector.injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    UserProfileApiRepository_MembersInjector.injectUserProfileMapper(instance, userProfileMapperProvider.get());
    return instance;
  }

  public static UserProfileApiRepository_Factory create(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<UserProfileMapper> userProfileMapperProvider) {
    return new UserProfileApiRepository_Factory(retrofitApiClientProvider, userProfileMapperProvider);
  }

  public static UserProfileApiRepository newInstance() {
    return new UserProfileApiRepository();
  }
}
