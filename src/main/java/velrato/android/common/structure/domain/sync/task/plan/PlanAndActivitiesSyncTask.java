/*
 * Runs the plan definition, plan instance and activity sync tasks one after another as one Single.
 * On subscription it concatenates the three Singles and keeps only the last emitted value. That
 * value goes to OnSuccessLogTime, and any error goes to OnSyncError.
 */
package velrato.android.common.structure.domain.sync.task.plan;

import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;
import velrato.android.common.structure.domain.sync.OnSyncError;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import velrato.android.common.structure.domain.sync.task.activity.ActivitySyncTask;
import velrato.android.common.structure.domain.sync.task.plandefinition.PlanDefinitionSyncTask;
import velrato.android.common.structure.domain.sync.task.planinstance.PlanInstanceSyncTask;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PlanAndActivitiesSyncTask extends SyncTask {

    @Inject PlanDefinitionSyncTask mPlanDefinitionSyncTask;
    @Inject PlanInstanceSyncTask mPlanInstanceSyncTask;
    @Inject ActivitySyncTask mActivitySyncTask;

    @Inject
    public PlanAndActivitiesSyncTask() {
    }

    @Override
    public Single<Long> sync() {
        Logger.d("Run plan and activities sync task");
        return Single.create(new SyncPlanDefinitionAndInstances());
    }

    private class SyncPlanDefinitionAndInstances implements Single.OnSubscribe<Long> {

        @Override
        public void call(SingleSubscriber<? super Long> singleSubscriber) {
            Action1<Long> onSuccess = new OnSuccessLogTime<>(singleSubscriber, "plan and activities sync task finished");
            Action1<Throwable> onError = new OnSyncError(singleSubscriber);
            // concat subscribes to each Single only after the previous one succeeds, so plan
            // definitions sync before instances and instances before activities; the first error
            // ends the chain and the later tasks are never subscribed.
            Single.concat(mPlanDefinitionSyncTask.sync(),
                            mPlanInstanceSyncTask.sync(),
                            mActivitySyncTask.sync())
                    .last()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(onSuccess, onError);
        }
    }
}
