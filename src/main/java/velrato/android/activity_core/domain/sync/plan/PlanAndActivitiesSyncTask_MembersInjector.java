/*
 * Writes the four sync-task dependencies into a PlanAndActivitiesSyncTask that already exists.
 * injectMembers looks each one up from the providers supplied at construction. The static inject
 * methods take ready values; PlanAndActivitiesSyncTask_Factory uses them this way after calling
 * the constructor itself. Both paths end in the same direct field writes, so the task ends up in
 * the same state either way.
 */
package velrato.android.activity_core.domain.sync.plan;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import velrato.android.activity_core.domain.sync.activity.ActivitySyncTaskWrapper;
import velrato.android.activity_core.domain.sync.plandefinition.PlanDefinitionSyncTask;
import velrato.android.activity_core.domain.sync.planinstance.PlanInstanceSyncTask;
import velrato.android.activity_core.trainingsessions.sync.TrainingSessionSyncTask;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PlanAndActivitiesSyncTask_MembersInjector implements MembersInjector<PlanAndActivitiesSyncTask> {
  private Provider<PlanDefinitionSyncTask> planDefinitionSyncTaskProvider;

  private Provider<PlanInstanceSyncTask> planInstanceSyncTaskProvider;

  private Provider<ActivitySyncTaskWrapper> activitySyncTaskWrapperProvider;

  private Provider<TrainingSessionSyncTask> trainingSessionSyncTaskProvider;

  public PlanAndActivitiesSyncTask_MembersInjector(
      Provider<PlanDefinitionSyncTask> planDefinitionSyncTaskProvider,
      Provider<PlanInstanceSyncTask> planInstanceSyncTaskProvider,
      Provider<ActivitySyncTaskWrapper> activitySyncTaskWrapperProvider,
      Provider<TrainingSessionSyncTask> trainingSessionSyncTaskProvider) {
    this.planDefinitionSyncTaskProvider = planDefinitionSyncTaskProvider;
    this.planInstanceSyncTaskProvider = planInstanceSyncTaskProvider;
    this.activitySyncTaskWrapperProvider = activitySyncTaskWrapperProvider;
    this.trainingSessionSyncTaskProvider = trainingSessionSyncTaskProvider;
  }

  @Override
  public void injectMembers(PlanAndActivitiesSyncTask instance) {
    // Lookups and writes happen one field at a time in this order. If the third provider throws,
    // the plan definition and plan instance fields are already set while the other two remain as
    // they were.
    injectPlanDefinitionSyncTask(instance, planDefinitionSyncTaskProvider.get());
    injectPlanInstanceSyncTask(instance, planInstanceSyncTaskProvider.get());
    injectActivitySyncTaskWrapper(instance, activitySyncTaskWrapperProvider.get());
    injectTrainingSessionSyncTask(instance, trainingSessionSyncTaskProvider.get());
  }

  /**
   * Assigns the value as given, null included. The field must stay non-private and in this package
   * for the write to compile.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.plan.PlanAndActivitiesSyncTask.planDefinitionSyncTask")
  public static void injectPlanDefinitionSyncTask(PlanAndActivitiesSyncTask instance,
      PlanDefinitionSyncTask planDefinitionSyncTask) {
    instance.planDefinitionSyncTask = planDefinitionSyncTask;
  }

  /**
   * Stores the plan instance sync task with no checks, and a second call simply overwrites the
   * first value.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.plan.PlanAndActivitiesSyncTask.planInstanceSyncTask")
  public static void injectPlanInstanceSyncTask(PlanAndActivitiesSyncTask instance,
      PlanInstanceSyncTask planInstanceSyncTask) {
    instance.planInstanceSyncTask = planInstanceSyncTask;
  }

  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.plan.PlanAndActivitiesSyncTask.activitySyncTaskWrapper")
  public static void injectActivitySyncTaskWrapper(PlanAndActivitiesSyncTask instance,
      ActivitySyncTaskWrapper activitySyncTaskWrapper) {
    instance.activitySyncTaskWrapper = activitySyncTaskWrapper;
  }

  /**
   * The training session sync task comes from the trainingsessions package, unlike the other
   * three, but it is injected the same way.
   */
  @InjectedFieldSignature("velrato.android.activity_core.domain.sync.plan.PlanAndActivitiesSyncTask.trainingSessionSyncTask")
  public static void injectTrainingSessionSyncTask(PlanAndActivitiesSyncTask instance,
      TrainingSessionSyncTask trainingSessionSyncTask) {
    instance.trainingSessionSyncTask = trainingSessionSyncTask;
  }
}
