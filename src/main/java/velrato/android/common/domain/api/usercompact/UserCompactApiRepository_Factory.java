/*
 * Builds UserCompactApiRepository objects for Dagger. get() calls the no-argument constructor,
 * then fills the retrofitApiClient and userCompactMapper fields through the static setters of
 * UserCompactApiRepository_MembersInjector, so construction and field injection share one code
 * path. The factory keeps no repository of its own, so each get() call yields a new one, and both
 * providers are asked for a value every time.
 */
package velrato.android.common.domain.api.usercompact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.domain.model.usercompact.UserCompactMapper;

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
public final class UserCompactApiRepository_Factory implements Factory<UserCompactApiRepository> {
  // Kept for the factory's lifetime and queried on every get() call, so what the repository
  // receives depends on how this provider is scoped.
  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  private final Provider<UserCompactMapper> userCompactMapperProvider;

  public UserCompactApiRepository_Factory(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<UserCompactMapper> userCompactMapperProvider) {
    this.retrofitApiClientProvider = retrofitApiClientProvider;
    this.userCompactMapperProvider = userCompactMapperProvider;
  }

  @Override
  public UserCompactApiRepository get() {
    // The fields are assigned only after the constructor returns, so the repository's constructor
    // cannot use them.
    UserCompactApiRepository instance = newInstance();
    UserCompactApiRepository_MembersInjector.injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    UserCompactApiRepository_MembersInjector.injectUserCompactMapper(instance, userCompactMapperProvider.get());
    return instance;
  }

  public static UserCompactApiRepository_Factory create(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<UserCompactMapper> userCompactMapperProvider) {
    return new UserCompactApiRepository_Factory(retrofitApiClientProvider, userCompactMapperProvider);
  }

  public static UserCompactApiRepository newInstance() {
    return new UserCompactApiRepository();
  }
}
