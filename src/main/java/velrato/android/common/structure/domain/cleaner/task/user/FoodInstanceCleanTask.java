/*
 * Runs the food instance mapper's deleteAll as a clean task. Dagger creates the task with the
 * empty constructor, and the members injector sets the mapper afterwards, which call depends on.
 * call wraps the subscriber with a label and the FOOD_INSTANCE tracker option in one callback. It
 * subscribes that callback to the deleteAll result.
 */
package velrato.android.common.structure.domain.cleaner.task.user;

import velrato.android.common.structure.domain.cleaner.task.CleanTask;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;
import velrato.android.common.structure.domain.sync.CommonOnSuccessResetSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

import javax.inject.Inject;

import rx.SingleSubscriber;

public class FoodInstanceCleanTask extends CleanTask {

    @Inject
    FoodInstanceDataMapper mFoodInstanceDataMapper;

    @Inject
    public FoodInstanceCleanTask() {
        // Required empty public constructor
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        CommonOnSuccessResetSyncTimestamp OnSuccess = new CommonOnSuccessResetSyncTimestamp(
                singleSubscriber,
                "clean food instances",
                CommonSyncTimestampTracker.Options.FOOD_INSTANCE);
        deleteFoodInstances(OnSuccess);
    }

    private void deleteFoodInstances(CommonOnSuccessResetSyncTimestamp OnSuccess) {
        mFoodInstanceDataMapper.deleteAll().subscribe(OnSuccess);
    }
}
