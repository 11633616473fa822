/*
 * Fills the six injectable fields of a FoodInstanceSyncTask from their providers, after first
 * letting the SyncTask injector set the superclass fields. The providers and the supertype
 * injector are all given once, at construction. Each injectMembers call asks every provider for a
 * value afresh, so whether instances are shared between tasks depends on how the providers are
 * bound.
 */
package velrato.android.common.structure.domain.sync.task.foodinstance;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Provider;

public final class FoodInstanceSyncTask_MembersInjector
    implements MembersInjector<FoodInstanceSyncTask> {
  /**
   * Injector for the fields declared by SyncTask itself; it runs before this class's own fields
   * are set.
   */
  private final MembersInjector<SyncTask> supertypeInjector;
  private final Provider<DownloadFoodInstances> mDownloadFoodInstancesProvider;
  private final Provider<DownloadForceInsertFoodInstances>
      mDownloadForceInsertFoodInstancesProvider;
  private final Provider<SendUnsyncedFoodInstances>
      mSendUnsyncedFoodInstancesProvider;
  private final Provider<SendDeletedFoodInstances>
      mSendDeletedFoodInstancesProvider;
  private final Provider<FoodInstanceDataMapper> mFoodInstanceDataMapperProvider;
  private final Provider<SyncBus> mSyncBusProvider;

  public FoodInstanceSyncTask_MembersInjector(
      MembersInjector<SyncTask> supertypeInjector,
      Provider<DownloadFoodInstances> mDownloadFoodInstancesProvider,
      Provider<DownloadForceInsertFoodInstances>
          mDownloadForceInsertFoodInstancesProvider,
      Provider<SendUnsyncedFoodInstances> mSendUnsyncedFoodInstancesProvider,
      Provider<SendDeletedFoodInstances> mSendDeletedFoodInstancesProvider,
      Provider<FoodInstanceDataMapper> mFoodInstanceDataMapperProvider,
      Provider<SyncBus> mSyncBusProvider) {
    // The asserts only run when Java assertions are enabled. With them off, a null provider is
    // accepted here and only fails with a NullPointerException when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDownloadFoodInstancesProvider != null;
    this.mDownloadFoodInstancesProvider = mDownloadFoodInstancesProvider;
    assert mDownloadForceInsertFoodInstancesProvider != null;
    this.mDownloadForceInsertFoodInstancesProvider = mDownloadForceInsertFoodInstancesProvider;
    assert mSendUnsyncedFoodInstancesProvider != null;
    this.mSendUnsyncedFoodInstancesProvider = mSendUnsyncedFoodInstancesProvider;
    assert mSendDeletedFoodInstancesProvider != null;
    this.mSendDeletedFoodInstancesProvider = mSendDeletedFoodInstancesProvider;
    assert mFoodInstanceDataMapperProvider != null;
    this.mFoodInstanceDataMapperProvider = mFoodInstanceDataMapperProvider;
    assert mSyncBusProvider != null;
    this.mSyncBusProvider = mSyncBusProvider;
  }

  @Override
  public void injectMembers(FoodInstanceSyncTask instance) {
    // A null instance is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass is injected first, so every SyncTask field is set before the task's own
    // collaborators are assigned.
    supertypeInjector.injectMembers(instance);
    // Each provider is called once per injection. The task later wraps the four sync handlers in
    // Singles and uses the data mapper and bus directly.
    instance.mDownloadFoodInstances = mDownloadFoodInstancesProvider.get();
    instance.mDownloadForceInsertFoodInstances =
        mDownloadForceInsertFoodInstancesProvider.get();
    instance.mSendUnsyncedFoodInstances = mSendUnsyncedFoodInstancesProvider.get();
    instance.mSendDeletedFoodInstances = mSendDeletedFoodInstancesProvider.get();
    instance.mFoodInstanceDataMapper = mFoodInstanceDataMapperProvider.get();
    instance.mSyncBus = mSyncBusProvider.get();
  }

  /**
   * Static creator that takes the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<FoodInstanceSyncTask> create(
      MembersInjector<SyncTask> supertypeInjector,
      Provider<DownloadFoodInstances> mDownloadFoodInstancesProvider,
      Provider<DownloadForceInsertFoodInstances>
          mDownloadForceInsertFoodInstancesProvider,
      Provider<SendUnsyncedFoodInstances> mSendUnsyncedFoodInstancesProvider,
      Provider<SendDeletedFoodInstances> mSendDeletedFoodInstancesProvider,
      Provider<FoodInstanceDataMapper> mFoodInstanceDataMapperProvider,
      Provider<SyncBus> mSyncBusProvider) {
    return new FoodInstanceSyncTask_MembersInjector(
        supertypeInjector,
        mDownloadFoodInstancesProvider,
        mDownloadForceInsertFoodInstancesProvider,
        mSendUnsyncedFoodInstancesProvider,
        mSendDeletedFoodInstancesProvider,
        mFoodInstanceDataMapperProvider,
        mSyncBusProvider);
  }
}
