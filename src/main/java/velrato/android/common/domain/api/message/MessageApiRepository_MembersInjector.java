/*
 * Injects a RetrofitApiClient and a MessageMapper into an existing MessageApiRepository.
 * injectMembers reads each stored provider once per call and delegates to the two static setters,
 * which MessageApiRepository_Factory also calls directly after construction. The setters assign
 * the fields without checks, so a null value is stored as is.
 */
package velrato.android.common.domain.api.message;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.domain.model.message.MessageMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MessageApiRepository_MembersInjector implements MembersInjector<MessageApiRepository> {
  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  private final Provider<MessageMapper> messageMapperProvider;

  public MessageApiRepository_MembersInjector(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<MessageMapper> messageMapperProvider) {
    this.retrofitApiClientProvider = retrofitApiClientProvider;
    this.messageMapperProvider = messageMapperProvider;
  }

  public static MembersInjector<MessageApiRepository> create(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<MessageMapper> messageMapperProvider) {
    return new MessageApiRepository_MembersInjector(retrofitApiClientProvider, messageMapperProvider);
  }

  @Override
  public void injectMembers(MessageApiRepository instance) {
    // Each call takes fresh values from the providers, so running injectMembers twice on one
    // repository overwrites both fields with whatever the providers then return.
    injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    injectMessageMapper(instance, messageMapperProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter targets. Writing that field from
   * this separate class requires it to be at least package visible.
   */
  @InjectedFieldSignature("velrato.android.common.domain.api.message.MessageApiRepository.retrofitApiClient")
  public static void injectRetrofitApiClient(MessageApiRepository instance,
      RetrofitApiClient retrofitApiClient) {
    instance.retrofitApiClient = retrofitApiClient;
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.message.MessageApiRepository.messageMapper")
  public static void injectMessageMapper(MessageApiRepository instance,
      MessageMapper messageMapper) {
    instance.messageMapper = messageMapper;
  }
}
