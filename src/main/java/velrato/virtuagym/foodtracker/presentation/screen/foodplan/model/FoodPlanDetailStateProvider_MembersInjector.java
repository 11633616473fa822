/*
 * Sets the four dependency fields of a FoodPlanDetailStateProvider that already exists.
 * injectMembers sets all four at once with values from the stored providers, while the static
 * setters set one field each and are also called by FoodPlanDetailStateProvider_Factory after it
 * builds its own instance. The setters write the target's fields directly, so those fields must
 * stay reachable from this package and keep the names recorded in each InjectedFieldSignature.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodplan.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoodPlanDetailStateProvider_MembersInjector implements MembersInjector<FoodPlanDetailStateProvider> {
  private Provider<UserDetails> userDetailsProvider;

  private Provider<FoodPlanRepository> foodPlanRepositoryProvider;

  private Provider<BodyMetricRepository> bodyMetricRepositoryProvider;

  private Provider<FoodPlanInteractor> foodPlanInteractorProvider;

  public FoodPlanDetailStateProvider_MembersInjector(Provider<UserDetails> userDetailsProvider,
      Provider<FoodPlanRepository> foodPlanRepositoryProvider,
      Provider<BodyMetricRepository> bodyMetricRepositoryProvider,
      Provider<FoodPlanInteractor> foodPlanInteractorProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.foodPlanRepositoryProvider = foodPlanRepositoryProvider;
    this.bodyMetricRepositoryProvider = bodyMetricRepositoryProvider;
    this.foodPlanInteractorProvider = foodPlanInteractorProvider;
  }

  // Sets userDetails, foodPlanRepository, bodyMetricRepository and foodPlanInteractor in that
  // order, which is the same order the factory uses. Each provider is asked once per call, and a
  // second call on the same instance overwrites the earlier values.
  @Override
  public void injectMembers(FoodPlanDetailStateProvider instance) {
    injectUserDetails(instance, userDetailsProvider.get());
    injectFoodPlanRepository(instance, foodPlanRepositoryProvider.get());
    injectBodyMetricRepository(instance, bodyMetricRepositoryProvider.get());
    injectFoodPlanInteractor(instance, foodPlanInteractorProvider.get());
  }

  // Each static setter stores its argument as given with no check, so a null argument leaves the
  // field null. It works on any instance, not only one built by the factory.
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodplan.model.FoodPlanDetailStateProvider.bodyMetricRepository")
  public static void injectBodyMetricRepository(FoodPlanDetailStateProvider instance,
      BodyMetricRepository bodyMetricRepository) {
    instance.bodyMetricRepository = bodyMetricRepository;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodplan.model.FoodPlanDetailStateProvider.foodPlanInteractor")
  public static void injectFoodPlanInteractor(FoodPlanDetailStateProvider instance,
      FoodPlanInteractor foodPlanInteractor) {
    instance.foodPlanInteractor = foodPlanInteractor;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodplan.model.FoodPlanDetailStateProvider.foodPlanRepository")
  public static void injectFoodPlanRepository(FoodPlanDetailStateProvider instance,
      FoodPlanRepository foodPlanRepository) {
    instance.foodPlanRepository = foodPlanRepository;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodplan.model.FoodPlanDetailStateProvider.userDetails")
  public static void injectUserDetails(FoodPlanDetailStateProvider instance,
      UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
