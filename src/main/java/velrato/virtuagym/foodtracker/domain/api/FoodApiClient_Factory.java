/*
 * Builds FoodApiClient objects for Dagger. The factory holds two providers, and each get call
 * first creates a bare client with the no-argument constructor, then fills in the monolith
 * Retrofit factory and the microservices networking factory through the injector of BaseApiClient.
 * Because both values are assigned only after the constructor returns, neither is set yet while
 * the constructor runs.
 */
package velrato.virtuagym.foodtracker.domain.api;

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
  /**
   * Read once per client built, so whether clients share one Retrofit factory depends on how this
   * provider is scoped.
   */
  private Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider;

  private Provider<MicroservicesNetworkingFactory> microservicesNetworkingFactoryProvider;

  public FoodApiClient_Factory(Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider,
      Provider<MicroservicesNetworkingFactory> microservicesNetworkingFactoryProvider) {
    this.monolithRetrofitFactoryProvider = monolithRetrofitFactoryProvider;
    this.microservicesNetworkingFactoryProvider = microservicesNetworkingFactoryProvider;
  }

  /**
   * Returns a client with neither factory set; a caller that skips get must inject both itself
   * before using the client.
   */
  public static FoodApiClient newInstance() {
    return new FoodApiClient();
  }

  @Override
  public FoodApiClient get() {
    FoodApiClient instance = newInstance();
    // Both injections finish before the instance is returned, so a caller of get only ever
    // receives a client with both factories assigned.
    BaseApiClient_MembersInjector.injectMonolithRetrofitFactory(instance, monolithRetrofitFactoryProvider.get());
    BaseApiClient_MembersInjector.injectMicroServicesNetworkingFactory(instance, microservicesNetworkingFactoryProvider.get());
    return instance;
  }
}
