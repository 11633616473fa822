/*
 * Runs the food plan mapper's deleteAll as a clean task once the members injector has set the
 * mapper field. call packs the subscriber, a label string and the FOOD_PLAN tracker option into
 * one callback. It then subscribes that callback to the deleteAll result, so the subscriber hears
 * the outcome only through the callback.
 */
package velrato.android.common.structure.domain.cleaner.task.user;

import velrato.android.common.structure.domain.cleaner.task.CleanTask;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDataMapper;
import velrato.android.common.structure.domain.sync.CommonOnSuccessResetSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

import javax.inject.Inject;

import rx.SingleSubscriber;

public class FoodPlanCleanTask extends CleanTask {

    @Inject
    FoodPlanDataMapper mFoodPlanDataMapper;

    @Inject
    public FoodPlanCleanTask() {
        // Required empty public constructor
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        CommonOnSuccessResetSyncTimestamp OnSuccess = new CommonOnSuccessResetSyncTimestamp(
                singleSubscriber,
                "clean clubs",
                CommonSyncTimestampTracker.Options.FOOD_PLAN);
        deleteFoodPlans(OnSuccess);
    }

    private void deleteFoodPlans(CommonOnSuccessResetSyncTimestamp OnSuccess) {
        mFoodPlanDataMapper.deleteAll().subscribe(OnSuccess);
    }
}
