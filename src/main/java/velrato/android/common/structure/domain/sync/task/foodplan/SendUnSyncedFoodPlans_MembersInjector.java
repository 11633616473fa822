/*
 * Fills the requester, repository and data mapper fields of a SendUnSyncedFoodPlans object from
 * three providers captured by the constructor or create. injectMembers rejects a null target with
 * a NullPointerException. It then asks each provider for a value in turn and assigns it to the
 * matching field, so values are fetched again on every injection.
 */
package velrato.android.common.structure.domain.sync.task.foodplan;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.foodplan.requester.FoodPlanRequester;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDataMapper;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository;

import javax.inject.Provider;

public final class SendUnSyncedFoodPlans_MembersInjector implements MembersInjector<SendUnSyncedFoodPlans> {
  private final Provider<FoodPlanRequester> mRequesterProvider;
  private final Provider<FoodPlanRepository> mRepositoryProvider;
  private final Provider<FoodPlanDataMapper> mDataMapperProvider;

  public SendUnSyncedFoodPlans_MembersInjector(
      Provider<FoodPlanRequester> mRequesterProvider,
      Provider<FoodPlanRepository> mRepositoryProvider,
      Provider<FoodPlanDataMapper> mDataMapperProvider) {  
    assert mRequesterProvider != null;
    this.mRequesterProvider = mRequesterProvider;
    assert mRepositoryProvider != null;
    this.mRepositoryProvider = mRepositoryProvider;
    assert mDataMapperProvider != null;
    this.mDataMapperProvider = mDataMapperProvider;
  }

  @Override
  public void injectMembers(SendUnSyncedFoodPlans instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All three fields are used without null checks once the target is subscribed, so every one
    // must be assigned here before that happens.
    instance.mRequester = mRequesterProvider.get();
    instance.mRepository = mRepositoryProvider.get();
    instance.mDataMapper = mDataMapperProvider.get();
  }

  public static MembersInjector<SendUnSyncedFoodPlans> create(
      Provider<FoodPlanRequester> mRequesterProvider,
      Provider<FoodPlanRepository> mRepositoryProvider,
      Provider<FoodPlanDataMapper> mDataMapperProvider) {  
    return new SendUnSyncedFoodPlans_MembersInjector(mRequesterProvider, mRepositoryProvider, mDataMapperProvider);
  }
}
