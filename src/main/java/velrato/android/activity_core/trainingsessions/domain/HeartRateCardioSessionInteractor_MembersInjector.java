/*
 * Sets the four collaborator fields of a HeartRateCardioSessionInteractor, one static setter per
 * field. HeartRateCardioSessionInteractor_Factory.get invokes them in sequence on a newly
 * constructed instance. The setters write the fields directly, so those fields need to be visible
 * within this package.
 */
package velrato.android.activity_core.trainingsessions.domain;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.activity_core.domain.db.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRepository;
import velrato.android.activity_core.domain.model.activityinfo.ActivityCalorieCalculator;
import velrato.android.common.structure.domain.UserDetails;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HeartRateCardioSessionInteractor_MembersInjector implements MembersInjector<HeartRateCardioSessionInteractor> {
  @Override
  public void injectMembers(HeartRateCardioSessionInteractor instance) {
    // Members are injected through the static inject methods.
  }

  // The annotation string names the target field exactly, so it must follow any rename of that
  // field.
  @InjectedFieldSignature("velrato.android.activity_core.trainingsessions.domain.HeartRateCardioSessionInteractor.activityDataMapper")
  public static void injectActivityDataMapper(HeartRateCardioSessionInteractor instance,
      ActivityDataMapper activityDataMapper) {
    // Assigns without any check: null is stored, and a later call replaces the existing mapper.
    instance.activityDataMapper = activityDataMapper;
  }

  @InjectedFieldSignature("velrato.android.activity_core.trainingsessions.domain.HeartRateCardioSessionInteractor.activityCalorieCalculator")
  public static void injectActivityCalorieCalculator(HeartRateCardioSessionInteractor instance,
      ActivityCalorieCalculator activityCalorieCalculator) {
    instance.activityCalorieCalculator = activityCalorieCalculator;
  }

  @InjectedFieldSignature("velrato.android.activity_core.trainingsessions.domain.HeartRateCardioSessionInteractor.activityDefinitionRepository")
  public static void injectActivityDefinitionRepository(HeartRateCardioSessionInteractor instance,
      ActivityDefinitionRepository activityDefinitionRepository) {
    instance.activityDefinitionRepository = activityDefinitionRepository;
  }

  // Last setter run by the factory. Like the others, it overwrites whatever user details the
  // interactor already held.
  @InjectedFieldSignature("velrato.android.activity_core.trainingsessions.domain.HeartRateCardioSessionInteractor.userDetails")
  public static void injectUserDetails(HeartRateCardioSessionInteractor instance,
      UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
