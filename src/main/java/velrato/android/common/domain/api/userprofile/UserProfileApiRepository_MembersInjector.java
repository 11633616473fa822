/*
 * Injects the retrofitApiClient and userProfileMapper fields into an existing
 * UserProfileApiRepository. injectMembers obtains one value per provider and routes it through the
 * static setter for that field, which writes it directly. UserProfileApiRepository_Factory calls
 * the same static setters after construction, so both paths fill the fields the same way. Since
 * the setters write the fields directly, those fields must stay visible within this package.
 */
package velrato.android.common.domain.api.userprofile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.domain.model.userprofile.UserProfileMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserProfileApiRepository_MembersInjector implements MembersInjector<UserProfileApiRepository> {
  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  private final Provider<UserProfileMapper> userProfileMapperProvider;

  public UserProfileApiRepository_MembersInjector(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<UserProfileMapper> userProfileMapperProvider) {
    this.retrofitApiClientProvider = retrofitApiClientProvider;
    this.userProfileMapperProvider = userProfileMapperProvider;
  }

  public static MembersInjector<UserProfileApiRepository> create(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<UserProfileMapper> userProfileMapperProvider) {
    return new UserProfileApiRepository_MembersInjector(retrofitApiClientProvider, userProfileMapperProvider);
  }

  @Override
  public void injectMembers(UserProfileApiRepository instance) {
    // The client is injected before the mapper, with fresh provider values each time. Calling this
    // again on one instance overwrites both fields.
    injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    injectUserProfileMapper(instance, userProfileMapperProvider.get());
  }

  // The annotation identifies the field being written. The assignment performs no validation, so
  // null is stored unchanged.
  @InjectedFieldSignature("velrato.android.common.domain.api.userprofile.UserProfileApiRepository.retrofitApiClient")
  public static void injectRetrofitApiClient(UserProfileApiRepository instance,
      RetrofitApiClient retrofitApiClient) {
    instance.retrofitApiClient = retrofitApiClient;
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.userprofile.UserProfileApiRepository.userProfileMapper")
  public static void injectUserProfileMapper(UserProfileApiRepository instance,
      UserProfileMapper userProfileMapper) {
    instance.userProfileMapper = userProfileMapper;
  }
}
