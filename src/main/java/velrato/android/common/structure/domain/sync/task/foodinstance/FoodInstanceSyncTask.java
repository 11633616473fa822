/*
 * Runs one full food instance sync on the io scheduler: it pushes local deletions, then unsynced
 * local changes, then downloads from remote, one step after another. When no earlier food instance
 * sync is on record, the download step is replaced by wiping every local food instance and force
 * inserting the remote ones. When the chain succeeds, a finished event for FOOD_INSTANCE is
 * published on the sync bus and the value is passed on unchanged.
 */
package velrato.android.common.structure.domain.sync.task.foodinstance;

import android.util.Log;

import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;
import velrato.android.common.structure.domain.sync.OnSyncError;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FoodInstanceSyncTask extends SyncTask {

    @Inject
    DownloadFoodInstances mDownloadFoodInstances;
    @Inject
    DownloadForceInsertFoodInstances mDownloadForceInsertFoodInstances;
    @Inject
    SendUnsyncedFoodInstances mSendUnsyncedFoodInstances;
    @Inject
    SendDeletedFoodInstances mSendDeletedFoodInstances;
    @Inject
    FoodInstanceDataMapper mFoodInstanceDataMapper;
    @Inject
    SyncBus mSyncBus;

    @Inject
    public FoodInstanceSyncTask() {
    }

    @Override
    public Single<Long> sync() {
        Log.d("SyncTask", "Run food instance sync task");
        // Nothing starts until the returned Single is subscribed, and each subscription runs
        // SyncFoodDefinitions again.
        return Single.create(new SyncFoodDefinitions())
                .map(new PublishEvent());
    }

    private class PublishEvent implements Func1<Long, Long> {

        @Override
        public Long call(Long aLong) {
            // Runs only on success. On error the map is skipped, so no finished event is
            // published.
            mSyncBus.publishSyncFinished(CommonSyncTimestampTracker.Options.FOOD_INSTANCE);
            return aLong;
        }

    }

    private class SyncFoodDefinitions implements Single.OnSubscribe<Long> {

        @Override
        public void call(final SingleSubscriber<? super Long> singleSubscriber) {
            // Values emitted by the three steps are dropped; the outer subscriber only hears from
            // the error and completion handlers.
            Action1<Number> onNext = Actions.empty();
            Action1 onError = new OnSyncError(singleSubscriber);
            OnSuccessLogTime onComplete = new OnSuccessLogTime<>(singleSubscriber, "food instance sync task finished");

            Single<Long> downloadFoodInstances = Single.create(mDownloadFoodInstances);
            Single<Long> sendDeletedFoodInstances = Single.create(mSendDeletedFoodInstances);
            Single<Long> sendUnsyncedFoodInstances = Single.create(mSendUnsyncedFoodInstances);

            // Nothing synced yet: clear local food instances and force insert them from remote
            if (CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.FOOD_INSTANCE).getMillis() == 0) {
                downloadFoodInstances = resetPlannedFoodInstances();
            }

            // concat subscribes to each step only after the one before it completes. Deletions
            // therefore reach the server before puts, and the download runs last. An error in any
            // step stops the remaining steps and goes to onError.
            Single
                    .concat(sendDeletedFoodInstances, sendUnsyncedFoodInstances, downloadFoodInstances)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(onNext, onError, onComplete);
        }

        private Single<Long> resetPlannedFoodInstances() {
            Single<Long> downloadFoodInstances;
            Single<Integer> deleteAllFoodInstances = mFoodInstanceDataMapper.deleteAll();
            // The count of deleted rows is ignored; flatMap only waits for the wipe to succeed
            // before starting the force insert download.
            downloadFoodInstances = deleteAllFoodInstances
                    .flatMap(new DownloadForceInsertFoodInstancesFunc());
            return downloadFoodInstances;
        }

    }

    class DownloadForceInsertFoodInstancesFunc implements Func1<Integer, Single<Long>> {
        @Override
        public Single<Long> call(Integer aInteger) {
            return Single.create(mDownloadForceInsertFoodInstances);
        }
    }

}
