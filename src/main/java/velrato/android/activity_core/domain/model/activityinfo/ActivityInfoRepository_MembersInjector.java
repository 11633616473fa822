/*
 * Sets the four dependency fields of an ActivityInfoRepository that has already been constructed.
 * injectMembers reads one value from each stored provider and hands it to a static setter. The
 * matching factory calls those same setters directly with values from its own providers. Both
 * paths therefore write identical fields, and each setter overwrites whatever the field held
 * before.
 */
package velrato.android.activity_core.domain.model.activityinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.activity_core.domain.db.activity.ActivityRepository;
import velrato.android.activity_core.domain.db.activitydefinition.ActivityDefinitionRepository;
import velrato.android.activity_core.domain.db.activityinstruction.ActivityInstructionRepository;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class ActivityInfoRepository_MembersInjector
    implements MembersInjector<ActivityInfoRepository> {
  /**
   * These provider names drop the activity prefix that the factory uses, for example
   * definitionRepositoryProvider instead of activityDefinitionRepositoryProvider. The types still
   * line up with the factory's four providers.
   */
  private final Provider<ActivityRepository> activityRepositoryProvider;
  private final Provider<ActivityDefinitionRepository> definitionRepositoryProvider;
  private final Provider<ActivityInstructionRepository> instructionRepositoryProvider;
  private final Provider<ActivityCalorieCalculator> calorieCalculatorProvider;

  /**
   * Each parameter has a distinct Provider type, so passing the providers in the wrong order fails
   * to compile.
   */
  public ActivityInfoRepository_MembersInjector(Provider<ActivityRepository> activityRepositoryProvider, Provider<ActivityDefinitionRepository> definitionRepositoryProvider, Provider<ActivityInstructionRepository> instructionRepositoryProvider, Provider<ActivityCalorieCalculator> calorieCalculatorProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
    this.definitionRepositoryProvider = definitionRepositoryProvider;
    this.instructionRepositoryProvider = instructionRepositoryProvider;
    this.calorieCalculatorProvider = calorieCalculatorProvider;
  }

  /**
   * Returns a new injector on every call. No instance is cached or shared.
   */
  public static MembersInjector<ActivityInfoRepository> create(Provider<ActivityRepository> activityRepositoryProvider, Provider<ActivityDefinitionRepository> definitionRepositoryProvider, Provider<ActivityInstructionRepository> instructionRepositoryProvider, Provider<ActivityCalorieCalculator> calorieCalculatorProvider) {
    return new ActivityInfoRepository_MembersInjector(activityRepositoryProvider, definitionRepositoryProvider, instructionRepositoryProvider, calorieCalculatorProvider);
  }

  @Override
  public void injectMembers(ActivityInfoRepository instance) {
    // Each provider is asked once per call, in the order the fields are declared. If one provider
    // throws, the fields already written stay set and the rest keep their earlier values.
    injectActivityRepository(instance, activityRepositoryProvider.get());
    injectDefinitionRepository(instance, definitionRepositoryProvider.get());
    injectInstructionRepository(instance, instructionRepositoryProvider.get());
    injectCalorieCalculator(instance, calorieCalculatorProvider.get());
  }


  /**
   * Writes the activity repository directly into a field in the same package, so that field cannot
   * be private. The annotation string must match the field's name. Null is stored as given.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.model.activityinfo.ActivityInfoRepository.activityRepository")
  public static void injectActivityRepository(ActivityInfoRepository instance,
      ActivityRepository activityRepository) {
    instance.activityRepository = activityRepository;
  }

  /**
   * Fills definitionRepository. The factory passes the value from its
   * activityDefinitionRepositoryProvider here.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.model.activityinfo.ActivityInfoRepository.definitionRepository")
  public static void injectDefinitionRepository(ActivityInfoRepository instance,
      ActivityDefinitionRepository definitionRepository) {
    instance.definitionRepository = definitionRepository;
  }

  /**
   * Fills instructionRepository. As with the other setters, any previous value is replaced and
   * null is accepted.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.model.activityinfo.ActivityInfoRepository.instructionRepository")
  public static void injectInstructionRepository(ActivityInfoRepository instance,
      ActivityInstructionRepository instructionRepository) {
    instance.instructionRepository = instructionRepository;
  }

  /**
   * Fills calorieCalculator, which is the last field set in both the factory and injectMembers.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.model.activityinfo.ActivityInfoRepository.calorieCalculator")
  public static void injectCalorieCalculator(ActivityInfoRepository instance,
      ActivityCalorieCalculator calorieCalculator) {
    instance.calorieCalculator = calorieCalculator;
  }
}
