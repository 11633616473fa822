/*
 * Fills a FoodPlanSyncTask's dependencies in two stages. injectMembers first delegates to the
 * injector for the SyncTask supertype, so the inherited fields are set. It then pulls a download
 * step and an upload step from their providers into the task's own fields. The three collaborators
 * are captured once through the constructor or create and reused for every injection.
 */
package velrato.android.common.structure.domain.sync.task.foodplan;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Provider;

public final class FoodPlanSyncTask_MembersInjector implements MembersInjector<FoodPlanSyncTask> {
  private final MembersInjector<SyncTask> supertypeInjector;
  private final Provider<DownloadFoodPlans> mDownloadFoodPlansProvider;
  private final Provider<SendUnSyncedFoodPlans> mSendUnSyncedFoodPlansProvider;

  public FoodPlanSyncTask_MembersInjector(
      MembersInjector<SyncTask> supertypeInjector,
      Provider<DownloadFoodPlans> mDownloadFoodPlansProvider,
      Provider<SendUnSyncedFoodPlans> mSendUnSyncedFoodPlansProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDownloadFoodPlansProvider != null;
    this.mDownloadFoodPlansProvider = mDownloadFoodPlansProvider;
    assert mSendUnSyncedFoodPlansProvider != null;
    this.mSendUnSyncedFoodPlansProvider = mSendUnSyncedFoodPlansProvider;
  }

  @Override
  public void injectMembers(FoodPlanSyncTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first so the parent's fields are in place before the subclass
    // fields, and the null check above keeps a null target from reaching it.
    supertypeInjector.injectMembers(instance);
    instance.mDownloadFoodPlans = mDownloadFoodPlansProvider.get();
    instance.mSendUnSyncedFoodPlans = mSendUnSyncedFoodPlansProvider.get();
  }

  public static MembersInjector<FoodPlanSyncTask> create(
      MembersInjector<SyncTask> supertypeInjector,
      Provider<DownloadFoodPlans> mDownloadFoodPlansProvider,
      Provider<SendUnSyncedFoodPlans> mSendUnSyncedFoodPlansProvider) {  
    return new FoodPlanSyncTask_MembersInjector(supertypeInjector, mDownloadFoodPlansProvider, mSendUnSyncedFoodPlansProvider);
  }
}
