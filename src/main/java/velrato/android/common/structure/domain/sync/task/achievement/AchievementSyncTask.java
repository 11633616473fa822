/*
 * Runs the achievement sync: subscribing to sync() downloads achievement definitions and then
 * achievement instances, in sequence, on the io scheduler. The caller's subscriber is handed only
 * to OnSyncError and OnSuccessLogTime, so those two callbacks carry the outcome back.
 */
package velrato.android.common.structure.domain.sync.task.achievement;

import velrato.android.common.structure.domain.sync.OnSuccessLogTime;
import velrato.android.common.structure.domain.sync.OnSyncError;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class AchievementSyncTask extends SyncTask {

    @Inject
    DownloadAchievementDefinitions mDownloadAchievementDefinitions;

    @Inject
    DownloadAchievementInstances mDownloadAchievementInstances;

    @Inject
    public AchievementSyncTask() {
    }

    @Override
    public Single<Long> sync() {
        // Nothing starts until the returned Single is subscribed. Each subscription builds a fresh
        // SyncAchievements and reruns both downloads.
        return Single.create(new SyncAchievements());
    }

    @SuppressWarnings("unchecked")
    private class SyncAchievements implements Single.OnSubscribe<Long> {

        @Override
        public void call(SingleSubscriber<? super Long> singleSubscriber) {
            // The per-item values of the concatenated stream are ignored; only error and
            // completion matter.
            Action1<Number> onNext = Actions.empty();
            Action1<Throwable> onError = new OnSyncError(singleSubscriber);
            Action0 onComplete = new OnSuccessLogTime(singleSubscriber, "achievement sync task finished");
            // concat subscribes to the instances download only after the definitions download
            // succeeds. An error from the first skips the second and goes to onError, and
            // onComplete fires only after both finish.
            Single.concat(Single.create(mDownloadAchievementDefinitions), Single.create(mDownloadAchievementInstances))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(onNext, onError, onComplete);
        }

    }
}
