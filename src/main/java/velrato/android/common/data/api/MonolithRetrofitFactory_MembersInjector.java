/*
 * Fills the two lateinit fields of MonolithRetrofitFactory after its constructor has run, taking
 * each value from its Provider. injectMembers sets the HTTP client first and then the credentials
 * provider. The static inject methods set one field on its own for callers that already hold the
 * value. Whether instances are shared between factories depends on how the providers are bound,
 * not on this class.
 */
package velrato.android.common.data.api;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonolithRetrofitFactory_MembersInjector implements MembersInjector<MonolithRetrofitFactory> {
  private final Provider<OkHttpClient> httpClientProvider;
  private final Provider<UserCredentialsProvider> userCredentialsProviderProvider;

  public MonolithRetrofitFactory_MembersInjector(Provider<OkHttpClient> httpClientProvider, Provider<UserCredentialsProvider> userCredentialsProviderProvider) {
    this.httpClientProvider = httpClientProvider;
    this.userCredentialsProviderProvider = userCredentialsProviderProvider;
  }

  public static MembersInjector<MonolithRetrofitFactory> create(Provider<OkHttpClient> httpClientProvider, Provider<UserCredentialsProvider> userCredentialsProviderProvider) {
    return new MonolithRetrofitFactory_MembersInjector(httpClientProvider, userCredentialsProviderProvider);
  }

  @Override
  public void injectMembers(MonolithRetrofitFactory instance) {
    // The providers are asked only here, not when the injector is built, so each injection gets
    // whatever the bindings hand out at that moment.
    injectHttpClient(instance, httpClientProvider.get());
    injectUserCredentialsProvider(instance, userCredentialsProviderProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.data.api.MonolithRetrofitFactory.httpClient")
  public static void injectHttpClient(MonolithRetrofitFactory instance, OkHttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  @InjectedFieldSignature("velrato.android.common.data.api.MonolithRetrofitFactory.userCredentialsProvider")
  public static void injectUserCredentialsProvider(MonolithRetrofitFactory instance, UserCredentialsProvider userCredentialsProvider) {
    instance.userCredentialsProvider = userCredentialsProvider;
  }
}
