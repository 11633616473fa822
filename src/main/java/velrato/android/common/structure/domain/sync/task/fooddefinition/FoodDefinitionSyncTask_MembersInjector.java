/*
 * Fills the injected fields of a FoodDefinitionSyncTask, using one Provider per field. The
 * constructor stores the SyncTask injector and the seven providers. injectMembers first lets the
 * SyncTask injector fill the inherited fields, then assigns each field of this class from its
 * provider's get(). FoodDefinitionSyncTask_Factory calls injectMembers on each task it constructs,
 * so the task is complete before sync() can run.
 */
package velrato.android.common.structure.domain.sync.task.fooddefinition;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Provider;

public final class FoodDefinitionSyncTask_MembersInjector
  implements MembersInjector<FoodDefinitionSyncTask>
{
  /**
   * Fills the fields declared on SyncTask, and runs before this class assigns its own fields.
   */
  private final MembersInjector<SyncTask> supertypeInjector;
  private final Provider<DownloadFoodDefinitionsBase> mDownloadFoodDefinitionsBaseProvider;
  private final Provider<DownloadFoodDefinitionsUsed> mDownloadFoodDefinitionsUsedProvider;
  private final Provider<SendUnSyncedFoodDefinitions> mSendUnSyncedFoodDefinitionsProvider;
  private final Provider<SendUnSyncedFoodPortions> mSendUnSyncedFoodPortionsProvider;
  private final Provider<SendUnsyncedFoodBarcodes> mSendUnsyncedFoodBarcodesProvider;
  private final Provider<ForceInsertFoodDefinitionsUsed> mForceInsertFoodDefinitionsUsedProvider;
  private final Provider<SyncBus> mSyncBusProvider;

  /**
   * Every argument must be non-null; the asserts below check this only when assertions are
   * enabled.
   */
  public FoodDefinitionSyncTask_MembersInjector(MembersInjector<SyncTask> supertypeInjector, Provider<DownloadFoodDefinitionsBase> mDownloadFoodDefinitionsBaseProvider, Provider<DownloadFoodDefinitionsUsed> mDownloadFoodDefinitionsUsedProvider, Provider<SendUnSyncedFoodDefinitions> mSendUnSyncedFoodDefinitionsProvider, Provider<SendUnSyncedFoodPortions> mSendUnSyncedFoodPortionsProvider, Provider<SendUnsyncedFoodBarcodes> mSendUnsyncedFoodBarcodesProvider, Provider<ForceInsertFoodDefinitionsUsed> mForceInsertFoodDefinitionsUsedProvider, Provider<SyncBus> mSyncBusProvider)
  {
    assert (supertypeInjector != null);
    this.supertypeInjector = supertypeInjector;
    assert (mDownloadFoodDefinitionsBaseProvider != null);
    this.mDownloadFoodDefinitionsBaseProvider = mDownloadFoodDefinitionsBaseProvider;
    assert (mDownloadFoodDefinitionsUsedProvider != null);
    this.mDownloadFoodDefinitionsUsedProvider = mDownloadFoodDefinitionsUsedProvider;
    assert (mSendUnSyncedFoodDefinitionsProvider != null);
    this.mSendUnSyncedFoodDefinitionsProvider = mSendUnSyncedFoodDefinitionsProvider;
    assert (mSendUnSyncedFoodPortionsProvider != null);
    this.mSendUnSyncedFoodPortionsProvider = mSendUnSyncedFoodPortionsProvider;
    assert (mSendUnsyncedFoodBarcodesProvider != null);
    this.mSendUnsyncedFoodBarcodesProvider = mSendUnsyncedFoodBarcodesProvider;
    assert (mForceInsertFoodDefinitionsUsedProvider != null);
    this.mForceInsertFoodDefinitionsUsedProvider = mForceInsertFoodDefinitionsUsedProvider;
    assert (mSyncBusProvider != null);
    this.mSyncBusProvider = mSyncBusProvider;
  }

  @Override
  public void injectMembers(FoodDefinitionSyncTask instance)
  {
    // A null task is rejected before any provider is queried, so no dependency is obtained for it.
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // Inherited fields are set first, so the task's superclass part is filled before its own
    // fields.
    this.supertypeInjector.injectMembers(instance);
    // Each provider is asked once per injection; whether it returns a shared or a fresh object
    // depends on its binding, not on this class.
    instance.mDownloadFoodDefinitionsBase = this.mDownloadFoodDefinitionsBaseProvider.get();
    instance.mDownloadFoodDefinitionsUsed = this.mDownloadFoodDefinitionsUsedProvider.get();
    instance.mSendUnSyncedFoodDefinitions = this.mSendUnSyncedFoodDefinitionsProvider.get();
    instance.mSendUnSyncedFoodPortions = this.mSendUnSyncedFoodPortionsProvider.get();
    instance.mSendUnsyncedFoodBarcodes = this.mSendUnsyncedFoodBarcodesProvider.get();
    instance.mForceInsertFoodDefinitionsUsed = this.mForceInsertFoodDefinitionsUsedProvider.get();
    instance.mSyncBus = this.mSyncBusProvider.get();
  }

  /**
   * Does the same as the constructor and takes the arguments in the same order.
   */
  public static MembersInjector<FoodDefinitionSyncTask> create(MembersInjector<SyncTask> supertypeInjector, Provider<DownloadFoodDefinitionsBase> mDownloadFoodDefinitionsBaseProvider, Provider<DownloadFoodDefinitionsUsed> mDownloadFoodDefinitionsUsedProvider, Provider<SendUnSyncedFoodDefinitions> mSendUnSyncedFoodDefinitionsProvider, Provider<SendUnSyncedFoodPortions> mSendUnSyncedFoodPortionsProvider, Provider<SendUnsyncedFoodBarcodes> mSendUnsyncedFoodBarcodesProvider, Provider<ForceInsertFoodDefinitionsUsed> mForceInsertFoodDefinitionsUsedProvider, Provider<SyncBus> mSyncBusProvider)
  {
    return new FoodDefinitionSyncTask_MembersInjector(supertypeInjector, mDownloadFoodDefinitionsBaseProvider, mDownloadFoodDefinitionsUsedProvider, mSendUnSyncedFoodDefinitionsProvider, mSendUnSyncedFoodPortionsProvider, mSendUnsyncedFoodBarcodesProvider, mForceInsertFoodDefinitionsUsedProvider, mSyncBusProvider);
  }
}
