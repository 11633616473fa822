/*
 * Fills the two injected fields of an existing UserCompactApiRepository. injectMembers pulls one
 * value from each provider and passes it to the matching static setter, which assigns the field
 * directly. UserCompactApiRepository_Factory calls the same static setters right after it
 * constructs a repository, so both paths write the fields the same way. Because the setters assign
 * the fields directly, those fields must stay visible to this package.
 */
package velrato.android.common.domain.api.usercompact;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.domain.model.usercompact.UserCompactMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserCompactApiRepository_MembersInjector implements MembersInjector<UserCompactApiRepository> {
  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  private final Provider<UserCompactMapper> userCompactMapperProvider;

  public UserCompactApiRepository_MembersInjector(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<UserCompactMapper> userCompactMapperProvider) {
    this.retrofitApiClientProvider = retrofitApiClientProvider;
    this.userCompactMapperProvider = userCompactMapperProvider;
  }

  public static MembersInjector<UserCompactApiRepository> create(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<UserCompactMapper> userCompactMapperProvider) {
    return new UserCompactApiRepository_MembersInjector(retrofitApiClientProvider, userCompactMapperProvider);
  }

  @Override
  public void injectMembers(UserCompactApiRepository instance) {
    // The client is set first, then the mapper. Each call draws fresh values from the providers,
    // so injecting the same instance twice overwrites both fields.
    injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    injectUserCompactMapper(instance, userCompactMapperProvider.get());
  }

  // The annotation records the field this setter writes. The setter does no null check, so a null
  // from the caller is stored as is.
  @InjectedFieldSignature("velrato.android.common.domain.api.usercompact.UserCompactApiRepository.retrofitApiClient")
  public static void injectRetrofitApiClient(UserCompactApiRepository instance,
      RetrofitApiClient retrofitApiClient) {
    instance.retrofitApiClient = retrofitApiClient;
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.usercompact.UserCompactApiRepository.userCompactMapper")
  public static void injectUserCompactMapper(UserCompactApiRepository instance,
      UserCompactMapper userCompactMapper) {
    instance.userCompactMapper = userCompactMapper;
  }
}
