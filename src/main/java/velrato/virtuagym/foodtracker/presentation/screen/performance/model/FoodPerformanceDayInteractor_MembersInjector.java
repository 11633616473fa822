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

/**
 * Static setters that write each injected field of FoodPerformanceDayInteractor directly, so those
 * fields must stay non-private and non-final in that class.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodPerformanceDayInteractor_MembersInjector implements MembersInjector<FoodPerformanceDayInteractor> {
  // The annotation string names the target field by its full path; renaming or moving the field
  // without updating it breaks the link between setter and field.
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceDayInteractor.foodPlanRepository")
  public static void injectFoodPlanRepository(FoodPerformanceDayInteractor instance,
      FoodPlanRepository foodPlanRepository) {
    // Plain assignment with no null check, so a null argument leaves the field null.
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
    // Overwrites any earlier value; calling again replaces the previous UserDetails.
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.performance.model.FoodPerformanceDayInteractor.activityRepository")
  public static void injectActivityRepository(FoodPerformanceDayInteractor instance,
      ActivityRepository activityRepository) {
    instance.activityRepository = activityRepository;
  }
}
