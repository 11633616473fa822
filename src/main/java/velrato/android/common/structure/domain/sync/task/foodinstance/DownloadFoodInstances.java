/*
 * Downloads food instances page by page and merges each page into the local database. On success
 * it reports through a handler built with the FOOD_INSTANCE option. call registers a page listener
 * on the requester before it starts getAllByPagination, so each page goes through
 * InsertOrDeleteFoodInstances. That function splits a page into deleted and live entries. Deleted
 * entries are removed by remote id in one batch. Each live entry is compared with its local copy
 * by edit timestamp, and it is inserted or updated only when the remote copy is new or newer,
 * after its food definition has been attached. All the database singles for a page are zipped into
 * one.
 */
package velrato.android.common.structure.domain.sync.task.foodinstance;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.ZipSinglesAction;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.api.foodinstance.requester.FoodInstanceRequester;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;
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

public class DownloadFoodInstances implements Single.OnSubscribe<Long> {

    @Inject
    FoodInstanceRequester mRequester;
    @Inject
    FoodInstanceDataMapper mDataMapper;
    @Inject
    FoodInstanceRepository mRepository;
    @Inject
    FoodDefinitionRepository mFoodDefinitionRepository;

    @Inject
    public DownloadFoodInstances() {
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        // The success handler is built with the FOOD_INSTANCE option and a finish message. Errors
        // go to OnSyncError, which wraps the same subscriber.
        CommonOnSuccessUpdateSyncTimestamp onSuccess =
                new CommonOnSuccessUpdateSyncTimestamp(
                        singleSubscriber,
                        "food instances downloaded : sync task finished",
                        CommonSyncTimestampTracker.Options.FOOD_INSTANCE
                );
        OnSyncError onError = new OnSyncError(singleSubscriber);

        // The listener is set before the pagination is subscribed. Each onPageLoaded call returns
        // a new InsertOrDeleteFoodInstances.
        mRequester.setListener(new FoodInstanceRequester.OnPageLoadedListener() {
            @Override
            public Func1<List<FoodInstance>, Single<Integer>> onPageLoaded() {
                return new InsertOrDeleteFoodInstances();
            }
        });

        mRequester.getAllByPagination().subscribe(onSuccess, onError);
    }

    /**
     * Deleted entries go to the data mapper as one list, to be deleted by remote id. An empty list
     * is still passed on.
     */
    private Single<Integer> deleteFoodInstances(List<FoodInstance> foodInstances) {
        return mDataMapper.deleteByRemoteId(foodInstances);
    }

    private List<Single<Integer>> insertFoodInstances(List<FoodInstance> foodInstances) {

        List<Single<Integer>> singles = new ArrayList<>();
        for (int i = 0; i < foodInstances.size(); i++) {
            FoodInstance foodInstance = foodInstances.get(i);
            // Each live entry first looks up its local copy by remote id. InsertIfNewer treats a
            // null result as meaning there is no local copy.
            Single<Integer> single = mRepository.findByRemoteId(foodInstance.getRemoteId())
                    .flatMap(new InsertIfNewer(foodInstance));
            singles.add(single);
        }
        return singles;
    }

    private class InsertIfNewer implements Func1<FoodInstance, Single<Integer>> {

        private FoodInstance mFoodInstance;

        public InsertIfNewer(FoodInstance FoodInstance) {
            mFoodInstance = FoodInstance;
        }

