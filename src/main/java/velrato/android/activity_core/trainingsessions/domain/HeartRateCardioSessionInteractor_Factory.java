/*
 * Supplies HeartRateCardioSessionInteractor objects built from four providers: an activity data
 * mapper, a calorie calculator, an activity definition repository and user details. It takes the
 * same four dependencies as the GPS interactor's factory and wires them the same way. A static
 * create method and the constructor both keep the providers. get makes a bare interactor, then
 * fills it through HeartRateCardioSessionInteractor_MembersInjector with one value per provider.
 */
package velrato.android.activity_core.trainingsessions.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.activity_core.domain.db.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository;
import velrato.android.activity_core.domain.model.activityinfo.ActivityCalorieCalculator;
import velrato.android.common.structure.domain.UserDetails;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeartRateCardioSessionInteractor_Factory implements Factory<HeartRateCardioSessionInteractor> {
  // Providers defer each lookup to get. Whether two interactors share the same mapper or user
  // details depends on how those providers are bound.
  private Provider<ActivityDataMapper> activityDataMapperProvider;

  private Provider<ActivityCalorieCalculator> activityCalorieCalculatorProvider;

  private Provider<ActivityDefinitionRepository> activityDefinitionRepositoryProvider;

  private Provider<UserDetails> userDetailsProvider;

  // Stores the providers as passed; none is called and none is checked for null.
  public HeartRateCardioSessionInteractor_Factory(
      Provider<ActivityDataMapper> activityDataMapperProvider,
      Provider<ActivityCalorieCalculator> activityCalorieCalculatorProvider,
      Provider<ActivityDefinitionRepository> activityDefinitionRepositoryProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.activityDataMapperProvider = activityDataMapperProvider;
    this.activityCalorieCalculatorProvider = activityCalorieCalculatorProvider;
    this.activityDefinitionRepositoryProvider = activityDefinitionRepositoryProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  // Static shortcut that forwards its four providers, unchanged and in order, to the constructor.
  public static HeartRateCardioSessionInteractor_Factory create(
      Provider<ActivityDataMapper> activityDataMapperProvider,
      Provider<ActivityCalorieCalculator> activityCalorieCalculatorProvider,
      Provider<ActivityDefinitionRepository> activityDefinitionRepositoryProvider,
      Provider<UserDetails> userDetailsProvider) {
    return new HeartRateCardioSessionInteractor_Factory(activityDataMapperProvider, activityCalorieCalculatorProvider, activityDefinitionRepositoryProvider, userDetailsProvider);
  }

  @Override
  public HeartRateCardioSessionInteractor get() {
    // The instance is made first, so its constructor runs before any field is injected.
    HeartRateCardioSessionInteractor instance = newInstance();
    // One provider call per dependency, in this order. A failure in any call leaves get by
    // exception, and the half-filled interactor is discarded.
    HeartRateCardioSessionInteractor_MembersInjector.injectActivityDataMapper(instance, activityDataMapperProvider.get());
    HeartRateCardioSessionInteractor_MembersInjector.injectActivityCalorieCalculator(instance, activityCalorieCalculatorProvider.get());
    HeartRateCardioSessionInteractor_MembersInjector.injectActivityDefinitionRepository(instance, activityDefinitionRepositoryProvider.get());
    HeartRateCardioSessionInteractor_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  // Returns an uninjected interactor, leaving the fields for the caller to set.
  public static HeartRateCardioSessionInteractor newInstance() {
    return new HeartRateCardioSessionInteractor();
  }
}
