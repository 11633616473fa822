/*
 * Creates PlanAndActivitiesSyncTask objects for Dagger. get() calls the no-argument constructor,
 * then asks each of four providers for a value: the plan definition, plan instance, activity
 * wrapper and training session sync tasks. Each value goes to the matching static setter of
 * PlanAndActivitiesSyncTask_MembersInjector. The static create() method is a shorthand for the
 * constructor, and newInstance() yields a bare task whose four fields are still unset.
 */
package velrato.android.activity_core.domain.sync.plan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import velrato.android.activity_core.domain.sync.activity.ActivitySyncTaskWrapper;
import velrato.android.activity_core.domain.sync.plandefinition.PlanDefinitionSyncTask;
import velrato.android.activity_core.domain.sync.planinstance.PlanInstanceSyncTask;
import velrato.android.activity_core.trainingsessions.sync.TrainingSessionSyncTask;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlanAndActivitiesSyncTask_Factory implements Factory<PlanAndActivitiesSyncTask> {
  private Provider<PlanDefinitionSyncTask> planDefinitionSyncTaskProvider;

  private Provider<PlanInstanceSyncTask> planInstanceSyncTaskProvider;

  private Provider<ActivitySyncTaskWrapper> activitySyncTaskWrapperProvider;

  private Provider<TrainingSessionSyncTask> trainingSessionSyncTaskProvider;

  public PlanAndActivitiesSyncTask_Factory(
      Provider<PlanDefinitionSyncTask> planDefinitionSyncTaskProvider,
      Provider<PlanInstanceSyncTask> planInstanceSyncTaskProvider,
      Provider<ActivitySyncTaskWrapper> activitySyncTaskWrapperProvider,
      Provider<TrainingSessionSyncTask> trainingSessionSyncTaskProvider) {
    this.planDefinitionSyncTaskProvider = planDefinitionSyncTaskProvider;
    this.planInstanceSyncTaskProvider = planInstanceSyncTaskProvider;
    this.activitySyncTaskWrapperProvider = activitySyncTaskWrapperProvider;
    this.trainingSessionSyncTaskProvider = trainingSessionSyncTaskProvider;
  }

  /**
   * Takes the providers in the constructor's order and only builds the new factory. All four
   * Provider types differ, so a misplaced argument fails to compile.
   */
  public static PlanAndActivitiesSyncTask_Factory create(
      Provider<PlanDefinitionSyncTask> planDefinitionSyncTaskProvider,
      Provider<PlanInstanceSyncTask> planInstanceSyncTaskProvider,
      Provider<ActivitySyncTaskWrapper> activitySyncTaskWrapperProvider,
      Provider<TrainingSessionSyncTask> trainingSessionSyncTaskProvider) {
    return new PlanAndActivitiesSyncTask_Factory(planDefinitionSyncTaskProvider, planInstanceSyncTaskProvider, activitySyncTaskWrapperProvider, trainingSessionSyncTaskProvider);
  }

  @Override
  public PlanAndActivitiesSyncTask get() {
    // The task must exist before injection because its dependencies arrive as field writes, not
    // constructor arguments. One get() performs four provider lookups, one per field, in the order
    // the fields are declared.
    PlanAndActivitiesSyncTask instance = newInstance();
    PlanAndActivitiesSyncTask_MembersInjector.injectPlanDefinitionSyncTask(instance, planDefinitionSyncTaskProvider.get());
    PlanAndActivitiesSyncTask_MembersInjector.injectPlanInstanceSyncTask(instance, planInstanceSyncTaskProvider.get());
    PlanAndActivitiesSyncTask_MembersInjector.injectActivitySyncTaskWrapper(instance, activitySyncTaskWrapperProvider.get());
    PlanAndActivitiesSyncTask_MembersInjector.injectTrainingSessionSyncTask(instance, trainingSessionSyncTaskProvider.get());
    return instance;
  }

  /**
   * Callers that use this directly must fill the four fields themselves, for example through
   * PlanAndActivitiesSyncTask_MembersInjector.
   */
  public static PlanAndActivitiesSyncTask newInstance() {
    return new PlanAndActivitiesSyncTask();
  }
}
