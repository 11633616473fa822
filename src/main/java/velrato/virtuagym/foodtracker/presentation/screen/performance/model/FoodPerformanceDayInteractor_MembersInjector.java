/*
 * Fills the five dependency fields of an already built FoodPerformanceDayInteractor. injectMembers
 * draws one value from each stored provider and hands it to a static setter.
 * FoodPerformanceDayInteractor_Factory calls these same setters in the same order, so both paths
 * leave the fields in the same state. The setters write the fields directly, so those fields must
 * stay visible to this package and keep the names recorded in the annotations.
 */
package velrato.virtuagym.foodtracker.presentation.screen.performance.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.activity_core.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository;
import velrato.virtuagym.foodtracker.domain.util.conversion.FoodInstanceCalculator;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodInstanceListItemRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodPerformanceDayInteractor_MembersInjector implements MembersInjector<FoodPerformanceDayInteractor> {
  // Providers are held instead of values, so each injectMembers call resolves its dependencies
  // again and reuses nothing from an earlier call.
  private final Provider<FoodPlanRepository> foodPlanRepositoryProvider;
  private final Provider<FoodInstanceCalculator> foodInstanceCalculatorProvider;
  private final Provider<FoodInstanceListItemRepository> foodInstanceListItemRepositoryProvider;
  private final Provider<UserDetails> userDetailsProvider;
  private final Provider<ActivityRepository> activityRepositoryProvider;

  public FoodPerformanceDayInteractor_MembersInjector(Provider<FoodPlanRepository> foodPlanRepositoryProvider, Provider<FoodInstanceCalculator> foodInstanceCalculatorProvider, Provider<FoodInstanceListItemRepository> foodInstanceListItemRepositoryProvider, Provider<UserDetails> userDetailsProvider, Provider<ActivityRepository> activityRepositoryProvider) {
    this.foodPlanRepositoryProvider = foodPlanRepositoryProvider;
    this.foodInstanceCalculatorProvider = foodInstanceCalculatorProvider;
    this.foodInstanceListItemRepositoryProvider = foodInstanceListItemRepositoryProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  // Static entry point equal to the constructor; it returns the injector typed as the
  // MembersInjector interface.
  public static MembersInjector<FoodPerformanceDayInteractor> create(Provider<FoodPlanRepository> foodPlanRepositoryProvider, Provider<FoodInstanceCalculator> foodInstanceCalculatorProvider, Provider<FoodInstanceListItemRepository> foodInstanceListItemRepositoryProvider, Provider<UserDetails> userDetailsProvider, Provider<ActivityRepository> activityRepositoryProvider) {
    return new FoodPerformanceDayInteractor_MembersInjector(foodPlanRepositoryProvider, foodInstanceCalculatorProvider, foodInstanceListItemRepositoryProvider, userDetailsProvider, activityRepositoryProvider);
  }

  @Override
  public void injectMembers(FoodPerformanceDayInteractor instance) {
    // Order matters for failures: if a provider throws, the fields assigned before it stay set and
    // the rest keep their previous values.
    injectFoodPlanRepository(instance, foodPlanRepositoryProvider.get());
    injectFoodInstanceCalculator(instance, foodInstanceCalculatorProvider.get());
    injectFoodInstanceListItemRepository(instance, foodInstanceListItemRepositoryProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectActivityRepository(instance, activityRepositoryProvider.get());
  }

  // The annotation string names the field this setter writes, and it has to match the real field
  // in FoodPerformanceDayInteractor.
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceDayInteractor.foodPlanRepository")
  public static void injectFoodPlanRepository(FoodPerformanceDayInteractor instance,
      FoodPlanRepository foodPlanRepository) {
    // Plain assignment with no null check, so a null from the provider is stored as it is.
    instance.foodPlanRepository = foodPlanRepository;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceDayInteractor.foodInstanceCalculator")
  public static void injectFoodInstanceCalculator(FoodPerformanceDayInteractor instance,
      FoodInstanceCalculator foodInstanceCalculator) {
    instance.foodInstanceCalculator = foodInstanceCalculator;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceDayInteractor.foodInstanceListItemRepository")
  public static void injectFoodInstanceListItemRepository(FoodPerformanceDayInteractor instance,
      FoodInstanceListItemRepository foodInstanceListItemRepository) {
    instance.foodInstanceListItemRepository = foodInstanceListItemRepository;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceDayInteractor.userDetails")
  public static void injectUserDetails(FoodPerformanceDayInteractor instance,
      UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceDayInteractor.activityRepository")
  public static void injectActivityRepository(FoodPerformanceDayInteractor instance,
      ActivityRepository activityRepository) {
    // This is the last field in the order used by injectMembers and by the factory's get().
    instance.activityRepository = activityRepository;
  }
}
