/*
 * Fills the state provider and navigator fields of a FoodPerformanceActivity it is given; this
 * injector never creates the activity. injectMembers draws one value from each provider and
 * assigns it through the static setters, which can also be called on their own.
 */
package velrato.virtuagym.foodtracker.presentation.screen.performance.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceStateProvider;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodPerformanceActivity_MembersInjector implements MembersInjector<FoodPerformanceActivity> {
  private final Provider<FoodPerformanceStateProvider> stateProviderProvider;
  private final Provider<Navigator> navigatorProvider;

  // Keeps both providers unresolved until injectMembers is called.
  public FoodPerformanceActivity_MembersInjector(Provider<FoodPerformanceStateProvider> stateProviderProvider, Provider<Navigator> navigatorProvider) {
    this.stateProviderProvider = stateProviderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<FoodPerformanceActivity> create(Provider<FoodPerformanceStateProvider> stateProviderProvider, Provider<Navigator> navigatorProvider) {
    return new FoodPerformanceActivity_MembersInjector(stateProviderProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(FoodPerformanceActivity instance) {
    // The state provider goes first; if the navigator provider then throws, the state provider
    // field is already set.
    injectStateProvider(instance, stateProviderProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  // Writes the field directly, so stateProvider in FoodPerformanceActivity has to stay reachable
  // from this package under the name recorded in the annotation.
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.performance.view.FoodPerformanceActivity.stateProvider")
  public static void injectStateProvider(FoodPerformanceActivity instance,
      FoodPerformanceStateProvider stateProvider) {
    instance.stateProvider = stateProvider;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.performance.view.FoodPerformanceActivity.navigator")
  public static void injectNavigator(FoodPerformanceActivity instance, Navigator navigator) {
    // Stores the navigator with no null check.
    instance.navigator = navigator;
  }
}
