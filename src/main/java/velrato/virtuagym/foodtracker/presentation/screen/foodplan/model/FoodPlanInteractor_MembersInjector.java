/*
 * Sets the userDetails and bodyMetricRepository fields of a FoodPlanInteractor that already
 * exists. injectMembers sets both from the stored providers, and the static setters set one each;
 * FoodPlanInteractor_Factory reuses those setters after creating its own instance.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodplan.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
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
public final class FoodPlanInteractor_MembersInjector implements MembersInjector<FoodPlanInteractor> {
  private Provider<UserDetails> userDetailsProvider;

  private Provider<BodyMetricRepository> bodyMetricRepositoryProvider;

  public FoodPlanInteractor_MembersInjector(Provider<UserDetails> userDetailsProvider,
      Provider<BodyMetricRepository> bodyMetricRepositoryProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.bodyMetricRepositoryProvider = bodyMetricRepositoryProvider;
  }

  // Asks each provider once per call and writes userDetails before bodyMetricRepository; a second
  // call on the same instance replaces both values.
  @Override
  public void injectMembers(FoodPlanInteractor instance) {
    injectUserDetails(instance, userDetailsProvider.get());
    injectBodyMetricRepository(instance, bodyMetricRepositoryProvider.get());
  }

  // Writes the field directly with no null check, so the target field must stay reachable from
  // this package under the name given in the signature annotation.
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodplan.model.FoodPlanInteractor.bodyMetricRepository")
  public static void injectBodyMetricRepository(FoodPlanInteractor instance,
      BodyMetricRepository bodyMetricRepository) {
    instance.bodyMetricRepository = bodyMetricRepository;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.foodplan.model.FoodPlanInteractor.userDetails")
  public static void injectUserDetails(FoodPlanInteractor instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
