/*
 * Sets the retrofitApiClient and userPrivacyMapper fields on a UserPrivacyApiRepository that
 * already exists. injectMembers takes one value from each provider and hands it to the static
 * setter for that field, which assigns it directly. UserPrivacyApiRepository_Factory reuses these
 * static setters after construction, so both routes fill the fields identically. Direct assignment
 * requires the fields to remain accessible from this package.
 */
package velrato.android.common.domain.api.userprivacy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.domain.model.userprivacy.UserPrivacyMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserPrivacyApiRepository_MembersInjector implements MembersInjector<UserPrivacyApiRepository> {
  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  private final Provider<UserPrivacyMapper> userPrivacyMapperProvider;

  public UserPrivacyApiRepository_MembersInjector(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<UserPrivacyMapper> userPrivacyMapperProvider) {
    this.retrofitApiClientProvider = retrofitApiClientProvider;
    this.userPrivacyMapperProvider = userPrivacyMapperProvider;
  }

  public static MembersInjector<UserPrivacyApiRepository> create(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<UserPrivacyMapper> userPrivacyMapperProvider) {
    return new UserPrivacyApiRepository_MembersInjector(retrofitApiClientProvider, userPrivacyMapperProvider);
  }

  @Override
  public void injectMembers(UserPrivacyApiRepository instance) {
    // Client before mapper. Values are fetched anew on every call, so a repeated injection
    // replaces the earlier ones.
    injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    injectUserPrivacyMapper(instance, userPrivacyMapperProvider.get());
  }

  // The annotation names the target field. The value is stored without checks, including null.
  @InjectedFieldSignature("velrato.android.common.domain.api.userprivacy.UserPrivacyApiRepository.retrofitApiClient")
  public static void injectRetrofitApiClient(UserPrivacyApiRepository instance,
      RetrofitApiClient retrofitApiClient) {
    instance.retrofitApiClient = retrofitApiClient;
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.userprivacy.UserPrivacyApiRepository.userPrivacyMapper")
  public static void injectUserPrivacyMapper(UserPrivacyApiRepository instance,
      UserPrivacyMapper userPrivacyMapper) {
    instance.userPrivacyMapper = userPrivacyMapper;
  }
}
