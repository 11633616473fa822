/*
 * Builds ExternalConnectionApiClient for Dagger. get creates the client with its no-argument
 * constructor, then fills its retrofitFactory field through the members injector, taking a fresh
 * value from the provider on each call.
 */
package velrato.android.features.connections.domain.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.api.MonolithRetrofitFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExternalConnectionApiClient_Factory implements Factory<ExternalConnectionApiClient> {
  private Provider<MonolithRetrofitFactory> retrofitFactoryProvider;

  public ExternalConnectionApiClient_Factory(
      Provider<MonolithRetrofitFactory> retrofitFactoryProvider) {
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public ExternalConnectionApiClient get() {
    ExternalConnectionApiClient instance = newInstance();
    ExternalConnectionApiClient_MembersInjector.injectRetrofitFactory(instance, retrofitFactoryProvider.get());
    return instance;
  }

  public static ExternalConnectionApiClient newInstance() {
    return new ExternalConnectionApiClient();
  }
}
