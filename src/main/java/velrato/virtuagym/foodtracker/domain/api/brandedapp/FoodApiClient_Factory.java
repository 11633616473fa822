/*
 * Supplies ready-to-use FoodApiClient instances for Dagger. get() builds a bare client through
 * create() and then sets the two networking factories that FoodApiClient inherits, using
 * BaseApiClient_MembersInjector. It pulls a fresh value from each stored Provider on every call.
 */
package velrato.virtuagym.foodtracker.domain.api.brandedapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.api.MicroservicesNetworkingFactory;
import velrato.android.common.data.api.MonolithRetrofitFactory;
import velrato.android.common.domain.api.BaseApiClient_MembersInjector;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoodApiClient_Factory implements Factory<FoodApiClient> {
  private Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider;

  private Provider<MicroservicesNetworkingFactory> microservicesNetworkingFactoryProvider;

  public FoodApiClient_Factory(Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider,
      Provider<MicroservicesNetworkingFactory> microservicesNetworkingFactoryProvider) {
    this.monolithRetrofitFactoryProvider = monolithRetrofitFactoryProvider;
    this.microservicesNetworkingFactoryProvider = microservicesNetworkingFactoryProvider;
  }

  @Override
  public FoodApiClient get() {
    // create() itself sets neither factory. The client exists before its dependencies arrive, and
    // get() fills them in right after construction.
    FoodApiClient instance = create();
    // Provider.get() runs on each injection, so whether clients share one factory object depends
    // on how that provider is bound.
    BaseApiClient_MembersInjector.injectMonolithRetrofitFactory(instance, monolithRetrofitFactoryProvider.get());
    BaseApiClient_MembersInjector.injectMicroServicesNetworkingFactory(instance, microservicesNetworkingFactoryProvider.get());
    return instance;
  }

  public static FoodApiClient create() {
    return new FoodApiClient();
  }
}
