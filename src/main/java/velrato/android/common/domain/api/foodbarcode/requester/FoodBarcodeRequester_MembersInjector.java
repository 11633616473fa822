/*
 * Fills the injected field of an existing FoodBarcodeRequester. injectMembers reads the provider
 * and delegates to the static setter, which the factory also calls directly.
 */
package velrato.android.common.domain.api.foodbarcode.requester;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.data.api.MonolithRetrofitFactory;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodBarcodeRequester_MembersInjector implements MembersInjector<FoodBarcodeRequester> {
  // Read once per injectMembers call, not cached.
  private final Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider;

  public FoodBarcodeRequester_MembersInjector(Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider) {
    this.monolithRetrofitFactoryProvider = monolithRetrofitFactoryProvider;
  }

  public static MembersInjector<FoodBarcodeRequester> create(Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider) {
    return new FoodBarcodeRequester_MembersInjector(monolithRetrofitFactoryProvider);
  }

  // Overwrites the field even if it was set before. A requester whose lazy client already exists
  // keeps that client, since the client is built only on first use.
  @Override
  public void injectMembers(FoodBarcodeRequester instance) {
    injectMonolithRetrofitFactory(instance, monolithRetrofitFactoryProvider.get());
  }

  // Assigns the lateinit property's backing field, which Kotlin exposes as a public Java field.
  @InjectedFieldSignature("velrato.android.common.domain.api.foodbarcode.requester.FoodBarcodeRequester.monolithRetrofitFactory")
  public static void injectMonolithRetrofitFactory(FoodBarcodeRequester instance, MonolithRetrofitFactory monolithRetrofitFactory) {
    instance.monolithRetrofitFactory = monolithRetrofitFactory;
  }
}
