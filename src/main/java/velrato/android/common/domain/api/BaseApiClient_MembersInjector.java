/*
 * Fills the two network factory fields of an existing BaseApiClient. Unlike the injectors that
 * leave injectMembers empty, its injectMembers reads both providers and passes the values to the
 * static setters. The static setters can also be called on their own, as
 * BaseApiClient_Factory.get() does. Calling injectMembers again on the same client resolves the
 * providers again and overwrites both fields.
 */
package velrato.android.common.domain.api;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.api.MicroservicesNetworkingFactory;
import velrato.android.common.data.api.MonolithRetrofitFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseApiClient_MembersInjector implements MembersInjector<BaseApiClient> {
  /**
   * Kept as a provider so each injectMembers call fetches a value at that moment instead of
   * reusing one captured at construction.
   */
  private final Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider;

  private final Provider<MicroservicesNetworkingFactory> microServicesNetworkingFactoryProvider;

  public BaseApiClient_MembersInjector(
      Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider,
      Provider<MicroservicesNetworkingFactory> microServicesNetworkingFactoryProvider) {
    this.monolithRetrofitFactoryProvider = monolithRetrofitFactoryProvider;
    this.microServicesNetworkingFactoryProvider = microServicesNetworkingFactoryProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<BaseApiClient> create(
      Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider,
      Provider<MicroservicesNetworkingFactory> microServicesNetworkingFactoryProvider) {
    return new BaseApiClient_MembersInjector(monolithRetrofitFactoryProvider, microServicesNetworkingFactoryProvider);
  }

  @Override
  public void injectMembers(BaseApiClient instance) {
    // Fills the monolith factory and then the microservices factory; a provider failure in the
    // first call leaves both fields untouched.
    injectMonolithRetrofitFactory(instance, monolithRetrofitFactoryProvider.get());
    injectMicroServicesNetworkingFactory(instance, microServicesNetworkingFactoryProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.BaseApiClient.monolithRetrofitFactory")
  public static void injectMonolithRetrofitFactory(BaseApiClient instance,
      MonolithRetrofitFactory monolithRetrofitFactory) {
    // Assigns directly, so the field must be reachable from this package and must not be final.
    instance.monolithRetrofitFactory = monolithRetrofitFactory;
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.BaseApiClient.microServicesNetworkingFactory")
  public static void injectMicroServicesNetworkingFactory(BaseApiClient instance,
      MicroservicesNetworkingFactory microServicesNetworkingFactory) {
    // Replaces any microservices factory already set, so the client uses whichever value was
    // assigned last.
    instance.microServicesNetworkingFactory = microServicesNetworkingFactory;
  }
}
