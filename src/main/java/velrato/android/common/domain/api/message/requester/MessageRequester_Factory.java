/*
 * Builds ready-to-use MessageRequester objects. get() creates a bare instance through
 * newInstance() and then fills its four dependency fields from the stored providers, with one
 * provider lookup per field on each call. The api client goes through the ApiRequester injector.
 * The message mapper, user details and Retrofit client go through
 * MessageRequester_MembersInjector, using the same static setters that its injectMembers calls.
 */
package velrato.android.common.domain.api.message.requester;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.data.api.requester.ApiRequester_MembersInjector;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.model.message.MessageMapper;

import javax.inject.Provider;

/**
 * A creation functor for {@link MessageRequester}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageRequester_Factory implements Factory<MessageRequester> {
  /**
   * Stored unresolved: no provider is queried until get() runs, so a null provider passed in here
   * fails only then, with a NullPointerException.
   */
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<MessageMapper> messageMapperProvider;

  private final Provider<UserDetails> userDetailsProvider;

  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  public MessageRequester_Factory(Provider<ApiClient> apiClientProvider,
      Provider<MessageMapper> messageMapperProvider, Provider<UserDetails> userDetailsProvider,
      Provider<RetrofitApiClient> retrofitApiClientProvider) {
    this.apiClientProvider = apiClientProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.retrofitApiClientProvider = retrofitApiClientProvider;
  }

  @Override
  public MessageRequester get() {
    // The object exists before any field is set, so code in its no-argument constructor sees all
    // four dependencies still unset.
    MessageRequester instance = newInstance();
    ApiRequester_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    MessageRequester_MembersInjector.injectMessageMapper(instance, messageMapperProvider.get());
    MessageRequester_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    MessageRequester_MembersInjector.injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    return instance;
  }

  public static MessageRequester_Factory create(Provider<ApiClient> apiClientProvider,
      Provider<MessageMapper> messageMapperProvider, Provider<UserDetails> userDetailsProvider,
      Provider<RetrofitApiClient> retrofitApiClientProvider) {
    return new MessageRequester_Factory(apiClientProvider, messageMapperProvider, userDetailsProvider, retrofitApiClientProvider);
  }

  /**
   * Returns an object with no fields injected; callers must inject it themselves before using it.
   */
  public static MessageRequester newInstance() {
    return new MessageRequester();
  }
}
