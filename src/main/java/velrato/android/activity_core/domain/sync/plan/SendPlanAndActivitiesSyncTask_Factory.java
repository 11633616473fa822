/*
 * Produces SendPlanAndActivitiesSyncTask objects for Dagger from six providers. One sends all user
 * plan definitions, and three send unsynced, deleted and updated plan instances. The last two
 * supply the training session and activity wrapper sync tasks. get() first builds the task with
 * its no-argument constructor, then routes each provider's value through the static setters of
 * SendPlanAndActivitiesSyncTask_MembersInjector. The create() method mirrors the constructor, and
 * newInstance() gives a task whose six fields are still empty.
 */
package velrato.android.activity_core.domain.sync.plan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.activity_core.domain.sync.activity.ActivitySyncTaskWrapper;
import velrato.android.activity_core.domain.sync.plandefinition.send.SendAllUserPlanDefinitions;
import velrato.android.activity_core.domain.sync.planinstance.SendDeletedPlanInstances;
import velrato.android.activity_core.domain.sync.planinstance.SendUnsyncedPlanInstances;
import velrato.android.activity_core.domain.sync.planinstance.SendUpdatedPlanInstances;
import velrato.android.activity_core.trainingsessions.sync.TrainingSessionSyncTask;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendPlanAndActivitiesSyncTask_Factory implements Factory<SendPlanAndActivitiesSyncTask> {
  /**
   * Providers are kept for the factory's lifetime and queried again on every get(), not once up
   * front.
   */
  private Provider<SendAllUserPlanDefinitions> sendAllUserPlanDefinitionsProvider;

  private Provider<SendUnsyncedPlanInstances> sendUnsyncedPlanInstancesProvider;

  private Provider<SendDeletedPlanInstances> sendDeletedPlanInstancesProvider;

  private Provider<SendUpdatedPlanInstances> sendUpdatedPlanInstancesProvider;

  private Provider<TrainingSessionSyncTask> trainingSessionSyncTaskProvider;

  private Provider<ActivitySyncTaskWrapper> activitySyncTaskWrapperProvider;

  public SendPlanAndActivitiesSyncTask_Factory(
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

  /**
   * Argument order matches the constructor exactly. Each of the six Provider types is distinct, so
   * passing them in the wrong order does not compile.
   */
  public static SendPlanAndActivitiesSyncTask_Factory create(
      Provider<SendAllUserPlanDefinitions> sendAllUserPlanDefinitionsProvider,
      Provider<SendUnsyncedPlanInstances> sendUnsyncedPlanInstancesProvider,
      Provider<SendDeletedPlanInstances> sendDeletedPlanInstancesProvider,
      Provider<SendUpdatedPlanInstances> sendUpdatedPlanInstancesProvider,
      Provider<TrainingSessionSyncTask> trainingSessionSyncTaskProvider,
      Provider<ActivitySyncTaskWrapper> activitySyncTaskWrapperProvider) {
    return new SendPlanAndActivitiesSyncTask_Factory(sendAllUserPlanDefinitionsProvider, sendUnsyncedPlanInstancesProvider, sendDeletedPlanInstancesProvider, sendUpdatedPlanInstancesProvider, trainingSessionSyncTaskProvider, activitySyncTaskWrapperProvider);
  }

  @Override
  public SendPlanAndActivitiesSyncTask get() {
    // Construction and injection are separate steps because every dependency is a field. A caller
    // that skips the setters gets a task whose six fields are null.
    SendPlanAndActivitiesSyncTask instance = newInstance();
    SendPlanAndActivitiesSyncTask_MembersInjector.injectSendAllUserPlanDefinitions(instance, sendAllUserPlanDefinitionsProvider.get());
    SendPlanAndActivitiesSyncTask_MembersInjector.injectSendUnsyncedPlanInstances(instance, sendUnsyncedPlanInstancesProvider.get());
    SendPlanAndActivitiesSyncTask_MembersInjector.injectSendDeletedPlanInstances(instance, sendDeletedPlanInstancesProvider.get());
    SendPlanAndActivitiesSyncTask_MembersInjector.injectSendUpdatedPlanInstances(instance, sendUpdatedPlanInstancesProvider.get());
    // The training session and activity wrapper providers have the same types that
    // PlanAndActivitiesSyncTask_Factory takes, so both kinds of task can be wired to them. Whether
    // the two tasks receive one shared object depends on how those providers are bound.
    SendPlanAndActivitiesSyncTask_MembersInjector.injectTrainingSessionSyncTask(instance, trainingSessionSyncTaskProvider.get());
    SendPlanAndActivitiesSyncTask_MembersInjector.injectActivitySyncTaskWrapper(instance, activitySyncTaskWrapperProvider.get());
    // One get() makes six lookups, so building three tasks makes eighteen.
    return instance;
  }

  public static SendPlanAndActivitiesSyncTask newInstance() {
    return new SendPlanAndActivitiesSyncTask();
  }
}