        @Override
        public Single<Integer> call(FoodInstance localFoodInstance) {
            // No local copy means insert. A local copy with an older edit timestamp means update.
            // An equal or later local timestamp emits 0 and writes nothing. For example, remote
            // 2000 ms against local 1500 ms gives an update, while 1500 against 1500 keeps the
            // local row.
            boolean noLocalFoodInstance = localFoodInstance == null;
            boolean remoteFoodInstanceIsNewer = false;

            if (noLocalFoodInstance) {
                remoteFoodInstanceIsNewer = true;
            } else {
                long remoteTimestampInMillis = mFoodInstance.getTimestampEdit().getMillis();
                long localTimestampInMillis = localFoodInstance.getTimestampEdit().getMillis();

                // The comparison is strictly greater, so equal timestamps leave the local copy
                // alone.
                if (remoteTimestampInMillis > localTimestampInMillis) {
                    remoteFoodInstanceIsNewer = true;
                }
            }

            return remoteFoodInstanceIsNewer
                    ? noLocalFoodInstance
                    ? getInstanceWithDefinition().flatMap(new Func1<FoodInstance, Single<Integer>>() {
                @Override
                public Single<Integer> call(FoodInstance foodInstance) {
                    return mDataMapper.insert(foodInstance);
                }
            })
                    : getInstanceWithDefinition().flatMap(new Func1<FoodInstance, Single<Integer>>() {
                @Override
                public Single<Integer> call(FoodInstance foodInstance) {
                    // mFoodInstance is the same object as this function's argument, because
                    // AddDefinitionToInstance returns the instance it was built with after setting
                    // its definition.
                    return mDataMapper.updateByRemoteId(mFoodInstance);
                }
            })
                    : Single.just(0);
        }

        @NonNull
        private Single<FoodInstance> getInstanceWithDefinition() {
            // The definition is found by the instance's food definition remote id and attached
            // before any write. That way a stored instance carries its definition whenever one is
            // found.
            return mFoodDefinitionRepository.findByRemoteId(mFoodInstance.getFoodDefinitionRemoteId())
                    .map(new AddDefinitionToInstance(mFoodInstance));
        }

        private class AddDefinitionToInstance implements Func1<FoodDefinition, FoodInstance> {

            private FoodInstance mFoodInstance;

            public AddDefinitionToInstance(FoodInstance FoodInstance) {
                mFoodInstance = FoodInstance;
            }

            @Override
            public FoodInstance call(FoodDefinition foodDefinition) {
                // A missing definition is logged, not raised. The instance is returned without a
                // definition and still written, so one unknown definition does not fail the page.
                if (foodDefinition != null) {
                    mFoodInstance.setFoodDefinition(foodDefinition);
                } else {
                    Logger.logInfo("Food Instance remote id", "" + mFoodInstance.getRemoteId());
                    Logger.logInfo("Food Definition remote id", mFoodInstance.getFoodDefinitionRemoteId());
                    Logger.e(new Throwable("Food Definition not found exception"));

                }
                return mFoodInstance;
            }
        }
    }

    public class InsertOrDeleteFoodInstances implements Func1<List<FoodInstance>, Single<Integer>> {

        @Override
        public Single<Integer> call(List<FoodInstance> foodInstances) {
            Single single;
            // An empty page emits null and runs no database work.
            if (foodInstances.isEmpty()) {
                single = Single.just(null);
            } else {
                List<FoodInstance> foodInstancesToBeDeleted = new ArrayList<>();
                List<FoodInstance> foodInstancesToBeInserted = new ArrayList<>();

                for (int i = 0; i < foodInstances.size(); i++) {
                    FoodInstance foodInstance = foodInstances.get(i);
                    if (foodInstance.isDeleted()) {
                        foodInstancesToBeDeleted.add(foodInstance);
                    } else {
                        foodInstancesToBeInserted.add(foodInstance);
                    }
                }

                // The delete single always comes first, even when nothing is deleted, followed by
                // one single per live entry. ZipSinglesAction combines them into the single that
                // the page returns.
                List<Single<Integer>> databaseRequestSingles = new ArrayList<>();

                databaseRequestSingles.add(deleteFoodInstances(foodInstancesToBeDeleted));
                databaseRequestSingles.addAll(insertFoodInstances(foodInstancesToBeInserted));

                single = Single.create(new ZipSinglesAction(databaseRequestSingles));
            }
            return single;
        }
    }
}
