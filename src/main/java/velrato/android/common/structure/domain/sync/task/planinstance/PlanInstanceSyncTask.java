/*
 * Syncs plan instances in two steps. It first uploads the unsynced local ones and then, unless the
 * user is in the coaching app, downloads the remote ones. Both steps run on the io scheduler. The
 * subscriber gets the value from the last step, or the first error, through OnSuccessLogTime or
 * OnSyncError.
 */
package velrato.android.common.structure.domain.sync.task.planinstance;

import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;
import velrato.android.common.structure.domain.sync.OnSyncError;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PlanInstanceSyncTask extends SyncTask {
    @Inject
    DownloadPlanInstances mDownloadPlanInstances;
    @Inject
    SendUnsyncedPlanInstances mSendUnsyncedPlanInstances;
    @Inject
    UserDetails mUserDetails;

    @Inject
    public PlanInstanceSyncTask() {

    }

    @Override
    public Single<Long> sync() {
        Logger.d("Run plan instance sync task");
        // Only the log line runs at once. The upload and download wait until the returned Single
        // is subscribed.
        return Single.create(new SyncPlanInstances());
    }

    private class SyncPlanInstances implements Single.OnSubscribe<Long> {
        @Override
        public void call(SingleSubscriber<? super Long> singleSubscriber) {
            Action1<Long> onSuccess = new OnSuccessLogTime<Long>(singleSubscriber, "plan instance sync task finished");
            Action1<Throwable> onError = new OnSyncError(singleSubscriber);

            Single<Long> downloadPlanInstances;
            // In the coaching app the download step completes right away with 0, so the emitted
            // result is 0.
            if (mUserDetails.isInCoachingApp()) {
                downloadPlanInstances = Single.just(0L);
            } else {
                downloadPlanInstances = Single.create(mDownloadPlanInstances);
            }

            // concat subscribes to the second Single only after the first succeeds. The upload
            // always comes before the download, and an upload error stops the download. last()
            // keeps only the download step's value.
            Single.concat(
                    Single.create(mSendUnsyncedPlanInstances),
                    downloadPlanInstances
            )
                    .last()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(onSuccess, onError);
        }
    }
}
