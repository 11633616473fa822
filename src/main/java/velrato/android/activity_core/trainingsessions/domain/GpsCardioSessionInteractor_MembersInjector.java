/*
 * Writes the four collaborators of a GpsCardioSessionInteractor into its fields through static
 * setters. GpsCardioSessionInteractor_Factory.get runs them one after another on a new instance.
 * Direct assignment means the target fields must be visible from this package.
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
public final class GpsCardioSessionInteractor_MembersInjector implements MembersInjector<GpsCardioSessionInteractor> {
  @Override
  public void injectMembers(GpsCardioSessionInteractor instance) {
    // Members are injected through the static inject methods.
  }

  // The annotation carries the full name of the field this setter fills, and has to match that
  // field.
  @InjectedFieldSignature("velrato.android.activity_core.trainingsessions.domain.GpsCardioSessionInteractor.activityDataMapper")
  public static void injectActivityDataMapper(GpsCardioSessionInteractor instance,
      ActivityDataMapper activityDataMapper) {
    // The value is stored unchecked, so null is accepted here and fails only when the interactor
    // uses it.
    instance.activityDataMapper = activityDataMapper;
  }

  @InjectedFieldSignature("velrato.android.activity_core.trainingsessions.domain.GpsCardioSessionInteractor.activityCalorieCalculator")
  public static void injectActivityCalorieCalculator(GpsCardioSessionInteractor instance,
      ActivityCalorieCalculator activityCalorieCalculator) {
    instance.activityCalorieCalculator = activityCalorieCalculator;
  }

  @InjectedFieldSignature("velrato.android.activity_core.trainingsessions.domain.GpsCardioSessionInteractor.activityDefinitionRepository")
  public static void injectActivityDefinitionRepository(GpsCardioSessionInteractor instance,
      ActivityDefinitionRepository activityDefinitionRepository) {
    instance.activityDefinitionRepository = activityDefinitionRepository;
  }

  // Final setter in the factory's sequence; calling it again swaps the stored user details for the
  // new ones.
  @InjectedFieldSignature("velrato.android.activity_core.trainingsessions.domain.GpsCardioSessionInteractor.userDetails")
  public static void injectUserDetails(GpsCardioSessionInteractor instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }
}
