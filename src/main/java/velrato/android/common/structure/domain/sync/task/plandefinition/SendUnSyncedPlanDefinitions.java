/*
 * Sends the plan definitions that the repository reports as unsynced to the API as new plans
 * through SendAsNewPlanDefinitions. The combined count goes to OnSuccessLogTime and errors go to
 * OnSyncError, both bound to the caller's subscriber.
 */
package velrato.android.common.structure.domain.sync.task.plandefinition;

import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionRepository;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;
import velrato.android.common.structure.domain.sync.OnSyncError;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;

class SendUnSyncedPlanDefinitions implements Single.OnSubscribe<Long> {

    @Inject PlanDefinitionRepository mRepository;

    @Inject
    public SendUnSyncedPlanDefinitions() {
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        OnSuccessLogTime onSuccessSendingUnsyncedPlanDefinitions = new OnSuccessLogTime<>(singleSubscriber, "user unsynced plan definitions synced");
        Action1<Throwable> onError = new OnSyncError(singleSubscriber);

        // A new SendAsNewPlanDefinitions is created on each call and injects itself from
        // SyncService's component, so that component must be ready before this runs.
        mRepository.findUnSynced()
                .flatMap(new SendAsNewPlanDefinitions())
                .subscribe(onSuccessSendingUnsyncedPlanDefinitions, onError);
    }
}
