/*
 * Creates GpsCardioSessionInteractor objects for the dependency-injection graph. It is fed four
 * providers: an activity data mapper, a calorie calculator, an activity definition repository and
 * user details. get constructs the interactor with no arguments, then resolves each provider once
 * and hands the value to GpsCardioSessionInteractor_MembersInjector, which stores it in the
 * matching field.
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
public final class GpsCardioSessionInteractor_Factory implements Factory<GpsCardioSessionInteractor> {
  // Kept as providers so that lookup happens per get call instead of once at factory creation.
  private Provider<ActivityDataMapper> activityDataMapperProvider;

  private Provider<ActivityCalorieCalculator> activityCalorieCalculatorProvider;

  private Provider<ActivityDefinitionRepository> activityDefinitionRepositoryProvider;

  private Provider<UserDetails> userDetailsProvider;

  // Only records the providers; it performs no lookup and no null checks.
  public GpsCardioSessionInteractor_Factory(Provider<ActivityDataMapper> activityDataMapperProvider,
      Provider<ActivityCalorieCalculator> activityCalorieCalculatorProvider,
      Provider<ActivityDefinitionRepository> activityDefinitionRepositoryProvider,
      Provider<UserDetails> userDetailsProvider) {
    this.activityDataMapperProvider = activityDataMapperProvider;
    this.activityCalorieCalculatorProvider = activityCalorieCalculatorProvider;
    this.activityDefinitionRepositoryProvider = activityDefinitionRepositoryProvider;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public GpsCardioSessionInteractor get() {
    // Creating the object before injecting means its constructor must not use any of the four
    // fields.
    GpsCardioSessionInteractor instance = newInstance();
    // The four providers are called in this fixed order; an exception from any of them propagates
    // out of get, and no interactor is returned.
    GpsCardioSessionInteractor_MembersInjector.injectActivityDataMapper(instance, activityDataMapperProvider.get());
    GpsCardioSessionInteractor_MembersInjector.injectActivityCalorieCalculator(instance, activityCalorieCalculatorProvider.get());
    GpsCardioSessionInteractor_MembersInjector.injectActivityDefinitionRepository(instance, activityDefinitionRepositoryProvider.get());
    GpsCardioSessionInteractor_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    return instance;
  }

  // Returns an interactor whose four fields are still unset.
  public static GpsCardioSessionInteractor newInstance() {
    return new GpsCardioSessionInteractor();
  }
}
