/*
 * Runs the activity part of a sync as one Single. sync() builds a chain that, in this order and on
 * the IO scheduler, sends local deletions, sends unsynced activities, downloads remote ones and
 * sends updated ones. The download step changes with the user: the coaching app skips it, and a
 * zero last-sync time replaces it with deleting planned activities and then force-inserting
 * everything. On success the value passes through PublishEvent, which announces the finished
 * activity sync on the sync bus.
 */
package velrato.android.common.structure.domain.sync.task.activity;

import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;
import velrato.android.common.structure.domain.sync.OnSyncError;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ActivitySyncTask extends SyncTask {

    @Inject
    SendDeletedActivities mSendDeletedActivities;
    @Inject
    SendUnSyncedActivities mSendUnSyncedActivities;
    @Inject
    DownloadActivities mDownloadActivities;
    @Inject
    SendUpdatedActivities mSendUpdatedActivities;

    @Inject
    SyncBus mSyncBus;
    @Inject
    UserDetails mUserDetails;
    @Inject
    ActivityDataMapper mActivityDataMapper;
    @Inject
    DownloadForceInsertActivities mDownloadForceInsertActivities;

    @Inject
    public ActivitySyncTask() {
    }

    /**
     * Nothing runs until the returned Single is subscribed, and each subscription chooses the
     * download step again. PublishEvent is mapped only onto success, so a failed sync publishes no
     * event.
     */
    @Override
    public Single<Long> sync() {
        Logger.d("Run activity sync task");
        return Single.create(new SyncActivities())
                .map(new PublishEvent());
    }

    private class SyncActivities implements Single.OnSubscribe<Long> {
        @Override
        public void call(final SingleSubscriber<? super Long> singleSubscriber) {
            // Single.create is lazy, so building this default and then replacing it below starts
            // no download.
            Single<Long> downloadActivities = Single.create(mDownloadActivities);
            if (mUserDetails.isInCoachingApp()) {
                downloadActivities = Single.just(0L);
            } else if (CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.ACTIVITY).getMillis() == 0L) {
                // never synced before: drop planned activities and download everything again
                downloadActivities = resetPlannedActivities();
            }
            // concat subscribes to each step only after the previous one completes, and an error
            // stops the remaining steps. The Long each step emits is dropped by Actions.empty().
            // Completion reaches the outer subscriber through OnSuccessLogTime, and errors reach
            // it through OnSyncError.
            Single.concat(
                    Single.create(mSendDeletedActivities),
                    Single.create(mSendUnSyncedActivities),
                    downloadActivities,
                    Single.create(mSendUpdatedActivities)
            ).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                    Actions.empty(),
                    new OnSyncError(singleSubscriber),
                    new OnSuccessLogTime<Long>(singleSubscriber, "activity sync task finished")
            );
        }

        private Single<Long> resetPlannedActivities() {
            return mActivityDataMapper.deleteAllPlannedActivities()
                    .flatMap(new DownloadForceInsertActivitiesFunc());
        }
    }

    private class PublishEvent implements Func1<Long, Long> {
        @Override
        public Long call(Long aLong) {
            mSyncBus.publishSyncFinished(CommonSyncTimestampTracker.Options.ACTIVITY);
            return aLong;
        }
    }

    /**
     * Ignores the deleted-row count it receives and only starts the force-insert download, which
     * runs after the delete has succeeded.
     */
    class DownloadForceInsertActivitiesFunc implements Func1<Integer, Single<Long>> {
        @Override
        public Single<Long> call(Integer integer) {
            return Single.create(mDownloadForceInsertActivities);
        }
    }
}
