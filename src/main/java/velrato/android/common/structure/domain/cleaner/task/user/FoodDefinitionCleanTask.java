/*
 * Runs the food definition mapper's deleteAll as a clean task. The mapper field stays null until
 * the members injector assigns it, so call needs injection done first. call builds one callback
 * from the subscriber, a label and the FOOD_DEFINITION tracker option. It then subscribes that
 * callback to the deleteAll result, so the subscriber is reached only through it.
 */
package velrato.android.common.structure.domain.cleaner.task.user;

import velrato.android.common.structure.domain.cleaner.task.CleanTask;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionDataMapper;
import velrato.android.common.structure.domain.sync.CommonOnSuccessResetSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;

import javax.inject.Inject;

import rx.SingleSubscriber;

public class FoodDefinitionCleanTask extends CleanTask {

    @Inject
    FoodDefinitionDataMapper mFoodDefinitionDataMapper;

    @Inject
    public FoodDefinitionCleanTask() {
        // Required empty public constructor
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        CommonOnSuccessResetSyncTimestamp OnSuccess = new CommonOnSuccessResetSyncTimestamp(
                singleSubscriber,
                "clean food definitions",
                CommonSyncTimestampTracker.Options.FOOD_DEFINITION);
        deleteFoodDefinitions(OnSuccess);
    }

    private void deleteFoodDefinitions(CommonOnSuccessResetSyncTimestamp OnSuccess) {
        mFoodDefinitionDataMapper.deleteAll().subscribe(OnSuccess);
    }
}
