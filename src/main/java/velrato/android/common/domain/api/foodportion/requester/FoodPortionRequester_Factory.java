/*
 * Dagger's factory for FoodPortionRequester. Each get builds a new instance with the no-argument
 * constructor and then sets its monolithRetrofitFactory field from the provider, so the lazy
 * client has a factory to read.
 */
package velrato.android.common.domain.api.foodportion.requester;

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
public final class FoodPortionRequester_Factory implements Factory<FoodPortionRequester> {
  private final Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider;

  public FoodPortionRequester_Factory(Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider) {
    this.monolithRetrofitFactoryProvider = monolithRetrofitFactoryProvider;
  }

  @Override
  public FoodPortionRequester get() {
    FoodPortionRequester instance = newInstance();
    // Field injection follows construction, so newInstance on its own returns an object whose
    // lateinit field is still unset.
    FoodPortionRequester_MembersInjector.injectMonolithRetrofitFactory(instance, monolithRetrofitFactoryProvider.get());
    return instance;
  }

  public static FoodPortionRequester_Factory create(Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider) {
    return new FoodPortionRequester_Factory(monolithRetrofitFactoryProvider);
  }

  public static FoodPortionRequester newInstance() {
    return new FoodPortionRequester();
  }
}
