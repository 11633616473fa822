/*
 * Provides FoodBarcodeRequester instances to Dagger. Each get builds a fresh requester and then
 * fills its monolithRetrofitFactory field through the members injector. It does this because the
 * requester takes no constructor arguments and receives its dependency by field injection.
 */
package velrato.android.common.domain.api.foodbarcode.requester;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.data.api.MonolithRetrofitFactory;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodBarcodeRequester_Factory implements Factory<FoodBarcodeRequester> {
  // Queried on every get, so each requester receives whatever instance the provider returns at
  // that moment.
  private final Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider;

  public FoodBarcodeRequester_Factory(Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider) {
    this.monolithRetrofitFactoryProvider = monolithRetrofitFactoryProvider;
  }

  @Override
  public FoodBarcodeRequester get() {
    // The field is set after construction, so the instance is not ready for requests until the
    // next line has run.
    FoodBarcodeRequester instance = newInstance();
    FoodBarcodeRequester_MembersInjector.injectMonolithRetrofitFactory(instance, monolithRetrofitFactoryProvider.get());
    return instance;
  }

  // Wraps the provider so that Dagger's components can hold this factory.
  public static FoodBarcodeRequester_Factory create(Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider) {
    return new FoodBarcodeRequester_Factory(monolithRetrofitFactoryProvider);
  }

  // Builds a requester with its field still uninitialised, and a caller must inject it before any
  // request.
  public static FoodBarcodeRequester newInstance() {
    return new FoodBarcodeRequester();
  }
}
