/*
 * Builds BaseApiClient objects by creating a bare instance and then setting its two network
 * factory fields through BaseApiClient_MembersInjector's static methods. The providers are
 * resolved only inside get(), once per call, so each call returns a new client whose factories are
 * whatever the providers return at that time.
 */
package velrato.android.common.domain.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.api.MicroservicesNetworkingFactory;
import velrato.android.common.data.api.MonolithRetrofitFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseApiClient_Factory implements Factory<BaseApiClient> {
  /**
   * Final, so the provider pair is fixed once the factory has been built.
   */
  private final Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider;

  private final Provider<MicroservicesNetworkingFactory> microServicesNetworkingFactoryProvider;

  public BaseApiClient_Factory(Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider,
      Provider<MicroservicesNetworkingFactory> microServicesNetworkingFactoryProvider) {
    this.monolithRetrofitFactoryProvider = monolithRetrofitFactoryProvider;
    this.microServicesNetworkingFactoryProvider = microServicesNetworkingFactoryProvider;
  }

  /**
   * The monolith factory is injected before the microservices factory, but neither setter reads
   * the other field, so the order carries no dependency.
   */
  @Override
  public BaseApiClient get() {
    BaseApiClient instance = newInstance();
    BaseApiClient_MembersInjector.injectMonolithRetrofitFactory(instance, monolithRetrofitFactoryProvider.get());
    BaseApiClient_MembersInjector.injectMicroServicesNetworkingFactory(instance, microServicesNetworkingFactoryProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the two providers without resolving them.
   */
  public static BaseApiClient_Factory create(
      Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider,
      Provider<MicroservicesNetworkingFactory> microServicesNetworkingFactoryProvider) {
    return new BaseApiClient_Factory(monolithRetrofitFactoryProvider, microServicesNetworkingFactoryProvider);
  }

  /**
   * Used by get() to create the client before its fields are set, so the constructor cannot use
   * the injected factories.
   */
  public static BaseApiClient newInstance() {
    return new BaseApiClient();
  }
}
