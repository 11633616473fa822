/*
 * Builds OnboardingSaveUserInteractor for injection. The class has only an empty constructor, so
 * get() creates it and then sets its two fields from the providers given to this factory.
 */
package velrato.virtuagym.foodtracker.presentation.screen.onboarding.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDataMapper;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingSaveUserInteractor_Factory implements Factory<OnboardingSaveUserInteractor> {
  private final Provider<UserDetails> userDetailsProvider;

  private final Provider<FoodPlanDataMapper> foodPlanDataMapperProvider;

  public OnboardingSaveUserInteractor_Factory(Provider<UserDetails> userDetailsProvider,
      Provider<FoodPlanDataMapper> foodPlanDataMapperProvider) {
    this.userDetailsProvider = userDetailsProvider;
    this.foodPlanDataMapperProvider = foodPlanDataMapperProvider;
  }

  // Each call makes a new instance and asks both providers again; the fields are set before the
  // instance is returned, so callers never get it with the lateinit fields empty.
  @Override
  public OnboardingSaveUserInteractor get() {
    OnboardingSaveUserInteractor instance = newInstance();
    OnboardingSaveUserInteractor_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    OnboardingSaveUserInteractor_MembersInjector.injectFoodPlanDataMapper(instance, foodPlanDataMapperProvider.get());
    return instance;
  }

  public static OnboardingSaveUserInteractor_Factory create(Provider<UserDetails> userDetailsProvider,
      Provider<FoodPlanDataMapper> foodPlanDataMapperProvider) {
    return new OnboardingSaveUserInteractor_Factory(userDetailsProvider, foodPlanDataMapperProvider);
  }

  // Returns the bare instance with neither field set; reading userDetails or foodPlanDataMapper on
  // it before injection throws UninitializedPropertyAccessException.
  public static OnboardingSaveUserInteractor newInstance() {
    return new OnboardingSaveUserInteractor();
  }
}
