/*
 * Sets the field-injected MicroservicesNetworkingFactory on a RetrofitApiClient after constructor
 * injection has built it. The value is taken from its Provider when injectMembers runs. The
 * constructor argument, MonolithRetrofitFactory, is not handled here. create() does the same as
 * the constructor. The static inject method sets the field directly for callers that already hold
 * a factory.
 */
package velrato.android.common.data.api;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RetrofitApiClient_MembersInjector implements MembersInjector<RetrofitApiClient> {
  private final Provider<MicroservicesNetworkingFactory> microservicesNetworkingFactoryProvider;

  public RetrofitApiClient_MembersInjector(
      Provider<MicroservicesNetworkingFactory> microservicesNetworkingFactoryProvider) {
    this.microservicesNetworkingFactoryProvider = microservicesNetworkingFactoryProvider;
  }

  public static MembersInjector<RetrofitApiClient> create(
      Provider<MicroservicesNetworkingFactory> microservicesNetworkingFactoryProvider) {
    return new RetrofitApiClient_MembersInjector(microservicesNetworkingFactoryProvider);
  }

  @Override
  public void injectMembers(RetrofitApiClient instance) {
    injectMicroservicesNetworkingFactory(instance, microservicesNetworkingFactoryProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.data.api.RetrofitApiClient.microservicesNetworkingFactory")
  public static void injectMicroservicesNetworkingFactory(RetrofitApiClient instance,
      MicroservicesNetworkingFactory microservicesNetworkingFactory) {
    instance.microservicesNetworkingFactory = microservicesNetworkingFactory;
  }
}
