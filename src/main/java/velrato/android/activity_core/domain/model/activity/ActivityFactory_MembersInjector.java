/*
 * Sets the eight dependency fields of an ActivityFactory that already exists: two repositories,
 * three measurement units, user details and two calculators. Each field has a public static setter
 * that writes it directly. injectMembers pulls one value from every provider and calls the setters
 * in turn, while ActivityFactory_Factory.get() calls the same setters on instances it creates.
 * Both paths use the same order, so a new field must get its setter call in both to be injected
 * either way.
 */
package velrato.android.activity_core.domain.model.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.activity_core.domain.db.activity.ActivityRepository;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository;
import velrato.android.activity_core.domain.model.activityinfo.ActivityCalorieCalculator;
import velrato.android.common.structure.data.unit.DistanceUnit;
import velrato.android.common.structure.data.unit.VelocityUnit;
import velrato.android.common.structure.data.unit.WeightUnit;
import velrato.android.common.structure.domain.UserDetails;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ActivityFactory_MembersInjector implements MembersInjector<ActivityFactory> {
  /**
   * The providers are final and fixed at construction. Each injectMembers call asks every one of
   * them again rather than caching values.
   */
  private final Provider<ActivityDefinitionRepository> activityDefinitionRepositoryProvider;
  private final Provider<ActivityRepository> activityRepositoryProvider;
  private final Provider<VelocityUnit> speedUnitProvider;
  private final Provider<DistanceUnit> distanceUnitProvider;
  private final Provider<WeightUnit> weightUnitProvider;
  private final Provider<UserDetails> userDetailsProvider;
  private final Provider<ActivityCalorieCalculator> activityCalorieCalculatorProvider;
  private final Provider<ActivityDurationCalculator> activityDurationCalculatorProvider;

  /**
   * The eight parameters have distinct provider types, so a swapped pair is a compile error. The
   * constructor only stores them.
   */
  public ActivityFactory_MembersInjector(Provider<ActivityDefinitionRepository> activityDefinitionRepositoryProvider, Provider<ActivityRepository> activityRepositoryProvider, Provider<VelocityUnit> speedUnitProvider, Provider<DistanceUnit> distanceUnitProvider, Provider<WeightUnit> weightUnitProvider, Provider<UserDetails> userDetailsProvider, Provider<ActivityCalorieCalculator> activityCalorieCalculatorProvider, Provider<ActivityDurationCalculator> activityDurationCalculatorProvider) {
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
   * Returns the injector as the MembersInjector interface, and each call makes a new one.
   */
  public static MembersInjector<ActivityFactory> create(Provider<ActivityDefinitionRepository> activityDefinitionRepositoryProvider, Provider<ActivityRepository> activityRepositoryProvider, Provider<VelocityUnit> speedUnitProvider, Provider<DistanceUnit> distanceUnitProvider, Provider<WeightUnit> weightUnitProvider, Provider<UserDetails> userDetailsProvider, Provider<ActivityCalorieCalculator> activityCalorieCalculatorProvider, Provider<ActivityDurationCalculator> activityDurationCalculatorProvider) {
    return new ActivityFactory_MembersInjector(activityDefinitionRepositoryProvider, activityRepositoryProvider, speedUnitProvider, distanceUnitProvider, weightUnitProvider, userDetailsProvider, activityCalorieCalculatorProvider, activityDurationCalculatorProvider);
  }

  /**
   * Calls the eight providers in declaration order. If one throws, the fields set before it keep
   * their new values and those after it are untouched, so the factory may hold a mix of old and
   * new dependencies.
   */
  @Override
  public void injectMembers(ActivityFactory instance) {
    injectActivityDefinitionRepository(instance, activityDefinitionRepositoryProvider.get());
    injectActivityRepository(instance, activityRepositoryProvider.get());
    injectSpeedUnit(instance, speedUnitProvider.get());
    injectDistanceUnit(instance, distanceUnitProvider.get());
    injectWeightUnit(instance, weightUnitProvider.get());
    injectUserDetails(instance, userDetailsProvider.get());
    injectActivityCalorieCalculator(instance, activityCalorieCalculatorProvider.get());
    injectActivityDurationCalculator(instance, activityDurationCalculatorProvider.get());
  }

  /**
   * Assigns activityDefinitionRepository with no check. The annotation string names that field and
   * must change if it is renamed.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.model.activity.ActivityFactory.activityDefinitionRepository")
  public static void injectActivityDefinitionRepository(ActivityFactory instance,
      ActivityDefinitionRepository activityDefinitionRepository) {
    instance.activityDefinitionRepository = activityDefinitionRepository;
  }

  /**
   * Replaces only the activity repository reference.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.model.activity.ActivityFactory.activityRepository")
  public static void injectActivityRepository(ActivityFactory instance,
      ActivityRepository activityRepository) {
    instance.activityRepository = activityRepository;
  }

  /**
   * The type is VelocityUnit although the field and provider say speed, and the value is stored
   * unchanged.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.model.activity.ActivityFactory.speedUnit")
  public static void injectSpeedUnit(ActivityFactory instance, VelocityUnit speedUnit) {
    instance.speedUnit = speedUnit;
  }

  /**
   * Stores the distance unit as given, including null.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.model.activity.ActivityFactory.distanceUnit")
  public static void injectDistanceUnit(ActivityFactory instance, DistanceUnit distanceUnit) {
    instance.distanceUnit = distanceUnit;
  }

  /**
   * Stores the weight unit as given, with no conversion.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.model.activity.ActivityFactory.weightUnit")
  public static void injectWeightUnit(ActivityFactory instance, WeightUnit weightUnit) {
    instance.weightUnit = weightUnit;
  }

  /**
   * Writes userDetails. The factory holds the object supplied at injection, and a later provider
   * value reaches it only if injection runs again.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.model.activity.ActivityFactory.userDetails")
  public static void injectUserDetails(ActivityFactory instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  /**
   * Sets the calorie calculator reference and leaves the other fields untouched.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.model.activity.ActivityFactory.activityCalorieCalculator")
  public static void injectActivityCalorieCalculator(ActivityFactory instance,
      ActivityCalorieCalculator activityCalorieCalculator) {
    instance.activityCalorieCalculator = activityCalorieCalculator;
  }

  /**
   * This is the final setter in both injection paths, so it runs only after the other seven have
   * succeeded.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.model.activity.ActivityFactory.activityDurationCalculator")
  public static void injectActivityDurationCalculator(ActivityFactory instance,
      ActivityDurationCalculator activityDurationCalculator) {
    instance.activityDurationCalculator = activityDurationCalculator;
  }
}
