/*
 * Sets the stateProvider and navigator fields of a FoodPlanDetailActivity that was created
 * elsewhere. injectMembers has to run on the activity before those fields are read.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodplan.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.virtuagym.foodtracker.presentation.navigation.Navigator;
import velrato.virtuagym.foodtracker.presentation.screen.foodplan.model.FoodPlanDetailStateProvider;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoodPlanDetailActivity_MembersInjector implements MembersInjector<FoodPlanDetailActivity> {
  private Provider<FoodPlanDetailStateProvider> stateProviderProvider;

  private Provider<Navigator> navigatorProvider;

  public FoodPlanDetailActivity_MembersInjector(
      Provider<FoodPlanDetailStateProvider> stateProviderProvider,
      Provider<Navigator> navigatorProvider) {
    this.stateProviderProvider = stateProviderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  // Each call takes one FoodPlanDetailStateProvider and then one Navigator from the providers.
  // Whether repeated calls receive the same objects depends on how those providers are bound.
  @Override
  public void injectMembers(FoodPlanDetailActivity instance) {
    injectStateProvider(instance, stateProviderProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  // Assigns the activity field directly, so the field must stay non-private and keep the name
  // given in the signature annotation; a null argument is stored as it is.
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodplan.view.FoodPlanDetailActivity.stateProvider")
  public static void injectStateProvider(FoodPlanDetailActivity instance,
      FoodPlanDetailStateProvider stateProvider) {
    instance.stateProvider = stateProvider;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodplan.view.FoodPlanDetailActivity.navigator")
  public static void injectNavigator(FoodPlanDetailActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
