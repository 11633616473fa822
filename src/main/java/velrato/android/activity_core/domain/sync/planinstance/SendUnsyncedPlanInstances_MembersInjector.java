/*
 * Assigns the four collaborators of a SendUnsyncedPlanInstances through static setters, one per
 * field. SendUnsyncedPlanInstances_Factory.get calls them in turn right after construction. The
 * direct field writes depend on those fields being reachable from this package.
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
public final class SendUnsyncedPlanInstances_MembersInjector implements MembersInjector<SendUnsyncedPlanInstances> {
  @Override
  public void injectMembers(SendUnsyncedPlanInstances instance) {
    // Members are injected through the static inject methods.
  }

  // The annotation ties this setter to the field named in the string; the two have to stay in
  // step.
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.planinstance.SendUnsyncedPlanInstances.planInstanceRepository")
  public static void injectPlanInstanceRepository(SendUnsyncedPlanInstances instance,
      PlanInstanceRepository planInstanceRepository) {
    // Straight assignment: no null check is made, and calling again replaces the current value.
    instance.planInstanceRepository = planInstanceRepository;
  }

  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.planinstance.SendUnsyncedPlanInstances.planInstanceRequester")
  public static void injectPlanInstanceRequester(SendUnsyncedPlanInstances instance,
      PlanInstanceRequester planInstanceRequester) {
    instance.planInstanceRequester = planInstanceRequester;
  }

  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.planinstance.SendUnsyncedPlanInstances.planInstanceDataMapper")
  public static void injectPlanInstanceDataMapper(SendUnsyncedPlanInstances instance,
      PlanInstanceDataMapper planInstanceDataMapper) {
    instance.planInstanceDataMapper = planInstanceDataMapper;
  }

  // Last setter called by the factory. A new field on the target class would need its own setter
  // like this one plus a call in get.
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.planinstance.SendUnsyncedPlanInstances.activityDataMapper")
  public static void injectActivityDataMapper(SendUnsyncedPlanInstances instance,
      ActivityDataMapper activityDataMapper) {
    instance.activityDataMapper = activityDataMapper;
  }
}
