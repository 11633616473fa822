/*
 * Builds a FoodPlanDetailStateProvider in two steps: it creates the object with its no-argument
 * constructor, then fills four fields through the static setters of
 * FoodPlanDetailStateProvider_MembersInjector instead of through constructor parameters. The four
 * providers are handed in once and kept, and every call to get asks each of them again, so the
 * values set on one instance come only from that call.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodplan.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository;
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FoodPlanDetailStateProvider_Factory implements Factory<FoodPlanDetailStateProvider> {
  // The four provider fields are assigned only in the constructor and read only in get.
  private Provider<UserDetails> userDetailsProvider;

  private Provider<FoodPlanRepository> foodPlanRepositoryProvider;

  private Provider<BodyMetricRepository> bodyMetricRepositoryProvider;

  private Provider<FoodPlanInteractor> foodPlanInteractorProvider;

  public FoodPlanDetailStateProvider_Factory(Provider<UserDetails> userDetailsProvider,
      Provider<FoodPlanRepository> foodPlanRepositoryProvider,
      Provider<BodyMetricRepository> bodyMetricRepositoryProvider,
      Provider<FoodPlanInteractor> foodPlanInteractorProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.foodPlanRepositoryProvider = foodPlanRepositoryProvider;
    this.bodyMetricRepositoryProvider = bodyMetricRepositoryProvider;
    this.foodPlanInteractorProvider = foodPlanInteractorProvider;
  }

  @Override
  public FoodPlanDetailStateProvider get() {
    // Between creation and the last setter the new object does not yet have all four fields set by
    // this factory, but no other code sees it before get returns it.
    FoodPlanDetailStateProvider instance = newInstance();
    FoodPlanDetailStateProvider_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    FoodPlanDetailStateProvider_MembersInjector.injectFoodPlanRepository(instance, foodPlanRepositoryProvider.get());
    FoodPlanDetailStateProvider_MembersInjector.injectBodyMetricRepository(instance, bodyMetricRepositoryProvider.get());
    FoodPlanDetailStateProvider_MembersInjector.injectFoodPlanInteractor(instance, foodPlanInteractorProvider.get());
    return instance;
  }

  // Static so a bare instance can be made without a factory; this method sets none of the four
  // fields, so a caller using it must set them.
  public static FoodPlanDetailStateProvider newInstance() {
    return new FoodPlanDetailStateProvider();
  }
}
