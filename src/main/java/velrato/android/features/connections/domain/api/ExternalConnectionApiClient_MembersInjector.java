/*
 * Sets the retrofitFactory field of an existing ExternalConnectionApiClient. The value comes
 * either from the stored provider through injectMembers, or from the argument passed to the static
 * method, which the factory also calls directly.
 */
package velrato.android.features.connections.domain.api;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.api.MonolithRetrofitFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExternalConnectionApiClient_MembersInjector implements MembersInjector<ExternalConnectionApiClient> {
  private Provider<MonolithRetrofitFactory> retrofitFactoryProvider;

  public ExternalConnectionApiClient_MembersInjector(
      Provider<MonolithRetrofitFactory> retrofitFactoryProvider) {
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  @Override
  public void injectMembers(ExternalConnectionApiClient instance) {
    // Asks the provider for a value on every call, so repeated injection assigns whatever the
    // provider returns each time.
    injectRetrofitFactory(instance, retrofitFactoryProvider.get());
  }

  @InjectedFieldSignature("velrato.android.features.connections.domain.api.ExternalConnectionApiClient.retrofitFactory")
  public static void injectRetrofitFactory(ExternalConnectionApiClient instance,
      MonolithRetrofitFactory retrofitFactory) {
    // Writes the field directly, so the field must stay accessible from this package. Any value
    // already stored there is overwritten.
    instance.retrofitFactory = retrofitFactory;
  }
}
