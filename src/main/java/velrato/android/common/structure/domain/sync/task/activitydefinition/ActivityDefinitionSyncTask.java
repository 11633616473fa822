/*
 * Runs the activity definition sync by downloading the general and the user's own definitions
 * together and finishing once both have succeeded. sync() returns a lazy Single, so nothing runs
 * until a caller subscribes, and each subscription starts both downloads again. The two download
 * objects are injected fields that must be set before a subscription.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition;

import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;
import velrato.android.common.structure.domain.sync.OnSyncError;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action2;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

public class ActivityDefinitionSyncTask extends SyncTask {

    @Inject
    DownloadActivityDefinitions mDownloadActivityDefinitions;
    @Inject
    DownloadActivityDefinitionsMine mDownloadActivityDefinitionsMine;

    @Inject
    public ActivityDefinitionSyncTask() {
        super();
    }

    @Override
    public Single<Long> sync() {
        Logger.d("Run activity definition sync task");
        // Single.create defers the work to SyncActivityDefinitions.call, which runs on every
        // subscription to the returned Single.
        return Single.create(new SyncActivityDefinitions());
    }

    private class SyncActivityDefinitions implements Single.OnSubscribe<Long> {
        @Override
        public void call(SingleSubscriber<? super Long> singleSubscriber) {
            // Actions.toFunc turns this no-op into a combiner that returns null, so the zipped
            // result carries no value and only marks that both downloads completed.
            Action2<Long, Long> nothing = Actions.empty();
            // zip emits only after both sources succeed; an error from either ends it and reaches
            // OnSyncError, which reports to the outer subscriber.
            Single.zip(
                    Single.create(mDownloadActivityDefinitions),
                    Single.create(mDownloadActivityDefinitionsMine),
                    Actions.toFunc(nothing)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        new OnSuccessLogTime<Void>(singleSubscriber, "activity definition sync task finished"),
                        new OnSyncError(singleSubscriber)
                );
        }
    }

}
