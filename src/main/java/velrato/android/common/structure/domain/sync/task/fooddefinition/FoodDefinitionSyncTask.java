/*
 * Runs the food-definition sync as an RxJava Single. On subscription it reads a stored preference
 * flag, picks one of two step chains, and runs the injected steps one after another on the IO
 * scheduler. Both chains first upload unsynced definitions, portions and barcodes. The first-time
 * chain then downloads the base definitions and force-inserts the used ones, while the later chain
 * only downloads the used definitions. Completion and errors go to the subscriber through
 * OnSuccessLogTime and OnSyncError, and a success value passes through PublishEvent, which
 * announces the finished FOOD_DEFINITION sync on the SyncBus.
 */
package velrato.android.common.structure.domain.sync.task.fooddefinition;

import android.util.Log;

import velrato.android.common.VelratoAppBase;
import velrato.android.common.structure.data.api.errorhandling.HttpError;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;
import velrato.android.common.structure.domain.sync.OnSyncError;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FoodDefinitionSyncTask extends SyncTask {

    @Inject
    SendUnSyncedFoodDefinitions mSendUnSyncedFoodDefinitions;

    @Inject
    SendUnSyncedFoodPortions mSendUnSyncedFoodPortions;

    @Inject
    SendUnsyncedFoodBarcodes mSendUnsyncedFoodBarcodes;

    @Inject
    DownloadFoodDefinitionsBase mDownloadFoodDefinitionsBase;

    @Inject
    DownloadFoodDefinitionsUsed mDownloadFoodDefinitionsUsed;

    @Inject
    ForceInsertFoodDefinitionsUsed mForceInsertFoodDefinitionsUsed;

    /**
     * Used only by PublishEvent, so it must be injected before the returned Single emits a value.
     */
    @Inject
    SyncBus mSyncBus;

    @Inject
    public FoodDefinitionSyncTask() {
        // Empty default constructor, needed for Dagger2
    }

    @Override
    public Single<Long> sync() {
        Log.d("SyncTask", "Run food definition sync task");
        Single.OnSubscribe<Long> sync = new SyncFoodDefinitions();
        // Nothing runs until the returned Single is subscribed, and each subscription runs
        // SyncFoodDefinitions.call again, repeating the whole chain.
        return Single.create(sync)
                .map(new PublishEvent());
    }

    /**
     * map only runs on a success value, so a failed sync publishes no finished event; the value
     * itself is passed on unchanged.
     */
    private class PublishEvent implements Func1<Long, Long> {
        @Override
        public Long call(Long aLong) {
            mSyncBus.publishSyncFinished(CommonSyncTimestampTracker.Options.FOOD_DEFINITION);
            return aLong;
        }
    }

    /**
     * Hands the outer subscriber to OnSyncError and OnSuccessLogTime, so the outer Single's result
     * depends on those two callbacks and not on the emitted numbers.
     */
    private class SyncFoodDefinitions implements Single.OnSubscribe<Long> {
        @Override
        public void call(final SingleSubscriber<? super Long> singleSubscriber) {
            Action1<Number> onNext = new Action1<Number>() {
                @Override
                public void call(Number aLong) {
                    // We ignore the Number passed to this method, since we don't need it to do our job.
                }
            };
            Action1<Throwable> onError = new OnSyncError(singleSubscriber);
            OnSuccessLogTime onSuccess = new OnSuccessLogTime(singleSubscriber, "food definition sync task finished");

            // A missing preference reads as false, so a fresh install takes the base-definition
            // path.
            if (VelratoAppBase.prefs.getBool("base_foods_synced", false)) {
                syncWithoutBaseDefinitions(onNext, onError, onSuccess);
            } else {
                syncWithBaseDefinitions(onNext, onError, onSuccess);
            }
        }

        /**
         * Single.concat subscribes to each step only after the one before has succeeded, so
         * uploads finish before the download starts and an error skips the remaining steps.
         */
        private void syncWithoutBaseDefinitions(Action1<Number> onNext, Action1 onError, OnSuccessLogTime onSuccess) {
            // Used once the base food definitions have been synced.
            Single.concat(
                Single.create(mSendUnSyncedFoodDefinitions),
                Single.create(mSendUnSyncedFoodPortions),
                Single.create(mSendUnsyncedFoodBarcodes),
                Single.create(mDownloadFoodDefinitionsUsed))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(onNext, onError, onSuccess);

        }

        /**
         * Same upload order as syncWithoutBaseDefinitions, followed by the base download and,
         * last, the forced insert of the used definitions.
         */
        private void syncWithBaseDefinitions(Action1<Number> onNext, Action1 onError, OnSuccessLogTime onSuccess) {
            // Used as long as the base food definitions have not been synced yet.
            Single.concat(
                Single.create(mSendUnSyncedFoodDefinitions),
                Single.create(mSendUnSyncedFoodPortions),
                Single.create(mSendUnsyncedFoodBarcodes),
                Single.create(mDownloadFoodDefinitionsBase),
                Single.create(mForceInsertFoodDefinitionsUsed))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(onNext, onError, onSuccess);
        }
    }
}
