/*
 * Downloads the plan definitions returned by the requester's getMine call and applies them locally
 * through InsertOrDeletePlanDefinitions once subscribed. It mirrors the platform download, but
 * success goes to OnSuccessLogTime with only a log message and no timestamp option. An error from
 * the request or the storage step goes to OnSyncError.
 */
package velrato.android.common.structure.domain.sync.task.plandefinition;

import velrato.android.common.structure.domain.api.plandefinition.requester.PlanDefinitionRequester;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;
import velrato.android.common.structure.domain.sync.OnSyncError;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;

class DownloadUserPlanDefinitions implements Single.OnSubscribe<Long> {
    @Inject
    PlanDefinitionRequester mRequester;
    @Inject
    InsertOrDeletePlanDefinitions mInsertOrDeletePlanDefinitions;

    @Inject
    public DownloadUserPlanDefinitions() {

    }

    @Override
    public void call(SingleSubscriber<? super Long> subscriber) {
        OnSuccessLogTime onDownloadSucceeded = new OnSuccessLogTime<>(subscriber, "user plan definitions downloaded");
        Action1<Throwable> onDownloadFailed = new OnSyncError(subscriber);

        mRequester.getMine()
                .flatMap(mInsertOrDeletePlanDefinitions)
                .subscribe(onDownloadSucceeded, onDownloadFailed);
    }
}
