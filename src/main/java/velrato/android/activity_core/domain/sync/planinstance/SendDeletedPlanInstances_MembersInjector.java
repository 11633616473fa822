/*
 * Fills the four collaborator fields of a SendDeletedPlanInstances, one static setter per field.
 * SendDeletedPlanInstances_Factory.get calls all four on a freshly built object before returning
 * it. Because the setters reach the fields directly, those fields must stay visible to this
 * package.
 */
package velrato.android.activity_core.domain.sync.planinstance;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.activity_core.domain.api.planinstance.requester.PlanInstanceRequester;
import velrato.android.activity_core.domain.db.activity.ActivityDataMapper;
import velrato.android.activity_core.domain.db.planinstance.PlanInstanceDataMapper;
import velrato.android.activity_core.domain.db.planinstance.PlanInstanceRepository;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendDeletedPlanInstances_MembersInjector implements MembersInjector<SendDeletedPlanInstances> {
  @Override
  public void injectMembers(SendDeletedPlanInstances instance) {
    // Members are injected through the static inject methods.
  }

  // The annotation names the exact field this setter targets, so renaming that field means
  // updating the string here as well.
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.planinstance.SendDeletedPlanInstances.planInstanceRepository")
  public static void injectPlanInstanceRepository(SendDeletedPlanInstances instance,
      PlanInstanceRepository planInstanceRepository) {
    // No check is made, so a null repository is stored and surfaces only when the object later
    // uses it.
    instance.planInstanceRepository = planInstanceRepository;
  }

  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.planinstance.SendDeletedPlanInstances.planInstanceRequester")
  public static void injectPlanInstanceRequester(SendDeletedPlanInstances instance,
      PlanInstanceRequester planInstanceRequester) {
    instance.planInstanceRequester = planInstanceRequester;
  }

  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.planinstance.SendDeletedPlanInstances.planInstanceDataMapper")
  public static void injectPlanInstanceDataMapper(SendDeletedPlanInstances instance,
      PlanInstanceDataMapper planInstanceDataMapper) {
    instance.planInstanceDataMapper = planInstanceDataMapper;
  }

  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.planinstance.SendDeletedPlanInstances.activityDataMapper")
  public static void injectActivityDataMapper(SendDeletedPlanInstances instance,
      ActivityDataMapper activityDataMapper) {
    // Final setter in the factory's sequence. A repeated call simply replaces the mapper already
    // held.
    instance.activityDataMapper = activityDataMapper;
  }
}
