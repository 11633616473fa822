/*
 * Sends plan definitions that the repository reports as updated through
 * SendAsNewPlanDefinitionsAndDelete. Each plan is put as new, gets its ids updated and is marked
 * clean, and then a delete request follows for it. The results go to OnSuccessLogTime and errors
 * go to OnSyncError, both bound to the caller's subscriber.
 */
package velrato.android.common.structure.domain.sync.task.plandefinition;

import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionRepository;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;
import velrato.android.common.structure.domain.sync.OnSyncError;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;

class SendUpdatedPlanDefinitions implements Single.OnSubscribe<Long> {

    @Inject PlanDefinitionRepository mRepository;

    @Inject
    public SendUpdatedPlanDefinitions() {
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        OnSuccessLogTime onSuccessSendingUpdatedPlanDefinitions = new OnSuccessLogTime<>(singleSubscriber, "user updated plan definitions synced");
        Action1<Throwable> onError = new OnSyncError(singleSubscriber);

        mRepository.findUpdated()
                .flatMap(new SendAsNewPlanDefinitionsAndDelete())
                .subscribe(onSuccessSendingUpdatedPlanDefinitions, onError);
    }
}
