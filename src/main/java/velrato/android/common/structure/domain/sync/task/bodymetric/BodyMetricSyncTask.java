/*
 * Runs the body metric sync as one Single: deleted and unsynced local metrics are sent first, then
 * metrics are downloaded unless the user is in the coaching app, and on success a BODYMETRIC
 * finished event is published on the SyncBus. SyncBodyMetrics does the ordered work on the io
 * scheduler, and PublishEvent passes the Long through unchanged after publishing.
 */
package velrato.android.common.structure.domain.sync.task.bodymetric;

import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;
import velrato.android.common.structure.domain.sync.OnSyncError;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BodyMetricSyncTask extends SyncTask {

    @Inject
    DownloadBodyMetrics mDownloadBodyMetrics;
    @Inject
    SendDeletedBodyMetrics mSendDeletedBodyMetrics;
    @Inject
    SendUnSyncedBodyMetrics mSendUnSyncedBodyMetrics;
    @Inject
    SyncBus mSyncBus;
    @Inject
    UserDetails mUserDetails;

    @Inject
    public BodyMetricSyncTask() {
    }

    @Override
    public Single<Long> sync() {
        // map runs only on success, so a failed sync publishes no finished event.
        return Single.create(new SyncBodyMetrics())
            .map(new PublishEvent());
    }

    private class PublishEvent implements Func1<Long, Long> {
        @Override
        public Long call(Long aLong) {
            mSyncBus.publishSyncFinished(CommonSyncTimestampTracker.Options.BODYMETRIC);
            return aLong;
        }
    }

    private class SyncBodyMetrics implements rx.Single.OnSubscribe<Long> {

        @Override
        public void call(SingleSubscriber<? super Long> singleSubscriber) {
            Logger.d("Run bodymetric sync task");
            Single<Long> downloadBodyMetrics;

            // In the coaching app the download is replaced by a Single of 0, so only the two send
            // steps do work.
            if (mUserDetails.isInCoachingApp()) {
                downloadBodyMetrics = Single.just(0L);
            } else {
                downloadBodyMetrics = Single.create(mDownloadBodyMetrics);
            }

            // concat subscribes to each Single only after the previous one succeeds, so both sends
            // finish before the download starts, and an error in any step stops the rest and goes
            // to onError.
            Observable<Long> syncTask = Single.concat(
                Single.create(mSendDeletedBodyMetrics)
                , Single.create(mSendUnSyncedBodyMetrics)
                , downloadBodyMetrics)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());

            // Values emitted by the steps are ignored; only completion or error is reported.
            Action1<Long> onNext = Actions.empty();
            Action1 onError = new OnSyncError(singleSubscriber);
            OnSuccessLogTime<Long> onComplete = new OnSuccessLogTime<>(singleSubscriber, "bodymetric sync task finished");

            syncTask.subscribe(onNext, onError, onComplete);
        }
    }
}
