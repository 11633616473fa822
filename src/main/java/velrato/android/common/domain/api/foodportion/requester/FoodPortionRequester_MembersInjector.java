/*
 * Sets the injected field of FoodPortionRequester. injectMembers takes a MonolithRetrofitFactory
 * from the provider on each call and hands it to the static setter, which the factory also calls
 * directly after constructing an instance.
 */
package velrato.android.common.domain.api.foodportion.requester;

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
public final class FoodPortionRequester_MembersInjector implements MembersInjector<FoodPortionRequester> {
  private final Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider;

  public FoodPortionRequester_MembersInjector(Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider) {
    this.monolithRetrofitFactoryProvider = monolithRetrofitFactoryProvider;
  }

  public static MembersInjector<FoodPortionRequester> create(Provider<MonolithRetrofitFactory> monolithRetrofitFactoryProvider) {
    return new FoodPortionRequester_MembersInjector(monolithRetrofitFactoryProvider);
  }

  @Override
  public void injectMembers(FoodPortionRequester instance) {
    injectMonolithRetrofitFactory(instance, monolithRetrofitFactoryProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.domain.api.foodportion.requester.FoodPortionRequester.monolithRetrofitFactory")
  public static void injectMonolithRetrofitFactory(FoodPortionRequester instance, MonolithRetrofitFactory monolithRetrofitFactory) {
    // Writes the public lateinit field directly, and a later call replaces the value. Once the
    // lazy apiClient is built, it keeps the factory it used first.
    instance.monolithRetrofitFactory = monolithRetrofitFactory;
  }
}
