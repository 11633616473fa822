/*
 * Writes each collaborator of a PlanInstanceSyncTask straight into its field, with one static
 * method per field. PlanInstanceSyncTask_Factory.get calls these setters right after creating the
 * task, so a task is ready only after all six have run. The setters assign the fields directly,
 * which requires those fields to be visible within this package.
 */
package velrato.android.activity_core.domain.sync.planinstance;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PlanInstanceSyncTask_MembersInjector implements MembersInjector<PlanInstanceSyncTask> {
  @Override
  public void injectMembers(PlanInstanceSyncTask instance) {
    // Members are injected through the static inject methods.
  }

  // The annotation records the fully qualified name of the field this method fills, tying the
  // setter to that one field.
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.planinstance.PlanInstanceSyncTask.sendUnsyncedPlanInstances")
  public static void injectSendUnsyncedPlanInstances(PlanInstanceSyncTask instance,
      SendUnsyncedPlanInstances sendUnsyncedPlanInstances) {
    // Plain assignment: a null argument is stored as is, and a second call overwrites the earlier
    // value.
    instance.sendUnsyncedPlanInstances = sendUnsyncedPlanInstances;
  }

  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.planinstance.PlanInstanceSyncTask.sendDeletedPlanInstances")
  public static void injectSendDeletedPlanInstances(PlanInstanceSyncTask instance,
      SendDeletedPlanInstances sendDeletedPlanInstances) {
    instance.sendDeletedPlanInstances = sendDeletedPlanInstances;
  }

  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.planinstance.PlanInstanceSyncTask.sendUpdatedPlanInstances")
  public static void injectSendUpdatedPlanInstances(PlanInstanceSyncTask instance,
      SendUpdatedPlanInstances sendUpdatedPlanInstances) {
    instance.sendUpdatedPlanInstances = sendUpdatedPlanInstances;
  }

  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.planinstance.PlanInstanceSyncTask.downloadPlanInstances")
  public static void injectDownloadPlanInstances(PlanInstanceSyncTask instance,
      DownloadPlanInstances downloadPlanInstances) {
    instance.downloadPlanInstances = downloadPlanInstances;
  }

  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.planinstance.PlanInstanceSyncTask.userDetails")
  public static void injectUserDetails(PlanInstanceSyncTask instance, UserDetails userDetails) {
    instance.userDetails = userDetails;
  }

  // Last of the six setters the factory calls. Each follows the same pattern, so a new field on
  // the task needs a new setter here and a matching call in the factory's get.
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.planinstance.PlanInstanceSyncTask.syncPermissionInteractor")
  public static void injectSyncPermissionInteractor(PlanInstanceSyncTask instance,
      SyncPermissionInteractor syncPermissionInteractor) {
    instance.syncPermissionInteractor = syncPermissionInteractor;
  }
}
