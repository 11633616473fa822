/*
 * Fills the injected fields of a PlanAndActivitiesSyncTask for Dagger. injectMembers runs the
 * SyncTask injector first, then takes one plan definition, one plan instance and one activity sync
 * task from their providers, so sync() finds all three set. Each call asks the providers again, so
 * whether a task instance is shared depends on how the providers are bound.
 */
package velrato.android.common.structure.domain.sync.task.plan;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.sync.task.SyncTask;
import velrato.android.common.structure.domain.sync.task.activity.ActivitySyncTask;
import velrato.android.common.structure.domain.sync.task.plandefinition.PlanDefinitionSyncTask;
import velrato.android.common.structure.domain.sync.task.planinstance.PlanInstanceSyncTask;

import javax.inject.Provider;

public final class PlanAndActivitiesSyncTask_MembersInjector implements MembersInjector<PlanAndActivitiesSyncTask> {
  @SuppressWarnings("NullableProblems")
  private final MembersInjector<SyncTask> supertypeInjector;
  @SuppressWarnings("NullableProblems")
  private final Provider<PlanDefinitionSyncTask> mPlanDefinitionSyncTaskProvider;
  @SuppressWarnings("NullableProblems")
  private final Provider<PlanInstanceSyncTask> mPlanInstanceSyncTaskProvider;
  @SuppressWarnings("NullableProblems")
  private final Provider<ActivitySyncTask> mActivitySyncTaskProvider;
  public PlanAndActivitiesSyncTask_MembersInjector(MembersInjector<SyncTask> supertypeInjector, Provider<PlanDefinitionSyncTask> mPlanDefinitionSyncTaskProvider, Provider<PlanInstanceSyncTask> mPlanInstanceSyncTaskProvider, Provider<ActivitySyncTask> mActivitySyncTaskProvider) {    
    // These asserts check only when Java assertions are enabled; otherwise a null argument is
    // stored and fails later, when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPlanDefinitionSyncTaskProvider != null;
    this.mPlanDefinitionSyncTaskProvider = mPlanDefinitionSyncTaskProvider;
    assert mPlanInstanceSyncTaskProvider != null;
    this.mPlanInstanceSyncTaskProvider = mPlanInstanceSyncTaskProvider;
    assert mActivitySyncTaskProvider != null;
    this.mActivitySyncTaskProvider = mActivitySyncTaskProvider;
  }

  @Override
  public void injectMembers(PlanAndActivitiesSyncTask instance) {    
    // A null target is rejected before the base injector or any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPlanDefinitionSyncTask = mPlanDefinitionSyncTaskProvider.get();
    instance.mPlanInstanceSyncTask = mPlanInstanceSyncTaskProvider.get();
    instance.mActivitySyncTask = mActivitySyncTaskProvider.get();
  }

  /**
   * Static entry point that wraps the four arguments in a new injector; the constructor's null
   * asserts apply here too.
   */
  public static MembersInjector<PlanAndActivitiesSyncTask> create(MembersInjector<SyncTask> supertypeInjector, Provider<PlanDefinitionSyncTask> mPlanDefinitionSyncTaskProvider, Provider<PlanInstanceSyncTask> mPlanInstanceSyncTaskProvider, Provider<ActivitySyncTask> mActivitySyncTaskProvider) {  
      return new PlanAndActivitiesSyncTask_MembersInjector(supertypeInjector, mPlanDefinitionSyncTaskProvider, mPlanInstanceSyncTaskProvider, mActivitySyncTaskProvider);
  }
}
