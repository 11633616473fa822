/*
 * Fills the requester and data mapper fields of a DownloadFoodPlans object from two stored
 * providers. The providers are captured once, through the constructor or create. injectMembers
 * reads a value from each provider on every call, so the target gets whatever the providers supply
 * at injection time. A null target is rejected with a NullPointerException before any provider is
 * touched.
 */
package velrato.android.common.structure.domain.sync.task.foodplan;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.foodplan.requester.FoodPlanRequester;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDataMapper;

import javax.inject.Provider;

public final class DownloadFoodPlans_MembersInjector implements MembersInjector<DownloadFoodPlans> {
  private final Provider<FoodPlanRequester> mFoodPlanRequesterProvider;
  private final Provider<FoodPlanDataMapper> mFoodPlanDataMapperProvider;

  public DownloadFoodPlans_MembersInjector(
      Provider<FoodPlanRequester> mFoodPlanRequesterProvider,
      Provider<FoodPlanDataMapper> mFoodPlanDataMapperProvider) {  
    assert mFoodPlanRequesterProvider != null;
    this.mFoodPlanRequesterProvider = mFoodPlanRequesterProvider;
    assert mFoodPlanDataMapperProvider != null;
    this.mFoodPlanDataMapperProvider = mFoodPlanDataMapperProvider;
  }

  @Override
  public void injectMembers(DownloadFoodPlans instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before the task is subscribed, because its call method dereferences
    // them directly.
    instance.mFoodPlanRequester = mFoodPlanRequesterProvider.get();
    instance.mFoodPlanDataMapper = mFoodPlanDataMapperProvider.get();
  }

  public static MembersInjector<DownloadFoodPlans> create(
      Provider<FoodPlanRequester> mFoodPlanRequesterProvider,
      Provider<FoodPlanDataMapper> mFoodPlanDataMapperProvider) {  
    return new DownloadFoodPlans_MembersInjector(mFoodPlanRequesterProvider, mFoodPlanDataMapperProvider);
  }
}
