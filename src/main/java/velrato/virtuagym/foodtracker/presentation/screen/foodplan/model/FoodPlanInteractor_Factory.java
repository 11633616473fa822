/*
 * Builds a FoodPlanInteractor with its no-argument constructor, then sets its userDetails and
 * bodyMetricRepository fields through the static setters of FoodPlanInteractor_MembersInjector.
 * Every get call takes one fresh value from each stored provider.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodplan.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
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
public final class FoodPlanInteractor_Factory implements Factory<FoodPlanInteractor> {
  private Provider<UserDetails> userDetailsProvider;

  private Provider<BodyMetricRepository> bodyMetricRepositoryProvider;

  public FoodPlanInteractor_Factory(Provider<UserDetails> userDetailsProvider,
      Provider<BodyMetricRepository> bodyMetricRepositoryProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.bodyMetricRepositoryProvider = bodyMetricRepositoryProvider;
  }

  @Override
  public FoodPlanInteractor get() {
    // Each get returns a new object. The provider values are fetched only after construction,
    // userDetails first, so the constructor never sees them.
    FoodPlanInteractor instance = newInstance();
    FoodPlanInteractor_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    FoodPlanInteractor_MembersInjector.injectBodyMetricRepository(instance, bodyMetricRepositoryProvider.get());
    return instance;
  }

  // Gives a bare instance, so callers using it directly must set both fields themselves, for
  // example through the injector's setters.
  public static FoodPlanInteractor newInstance() {
    return new FoodPlanInteractor();
  }
}
