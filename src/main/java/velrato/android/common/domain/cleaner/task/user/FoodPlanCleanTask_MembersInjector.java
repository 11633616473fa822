/*
 * A Dagger members injector that fills FoodPlanCleanTask's foodPlanDataMapper field from a
 * provider supplied at construction.
 */
package velrato.android.common.domain.cleaner.task.user;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import velrato.android.common.structure.domain.db.foodplan.FoodPlanDataMapper;

import javax.inject.Provider;

public final class FoodPlanCleanTask_MembersInjector implements MembersInjector<FoodPlanCleanTask> {
  @Override
  public void injectMembers(FoodPlanCleanTask instance) {
    // Calls the provider on every injection, so each instance receives whatever object the
    // provider returns at that moment.
    injectFoodPlanDataMapper(instance, foodPlanDataMapperProvider.get());
  }

  @InjectedFieldSignature("velrato.android.common.domain.cleaner.task.user.FoodPlanCleanTask.foodPlanDataMapper")
  public static void injectFoodPlanDataMapper(FoodPlanCleanTask instance,
      FoodPlanDataMapper foodPlanDataMapper) {
    // Assigns the field directly, so the field must stay accessible from this package in
    // FoodPlanCleanTask.
    instance.foodPlanDataMapper = foodPlanDataMapper;
  }

  private final Provider<FoodPlanDataMapper> foodPlanDataMapperProvider;

  public FoodPlanCleanTask_MembersInjector(
      Provider<FoodPlanDataMapper> foodPlanDataMapperProvider) {
    this.foodPlanDataMapperProvider = foodPlanDataMapperProvider;
  }
}
