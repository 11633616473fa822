/*
 * Downloads all food instances page by page and inserts every non-deleted one into the local
 * database. It reports through a success handler built with the FOOD_INSTANCE option. Unlike
 * DownloadFoodInstances, it sets no page listener, does no lookup against local copies and does
 * not attach food definitions. Entries marked deleted are dropped rather than removed locally.
 * Errors go to OnSyncError.
 */
package velrato.android.common.structure.domain.sync.task.foodinstance;

import android.support.annotation.NonNull;

import velrato.android.common.structure.domain.api.foodinstance.requester.FoodInstanceRequester;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance;
import velrato.android.common.structure.domain.sync.CommonOnSuccessUpdateSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;
import velrato.android.common.structure.domain.sync.OnSyncError;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Func1;

public class DownloadForceInsertFoodInstances implements Single.OnSubscribe<Long> {

    @Inject
    FoodInstanceRequester mRequester;
    @Inject
    FoodInstanceDataMapper mDataMapper;

    @Inject
    public DownloadForceInsertFoodInstances() {
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        CommonOnSuccessUpdateSyncTimestamp onSuccess =
                new CommonOnSuccessUpdateSyncTimestamp(
                        singleSubscriber,
                        "food instances force inserted : sync task finished",
                        CommonSyncTimestampTracker.Options.FOOD_INSTANCE
                );
        OnSyncError onError = new OnSyncError(singleSubscriber);

        // The requester's emitted list is passed straight to ForceInsertFoodInstances. No listener
        // is set on the requester here.
        mRequester.getAllByPagination()
                .flatMap(new ForceInsertFoodInstances())
                .subscribe(onSuccess, onError);
    }

    private class ForceInsertFoodInstances implements Func1<List<FoodInstance>, Single<Integer>> {

        @Override
        public Single<Integer> call(List<FoodInstance> foodInstances) {
            // Deleted entries are filtered out first, so the mapper gets only live ones in one
            // batch insert. A list that holds only deleted entries gives an empty batch.
            List<FoodInstance> instancesToBeInserted = getNewInstances(foodInstances);
            return mDataMapper.insert(instancesToBeInserted);
        }

        @NonNull
        private List<FoodInstance> getNewInstances(List<FoodInstance> foodInstances) {
            List<FoodInstance> newInstances = new ArrayList<>();
            for (FoodInstance foodInstance : foodInstances) {
                // Entries marked deleted are skipped here. Nothing is removed from the local
                // database for them.
                if (!foodInstance.isDeleted()) {
                    newInstances.add(foodInstance);
                }
            }
            return newInstances;
        }
    }
}
