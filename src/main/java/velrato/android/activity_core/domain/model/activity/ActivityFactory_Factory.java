/*
 * Builds ActivityFactory objects wired with eight dependencies: the activity definition and
 * activity repositories, speed, distance and weight units, user details, and calorie and duration
 * calculators. get() constructs a bare ActivityFactory, feeds one value from each held provider
 * into the matching static setter of ActivityFactory_MembersInjector, and then returns the
 * instance. The providers are stored at construction and called only inside get(), so creating the
 * factory resolves nothing.
 */
package velrato.android.activity_core.domain.model.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.activity_core.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository;
import velrato.android.activity_core.domain.model.activityinfo.ActivityCalorieCalculator;
import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.data.unit.VelocityUnit;
import velrato.android.common.structure.data.unit.WeightUnit;
import velrato.android.common.structure.domain.UserDetails;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActivityFactory_Factory implements Factory<ActivityFactory> {
  /**
   * There is one provider per ActivityFactory field, and none is checked for null here, so a null
   * provider shows up only when get() calls it.
   */
  private Provider<ActivityDefinitionRepository> activityDefinitionRepositoryProvider;

  private Provider<ActivityRepository> activityRepositoryProvider;

  /**
   * Supplies the VelocityUnit that get() passes to injectSpeedUnit, which fills the field called
   * speedUnit.
   */
  private Provider<VelocityUnit> speedUnitProvider;

  private Provider<DistanceUnit> distanceUnitProvider;

  private Provider<WeightUnit> weightUnitProvider;

  private Provider<UserDetails> userDetailsProvider;

  private Provider<ActivityCalorieCalculator> activityCalorieCalculatorProvider;

  private Provider<ActivityDurationCalculator> activityDurationCalculatorProvider;

  public ActivityFactory_Factory(
      Provider<ActivityDefinitionRepository> activityDefinitionRepositoryProvider,
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<VelocityUnit> speedUnitProvider, Provider<DistanceUnit> distanceUnitProvider,
      Provider<WeightUnit> weightUnitProvider, Provider<UserDetails> userDetailsProvider,
      Provider<ActivityCalorieCalculator> activityCalorieCalculatorProvider,
      Provider<ActivityDurationCalculator> activityDurationCalculatorProvider) {
    this.activityDefinitionRepositoryProvider = activityDefinitionRepositoryProvider;
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.speedUnitProvider = speedUnitProvider;
    this.distanceUnitProvider = distanceUnitProvider;
    this.weightUnitProvider = weightUnitProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.activityCalorieCalculatorProvider = activityCalorieCalculatorProvider;
    this.activityDurationCalculatorProvider = activityDurationCalculatorProvider;
  }

  /**
   * This static entry point wraps the eight providers in a new factory, using the same parameter
   * order as the constructor.
   */
  public static ActivityFactory_Factory create(
      Provider<ActivityDefinitionRepository> activityDefinitionRepositoryProvider,
      Provider<ActivityRepository> activityRepositoryProvider,
      Provider<VelocityUnit> speedUnitProvider, Provider<DistanceUnit> distanceUnitProvider,
      Provider<WeightUnit> weightUnitProvider, Provider<UserDetails> userDetailsProvider,
      Provider<ActivityCalorieCalculator> activityCalorieCalculatorProvider,
      Provider<ActivityDurationCalculator> activityDurationCalculatorProvider) {
    return new ActivityFactory_Factory(activityDefinitionRepositoryProvider,
        activityRepositoryProvider, speedUnitProvider, distanceUnitProvider, weightUnitProvider,
        userDetailsProvider, activityCalorieCalculatorProvider, activityDurationCalculatorProvider);
  }

  /**
   * Makes eight provider calls per get(), in declaration order: the two repositories first, then
   * the three units, user details, and the two calculators. If any provider throws, the partly
   * wired instance is dropped, since it is returned only after the last setter runs.
   */
  @Override
  public ActivityFactory get() {
    ActivityFactory instance = newInstance();
    ActivityFactory_MembersInjector.injectActivityDefinitionRepository(instance, activityDefinitionRepositoryProvider.get());
    ActivityFactory_MembersInjector.injectActivityRepository(instance, activityRepositoryProvider.get());
    ActivityFactory_MembersInjector.injectSpeedUnit(instance, speedUnitProvider.get());
    ActivityFactory_MembersInjector.injectDistanceUnit(instance, distanceUnitProvider.get());
    ActivityFactory_MembersInjector.injectWeightUnit(instance, weightUnitProvider.get());
    ActivityFactory_MembersInjector.injectUserDetails(instance, userDetailsProvider.get());
    ActivityFactory_MembersInjector.injectActivityCalorieCalculator(instance, activityCalorieCalculatorProvider.get());
    ActivityFactory_MembersInjector.injectActivityDurationCalculator(instance, activityDurationCalculatorProvider.get());
    return instance;
  }

  /**
   * Returns a bare ActivityFactory with every field unset. Use get() or
   * ActivityFactory_MembersInjector.injectMembers to wire it.
   */
  public static ActivityFactory newInstance() {
    return new ActivityFactory();
  }
}
