/*
 * Downloads the platform plan definitions and stores them locally once subscribed. The list from
 * the requester's getPlatform is handed to InsertOrDeletePlanDefinitions. Success goes to
 * CommonOnSuccessUpdateSyncTimestamp, which gets a log message and the PLAN_DEFINITION option, and
 * failure goes to OnSyncError.
 */
package velrato.android.common.structure.domain.sync.task.plandefinition;

import velrato.android.common.structure.domain.api.plandefinition.requester.PlanDefinitionRequester;
import velrato.android.common.structure.domain.sync.CommonOnSuccessUpdateSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;
import velrato.android.common.structure.domain.sync.OnSyncError;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;

class DownloadPlatformPlanDefinitions implements Single.OnSubscribe<Long> {
    @Inject
    PlanDefinitionRequester mRequester;
    @Inject
    InsertOrDeletePlanDefinitions mInsertOrDeletePlanDefinitions;

    @Inject
    public DownloadPlatformPlanDefinitions() {

    }

    @Override
    public void call(SingleSubscriber<? super Long> subscriber) {
        CommonOnSuccessUpdateSyncTimestamp onDownloadSucceeded = new CommonOnSuccessUpdateSyncTimestamp(subscriber, "platform plan definitions downloaded", CommonSyncTimestampTracker.Options.PLAN_DEFINITION);
        Action1<Throwable> onDownloadFailed = new OnSyncError(subscriber);

        // flatMap starts the storage step only after the request emits, so a failure in either
        // step reaches onDownloadFailed and skips the success handler.
        mRequester.getPlatform()
                .flatMap(mInsertOrDeletePlanDefinitions)
                .subscribe(onDownloadSucceeded, onDownloadFailed);
    }
}
