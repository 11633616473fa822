/*
 * Fills the injectable fields of an already constructed MessageRequester. injectMembers asks each
 * provider for a value and hands it to the matching static setter, which writes the field
 * directly. MessageRequester_MembersInjector's static setters are also called by
 * MessageRequester_Factory.get() after it constructs an instance, so both paths set the same
 * fields in the same order.
 */
package velrato.android.common.domain.api.message.requester;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.data.api.ApiClient;
import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.data.api.requester.ApiRequester_MembersInjector;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.model.message.MessageMapper;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MessageRequester_MembersInjector implements MembersInjector<MessageRequester> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<MessageMapper> messageMapperProvider;

  private final Provider<UserDetails> userDetailsProvider;

  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  public MessageRequester_MembersInjector(Provider<ApiClient> apiClientProvider,
      Provider<MessageMapper> messageMapperProvider, Provider<UserDetails> userDetailsProvider,
      Provider<RetrofitApiClient> retrofitApiClientProvider) {
    this.apiClientProvider = apiClientProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.retrofitApiClientProvider = retrofitApiClientProvider;
  }

  /**
   * Only forwards to the constructor; the providers are kept, not queried, until injectMembers
   * runs.
   */
  public static MembersInjector<MessageRequester> create(Provider<ApiClient> apiClientProvider,
      Provider<MessageMapper> messageMapperProvider, Provider<UserDetails> userDetailsProvider,
      Provider<RetrofitApiClient> retrofitApiClientProvider) {
    return new MessageRequester_MembersInjector(apiClientProvider, messageMapperProvider, userDetailsProvider, retrofitApiClientProvider);
  }

  @Override
  public void injectMembers(MessageRequester instance) {
    // The api client field is set through the ApiRequester injector, so this class writes only the
    // remaining three fields itself.
    ApiRequester_MembersInjector.injectApiClient(instance, apiClientProvider.get());
    // Each call queries every provider again, so injecting the same instance twice replaces all
    // four fields with whatever the providers return on the second call.
    injectMessageMapper(instance, messageMapperProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
  }

  /**
   * The string names the field written below; the assignment compiles only because this class
   * shares MessageRequester's package and the field is not private.
   */
  @InjectedFieldSignature("velrato.android.common.domain.api.message.requester.MessageRequester.messageMapper")
  public static void injectMessageMapper(MessageRequester instance, MessageMapper messageMapper) {
    instance.messageMapper = messageMapper;
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.message.requester.MessageRequester.userDetails")
  public static void injectUserDetails(MessageRequester instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.message.requester.MessageRequester.retrofitApiClient")
  public static void injectRetrofitApiClient(MessageRequester instance,
      RetrofitApiClient retrofitApiClient) {
    instance.retrofitApiClient = retrofitApiClient;
  }
}
