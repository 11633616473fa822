/*
 * Fills the injectable fields of a FoodInstanceForceInsertSyncTask. It first sets whatever
 * SyncTask declares, through the supertype injector, and then sets the download handler from its
 * provider. The factory calls it right after construction.
 */
package velrato.android.common.structure.domain.sync.task.foodinstance;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Provider;

public final class FoodInstanceForceInsertSyncTask_MembersInjector
    implements MembersInjector<FoodInstanceForceInsertSyncTask> {
  private final MembersInjector<SyncTask> supertypeInjector;
  private final Provider<DownloadForceInsertFoodInstances>
      mDownloadForceInsertActivitiesProvider;

  public FoodInstanceForceInsertSyncTask_MembersInjector(
      MembersInjector<SyncTask> supertypeInjector,
      Provider<DownloadForceInsertFoodInstances> mDownloadForceInsertActivitiesProvider) {
    // These asserts only check when Java assertions are enabled. Otherwise a null provider is
    // stored here and only fails at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDownloadForceInsertActivitiesProvider != null;
    this.mDownloadForceInsertActivitiesProvider = mDownloadForceInsertActivitiesProvider;
  }

  @Override
  public void injectMembers(FoodInstanceForceInsertSyncTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set before this class's own, so every SyncTask field is already in
    // place when the download handler is assigned.
    supertypeInjector.injectMembers(instance);
    instance.mDownloadForceInsertActivities =
        mDownloadForceInsertActivitiesProvider.get();
  }

  public static MembersInjector<FoodInstanceForceInsertSyncTask> create(
      MembersInjector<SyncTask> supertypeInjector,
      Provider<DownloadForceInsertFoodInstances> mDownloadForceInsertActivitiesProvider) {
    return new FoodInstanceForceInsertSyncTask_MembersInjector(
        supertypeInjector, mDownloadForceInsertActivitiesProvider);
  }
}
