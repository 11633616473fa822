/*
 * Fills the two download fields of an AchievementSyncTask. injectMembers rejects null, runs the
 * SyncTask supertype injector first, and then assigns one value from each provider, so a task is
 * ready for sync() only after this call. create is a static shortcut to the constructor.
 */
package velrato.android.common.structure.domain.sync.task.achievement;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Provider;

public final class AchievementSyncTask_MembersInjector implements MembersInjector<AchievementSyncTask> {
  private final MembersInjector<SyncTask> supertypeInjector;
  private final Provider<DownloadAchievementDefinitions> mDownloadAchievementDefinitionsProvider;
  private final Provider<DownloadAchievementInstances> mDownloadAchievementInstancesProvider;

  public AchievementSyncTask_MembersInjector(
      MembersInjector<SyncTask> supertypeInjector,
      Provider<DownloadAchievementDefinitions> mDownloadAchievementDefinitionsProvider,
      Provider<DownloadAchievementInstances> mDownloadAchievementInstancesProvider) {  
    // Each assert takes effect only when assertions are enabled; otherwise a null provider is
    // stored and fails on its get() call in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;    
    assert mDownloadAchievementDefinitionsProvider != null;
    this.mDownloadAchievementDefinitionsProvider = mDownloadAchievementDefinitionsProvider;    
    assert mDownloadAchievementInstancesProvider != null;
    this.mDownloadAchievementInstancesProvider = mDownloadAchievementInstancesProvider;
  }

  @Override
  public void injectMembers(AchievementSyncTask instance) {  
    // A null target fails with a NullPointerException before any field assignment starts.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call to injectMembers asks the providers again, so whether two tasks share a downloader
    // depends on how the providers are bound.
    instance.mDownloadAchievementDefinitions = mDownloadAchievementDefinitionsProvider.get();
    instance.mDownloadAchievementInstances = mDownloadAchievementInstancesProvider.get();
  }

  public static MembersInjector<AchievementSyncTask> create(
      MembersInjector<SyncTask> supertypeInjector, 
      Provider<DownloadAchievementDefinitions> mDownloadAchievementDefinitionsProvider, 
      Provider<DownloadAchievementInstances> mDownloadAchievementInstancesProvider) {  
      return new AchievementSyncTask_MembersInjector(supertypeInjector, mDownloadAchievementDefinitionsProvider, mDownloadAchievementInstancesProvider);
  }
}
