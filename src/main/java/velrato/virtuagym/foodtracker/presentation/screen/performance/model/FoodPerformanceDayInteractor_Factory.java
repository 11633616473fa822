/*
 * Builds a FoodPerformanceDayInteractor in two steps: it calls the no-argument constructor, then
 * sets five fields through the static setters of FoodPerformanceDayInteractor_MembersInjector,
 * each fed by one of the five stored providers. The factory keeps no instance of its own, so every
 * get() call returns a new interactor and asks each provider once.
 */
package velrato.virtuagym.foodtracker.presentation.screen.performance.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.activity_core.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository;
import velrato.virtuagym.foodtracker.domain.util.conversion.FoodInstanceCalculator;
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodInstanceListItemRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodPerformanceDayInteractor_Factory implements Factory<FoodPerformanceDayInteractor> {
  private Provider<FoodPlanRepository> foodPlanRepository;

  private Provider<FoodInstanceCalculator> foodInstanceCalculator;

  private Provider<FoodInstanceListItemRepository> foodInstanceListItemRepository;

  private Provider<UserDetails> userDetails;

  private Provider<ActivityRepository> activityRepository;

  // Stores the providers without calling them and without null checks, so dependencies are
  // resolved only when get() runs.
  public FoodPerformanceDayInteractor_Factory(Provider<FoodPlanRepository> foodPlanRepository,
      Provider<FoodInstanceCalculator> foodInstanceCalculator,
      Provider<FoodInstanceListItemRepository> foodInstanceListItemRepository,
      Provider<UserDetails> userDetails, Provider<ActivityRepository> activityRepository) {
    this.foodPlanRepository = foodPlanRepository;
    this.foodInstanceCalculator = foodInstanceCalculator;
    this.foodInstanceListItemRepository = foodInstanceListItemRepository;
    this.userDetails = userDetails;
    this.activityRepository = activityRepository;
  }

  @Override
  public FoodPerformanceDayInteractor get() {
    // The interactor exists before any dependency is fetched; until the return, its fields hold
    // whatever the constructor left.
    FoodPerformanceDayInteractor instance = newInstance();
    // Assignments run in a fixed order, food plan repository first and activity repository last;
    // if a provider throws partway, the exception leaves get() and the half-filled instance is
    // dropped.
    FoodPerformanceDayInteractor_MembersInjector.injectFoodPlanRepository(instance, foodPlanRepository.get());
    FoodPerformanceDayInteractor_MembersInjector.injectFoodInstanceCalculator(instance, foodInstanceCalculator.get());
    FoodPerformanceDayInteractor_MembersInjector.injectFoodInstanceListItemRepository(instance, foodInstanceListItemRepository.get());
    FoodPerformanceDayInteractor_MembersInjector.injectUserDetails(instance, userDetails.get());
    FoodPerformanceDayInteractor_MembersInjector.injectActivityRepository(instance, activityRepository.get());
    return instance;
  }

  // Returns a bare interactor with none of the five fields injected.
  public static FoodPerformanceDayInteractor newInstance() {
    return new FoodPerformanceDayInteractor();
  }
}
