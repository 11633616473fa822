/*
 * call wires the given subscriber into the deletion through CommonOnSuccessResetSyncTimestamp,
 * which receives the subscriber, a label and the FOOD_DEFINITION option and is what subscribes to
 * deleteAll. mFoodPortionDataMapper must be injected before call runs, because the constructor
 * leaves it null.
 */
package velrato.android.common.structure.domain.cleaner.task.user;

import velrato.android.common.structure.domain.cleaner.task.CleanTask;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionDataMapper;
import velrato.android.common.structure.domain.sync.CommonOnSuccessResetSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

import javax.inject.Inject;

import rx.SingleSubscriber;

/**
 * Clean task that deletes every stored food portion. Portions come with their food definitions,
 * so the food definition sync timestamp is reset on success.
 */
public class FoodPortionCleanTask extends CleanTask {

    /**
     * Null until a members injector fills it. It is package-private, so the injector in this
     * package can set it directly.
     */
    @Inject
    FoodPortionDataMapper mFoodPortionDataMapper;

    @Inject
    public FoodPortionCleanTask() {
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        CommonOnSuccessResetSyncTimestamp onSuccess = new CommonOnSuccessResetSyncTimestamp(
                singleSubscriber,
                "clean food portions",
                CommonSyncTimestampTracker.Options.FOOD_DEFINITION);
        mFoodPortionDataMapper.deleteAll().subscribe(onSuccess);
    }
}
