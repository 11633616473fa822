/*
 * Runs the plan-definition sync: sync returns a Single that, once subscribed, starts the platform
 * download and SyncUserPlanDefinitions together on the io scheduler and waits for both. Their Long
 * results are thrown away by a no-op zip combiner, so only completion counts. Success goes through
 * OnSuccessLogTime, and an error from either branch goes through OnSyncError.
 */
package velrato.android.common.structure.domain.sync.task.plandefinition;

import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;
import velrato.android.common.structure.domain.sync.OnSyncError;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Actions;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class PlanDefinitionSyncTask extends SyncTask {
    @Inject
    DownloadPlatformPlanDefinitions mDownloadPlatformPlanDefinitions;
    @Inject
    SyncUserPlanDefinitions mSyncUserPlanDefinitions;

    @Inject
    public PlanDefinitionSyncTask() {

    }

    @Override
    public Single<Long> sync() {
        Logger.d("Run plan definition sync task");
        // Work starts only when the returned Single is subscribed, while the log line above is
        // written as soon as sync is called.
        return Single.create(new SyncPlanDefinitions());
    }

    private class SyncPlanDefinitions implements Single.OnSubscribe<Long> {
        @Override
        public void call(SingleSubscriber<? super Long> subscriber) {
            Action2<Long, Long> emptyAction = Actions.empty();
            // Actions.toFunc turns the two-argument no-op into a Func2 that returns null, which
            // serves as the combiner zip needs.
            Func2<Long, Long, Void> emptyFunc2 = Actions.toFunc(emptyAction);

            Single<Void> syncPlanDefinitionsSingle = Single.zip(
                    Single.create(mDownloadPlatformPlanDefinitions),
                    Single.create(mSyncUserPlanDefinitions),
                    emptyFunc2
            ).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());

            OnSuccessLogTime onSyncPlanDefinitionsSuccess = new OnSuccessLogTime<>(subscriber, "plan definition sync task finished");
            Action1<Throwable> onSyncPlanDefinitionsError = new OnSyncError(subscriber);
            syncPlanDefinitionsSingle.subscribe(onSyncPlanDefinitionsSuccess, onSyncPlanDefinitionsError);
        }
    }
}
