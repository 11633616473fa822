/*
 * Sets the platform download and SyncUserPlanDefinitions fields of an existing
 * PlanDefinitionSyncTask from Providers kept since construction, with inherited fields handled by
 * a separate injector. PlanDefinitionSyncTask_Factory calls injectMembers right after building a
 * task. Each call asks the Providers again, so whether tasks share sub-task objects depends on the
 * Providers' scope.
 */
package velrato.android.common.structure.domain.sync.task.plandefinition;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Provider;

/**
 * Injects the dependencies of existing {@link PlanDefinitionSyncTask} instances,
 * starting with those of its {@link SyncTask} supertype.
 */
public final class PlanDefinitionSyncTask_MembersInjector implements MembersInjector<PlanDefinitionSyncTask> {
  /**
   * Injector for the fields declared on SyncTask, run before this class's own fields are set.
   */
  private final MembersInjector<SyncTask> supertypeInjector;
  private final Provider<DownloadPlatformPlanDefinitions> mDownloadPlatformPlanDefinitionsProvider;
  private final Provider<SyncUserPlanDefinitions> mSyncUserPlanDefinitionsProvider;

  public PlanDefinitionSyncTask_MembersInjector(
      MembersInjector<SyncTask> supertypeInjector,
      Provider<DownloadPlatformPlanDefinitions> mDownloadPlatformPlanDefinitionsProvider,
      Provider<SyncUserPlanDefinitions> mSyncUserPlanDefinitionsProvider) {
    // These checks run only when Java assertions are on; otherwise a null argument is stored and
    // fails when injectMembers first uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDownloadPlatformPlanDefinitionsProvider != null;
    this.mDownloadPlatformPlanDefinitionsProvider = mDownloadPlatformPlanDefinitionsProvider;
    assert mSyncUserPlanDefinitionsProvider != null;
    this.mSyncUserPlanDefinitionsProvider = mSyncUserPlanDefinitionsProvider;
  }

  @Override
  public void injectMembers(PlanDefinitionSyncTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs first, so SyncTask's fields are set before the subclass's; removing
    // this call leaves them unset.
    supertypeInjector.injectMembers(instance);
    instance.mDownloadPlatformPlanDefinitions = mDownloadPlatformPlanDefinitionsProvider.get();
    instance.mSyncUserPlanDefinitions = mSyncUserPlanDefinitionsProvider.get();
  }

  public static MembersInjector<PlanDefinitionSyncTask> create(
      MembersInjector<SyncTask> supertypeInjector,
      Provider<DownloadPlatformPlanDefinitions> mDownloadPlatformPlanDefinitionsProvider,
      Provider<SyncUserPlanDefinitions> mSyncUserPlanDefinitionsProvider) {
    return new PlanDefinitionSyncTask_MembersInjector(
        supertypeInjector, mDownloadPlatformPlanDefinitionsProvider, mSyncUserPlanDefinitionsProvider);
  }
}
