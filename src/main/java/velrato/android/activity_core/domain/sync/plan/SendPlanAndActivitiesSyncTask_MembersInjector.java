/*
 * Injects the six dependencies of a SendPlanAndActivitiesSyncTask into an object that has already
 * been constructed. Callers holding only the task can run injectMembers, which looks up each value
 * from the providers stored at construction. SendPlanAndActivitiesSyncTask_Factory instead calls
 * the static inject methods with values it has fetched itself. Every path ends in a plain field
 * assignment, so a field changes only when its own method runs.
 */
package velrato.android.activity_core.domain.sync.plan;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.activity_core.domain.sync.activity.ActivitySyncTaskWrapper;
import velrato.android.activity_core.domain.sync.plandefinition.send.SendAllUserPlanDefinitions;
import velrato.android.activity_core.domain.sync.planinstance.SendDeletedPlanInstances;
import velrato.android.activity_core.domain.sync.planinstance.SendUnsyncedPlanInstances;
import velrato.android.activity_core.domain.sync.planinstance.SendUpdatedPlanInstances;
import velrato.android.activity_core.trainingsessions.sync.TrainingSessionSyncTask;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SendPlanAndActivitiesSyncTask_MembersInjector implements MembersInjector<SendPlanAndActivitiesSyncTask> {
  /**
   * The six provider fields are set in the constructor and read again on each injectMembers call.
   */
  private Provider<SendAllUserPlanDefinitions> sendAllUserPlanDefinitionsProvider;

  private Provider<SendUnsyncedPlanInstances> sendUnsyncedPlanInstancesProvider;

  private Provider<SendDeletedPlanInstances> sendDeletedPlanInstancesProvider;

  private Provider<SendUpdatedPlanInstances> sendUpdatedPlanInstancesProvider;

  private Provider<TrainingSessionSyncTask> trainingSessionSyncTaskProvider;

  private Provider<ActivitySyncTaskWrapper> activitySyncTaskWrapperProvider;

  public SendPlanAndActivitiesSyncTask_MembersInjector(
      Provider<SendAllUserPlanDefinitions> sendAllUserPlanDefinitionsProvider,
      Provider<SendUnsyncedPlanInstances> sendUnsyncedPlanInstancesProvider,
      Provider<SendDeletedPlanInstances> sendDeletedPlanInstancesProvider,
      Provider<SendUpdatedPlanInstances> sendUpdatedPlanInstancesProvider,
      Provider<TrainingSessionSyncTask> trainingSessionSyncTaskProvider,
      Provider<ActivitySyncTaskWrapper> activitySyncTaskWrapperProvider) {
    this.sendAllUserPlanDefinitionsProvider = sendAllUserPlanDefinitionsProvider;
    this.sendUnsyncedPlanInstancesProvider = sendUnsyncedPlanInstancesProvider;
    this.sendDeletedPlanInstancesProvider = sendDeletedPlanInstancesProvider;
    this.sendUpdatedPlanInstancesProvider = sendUpdatedPlanInstancesProvider;
    this.trainingSessionSyncTaskProvider = trainingSessionSyncTaskProvider;
    this.activitySyncTaskWrapperProvider = activitySyncTaskWrapperProvider;
  }

  @Override
  public void injectMembers(SendPlanAndActivitiesSyncTask instance) {
    // The order is fixed: plan definitions first, then the unsynced, deleted and updated plan
    // instance senders, then the training session and activity wrapper tasks. A provider that
    // throws leaves every later field untouched.
    injectSendAllUserPlanDefinitions(instance, sendAllUserPlanDefinitionsProvider.get());
    injectSendUnsyncedPlanInstances(instance, sendUnsyncedPlanInstancesProvider.get());
    injectSendDeletedPlanInstances(instance, sendDeletedPlanInstancesProvider.get());
    injectSendUpdatedPlanInstances(instance, sendUpdatedPlanInstancesProvider.get());
    injectTrainingSessionSyncTask(instance, trainingSessionSyncTaskProvider.get());
    injectActivitySyncTaskWrapper(instance, activitySyncTaskWrapperProvider.get());
  }

  /**
   * This method writes instance.sendAllUserPlanDefinitions directly, so the task's field cannot be
   * private and this class must stay in the task's package.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.plan.SendPlanAndActivitiesSyncTask.sendAllUserPlanDefinitions")
  public static void injectSendAllUserPlanDefinitions(SendPlanAndActivitiesSyncTask instance,
      SendAllUserPlanDefinitions sendAllUserPlanDefinitions) {
    instance.sendAllUserPlanDefinitions = sendAllUserPlanDefinitions;
  }

  /**
   * The unsynced instance sender is stored exactly as passed, and a null argument simply clears
   * the field.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.plan.SendPlanAndActivitiesSyncTask.sendUnsyncedPlanInstances")
  public static void injectSendUnsyncedPlanInstances(SendPlanAndActivitiesSyncTask instance,
      SendUnsyncedPlanInstances sendUnsyncedPlanInstances) {
    instance.sendUnsyncedPlanInstances = sendUnsyncedPlanInstances;
  }

  /**
   * Like its neighbours, this setter can be called on its own, for example to put a different
   * deleted-instance sender on an existing task.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.plan.SendPlanAndActivitiesSyncTask.sendDeletedPlanInstances")
  public static void injectSendDeletedPlanInstances(SendPlanAndActivitiesSyncTask instance,
      SendDeletedPlanInstances sendDeletedPlanInstances) {
    instance.sendDeletedPlanInstances = sendDeletedPlanInstances;
  }

  /**
   * Repeating a call overwrites the earlier sender, so the last write wins.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.plan.SendPlanAndActivitiesSyncTask.sendUpdatedPlanInstances")
  public static void injectSendUpdatedPlanInstances(SendPlanAndActivitiesSyncTask instance,
      SendUpdatedPlanInstances sendUpdatedPlanInstances) {
    instance.sendUpdatedPlanInstances = sendUpdatedPlanInstances;
  }

  /**
   * The string in the annotation is the full name of the field written below: package, class and
   * field joined by dots.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.plan.SendPlanAndActivitiesSyncTask.trainingSessionSyncTask")
  public static void injectTrainingSessionSyncTask(SendPlanAndActivitiesSyncTask instance,
      TrainingSessionSyncTask trainingSessionSyncTask) {
    instance.trainingSessionSyncTask = trainingSessionSyncTask;
  }

  /**
   * This is the last step of injectMembers, so that write happens only when all five earlier
   * lookups succeeded.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.plan.SendPlanAndActivitiesSyncTask.activitySyncTaskWrapper")
  public static void injectActivitySyncTaskWrapper(SendPlanAndActivitiesSyncTask instance,
      ActivitySyncTaskWrapper activitySyncTaskWrapper) {
    instance.activitySyncTaskWrapper = activitySyncTaskWrapper;
  }
}
