/*
 * Builds UserPrivacyApiRepository objects for Dagger. get() constructs the repository with its
 * no-argument constructor, then sets retrofitApiClient and userPrivacyMapper through the static
 * setters of UserPrivacyApiRepository_MembersInjector. No instance is cached here, so every get()
 * returns a new repository and queries both providers again.
 */
package velrato.android.common.domain.api.userprivacy;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.domain.model.userprivacy.UserPrivacyMapper;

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
public final class UserPrivacyApiRepository_Factory implements Factory<UserPrivacyApiRepository> {
  // Kept for the factory's lifetime; whether repositories share one client depends on this
  // provider, not on the factory.
  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  private final Provider<UserPrivacyMapper> userPrivacyMapperProvider;

  public UserPrivacyApiRepository_Factory(Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<UserPrivacyMapper> userPrivacyMapperProvider) {
    this.retrofitApiClientProvider = retrofitApiClientProvider;
    this.userPrivacyMapperProvider = userPrivacyMapperProvider;
  }

  @Override
  public UserPrivacyApiRepository get() {
    // Injection must follow construction, so the repository's constructor cannot depend on either
    // field.
    UserPrivacyApiRepository instance = newInstance();
    UserPrivacyApiRepository_MembersInjector.injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    UserPrivacyApiRepository_MembersInjector.injectUserPrivacyMapper(instance, userPrivacyMapperProvider.get());
    return instance;
  }

  public static UserPrivacyApiRepository_Factory create(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<UserPrivacyMapper> userPrivacyMapperProvider) {
    return new UserPrivacyApiRepository_Factory(retrofitApiClientProvider, userPrivacyMapperProvider);
  }

  public static UserPrivacyApiRepository newInstance() {
    return new UserPrivacyApiRepository();
  }
}
