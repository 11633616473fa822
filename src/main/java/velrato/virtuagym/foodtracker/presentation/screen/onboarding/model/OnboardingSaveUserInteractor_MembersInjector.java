/*
 * Fills the two injected fields of an existing OnboardingSaveUserInteractor, either from held
 * providers through injectMembers or directly through the static setters, which the factory also
 * calls. The static methods can write the fields because a Kotlin lateinit property exposes its
 * backing field with the setter's visibility.
 */
package velrato.virtuagym.foodtracker.presentation.screen.onboarding.model;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDataMapper;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingSaveUserInteractor_MembersInjector implements MembersInjector<OnboardingSaveUserInteractor> {
  private final Provider<UserDetails> userDetailsProvider;
  private final Provider<FoodPlanDataMapper> foodPlanDataMapperProvider;

  public OnboardingSaveUserInteractor_MembersInjector(Provider<UserDetails> userDetailsProvider, Provider<FoodPlanDataMapper> foodPlanDataMapperProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.foodPlanDataMapperProvider = foodPlanDataMapperProvider;
  }

  public static MembersInjector<OnboardingSaveUserInteractor> create(Provider<UserDetails> userDetailsProvider, Provider<FoodPlanDataMapper> foodPlanDataMapperProvider) {
    return new OnboardingSaveUserInteractor_MembersInjector(userDetailsProvider, foodPlanDataMapperProvider);
  }

  // Sets userDetails first and foodPlanDataMapper second, takes a fresh value from each provider
  // on every call, and overwrites any values the instance already had.
  @Override
  public void injectMembers(OnboardingSaveUserInteractor instance) {
    injectUserDetails(instance, userDetailsProvider.get());
    injectFoodPlanDataMapper(instance, foodPlanDataMapperProvider.get());
  }

  // The annotation names the Kotlin property this setter fills; the value is stored exactly as
  // passed.
  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.OnboardingSaveUserInteractor.userDetails")
  public static void injectUserDetails(OnboardingSaveUserInteractor instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  @InjectedFieldSignature("velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.OnboardingSaveUserInteractor.foodPlanDataMapper")
  public static void injectFoodPlanDataMapper(OnboardingSaveUserInteractor instance, FoodPlanDataMapper foodPlanDataMapper) {
    instance.foodPlanDataMapper = foodPlanDataMapper;
  }
}
