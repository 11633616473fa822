/*
 * Builds MessageApiRepository objects for Dagger. get() constructs a bare repository, then injects
 * a RetrofitApiClient and a MessageMapper through the static setters of
 * MessageApiRepository_MembersInjector. The providers are kept from construction and queried on
 * each get(), so nothing is cached here and each call yields a new repository.
 */
package velrato.android.common.domain.api.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.api.RetrofitApiClient;
import velrato.android.common.domain.model.message.MessageMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageApiRepository_Factory implements Factory<MessageApiRepository> {
  private final Provider<RetrofitApiClient> retrofitApiClientProvider;

  private final Provider<MessageMapper> messageMapperProvider;

  public MessageApiRepository_Factory(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<MessageMapper> messageMapperProvider) {
    this.retrofitApiClientProvider = retrofitApiClientProvider;
    this.messageMapperProvider = messageMapperProvider;
  }

  @Override
  public MessageApiRepository get() {
    MessageApiRepository instance = newInstance();
    // The setters run after the constructor, so code in that constructor sees neither dependency.
    // The order matches injectMembers: client first, mapper second.
    MessageApiRepository_MembersInjector.injectRetrofitApiClient(instance, retrofitApiClientProvider.get());
    MessageApiRepository_MembersInjector.injectMessageMapper(instance, messageMapperProvider.get());
    return instance;
  }

  public static MessageApiRepository_Factory create(
      Provider<RetrofitApiClient> retrofitApiClientProvider,
      Provider<MessageMapper> messageMapperProvider) {
    return new MessageApiRepository_Factory(retrofitApiClientProvider, messageMapperProvider);
  }

  public static MessageApiRepository newInstance() {
    return new MessageApiRepository();
  }
}
