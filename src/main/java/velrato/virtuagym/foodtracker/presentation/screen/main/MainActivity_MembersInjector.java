/*
 * Fills MainActivity's foodPlanRepository field as a Dagger MembersInjector. The constructor or
 * create keeps a Provider. Each injectMembers call asks it for a repository and hands that to
 * injectFoodPlanRepository, which writes the field. The static setter can also be called directly
 * with a repository from elsewhere, which skips the provider.
 */
package velrato.virtuagym.foodtracker.presentation.screen.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<FoodPlanRepository> foodPlanRepositoryProvider;

  public MainActivity_MembersInjector(Provider<FoodPlanRepository> foodPlanRepositoryProvider) {
    this.foodPlanRepositoryProvider = foodPlanRepositoryProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<FoodPlanRepository> foodPlanRepositoryProvider) {
    return new MainActivity_MembersInjector(foodPlanRepositoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectFoodPlanRepository(instance, foodPlanRepositoryProvider.get());
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.main.MainActivity.foodPlanRepository")
  public static void injectFoodPlanRepository(MainActivity instance, FoodPlanRepository foodPlanRepository) {
    // The field is written directly, so it must not be private on MainActivity.
    instance.foodPlanRepository = foodPlanRepository;
  }
}
