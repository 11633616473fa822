/*
 * Downloads the general activity definitions, stores them and reports the outcome to the given
 * subscriber. call() fetches through the requester, passes the result to the insert step with
 * flatMap and forwards success or failure. Success goes through a handler that also receives the
 * ACTIVITY_DEFINITION sync timestamp option.
 */
package velrato.android.common.structure.domain.sync.task.activitydefinition;

import velrato.android.common.structure.domain.api.activitydefinition.requester.ActivityDefinitionRequester;
import velrato.android.common.structure.domain.db.activitydefinition.func.InsertActivityDefinitions;
import velrato.android.common.structure.domain.sync.CommonOnSuccessUpdateSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;
import velrato.android.common.structure.domain.sync.OnSyncError;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;

class DownloadActivityDefinitions implements Single.OnSubscribe<Long> {

    @Inject
    InsertActivityDefinitions mInsertActivityDefinitions;
    @Inject
    ActivityDefinitionRequester mRequester;

    @Inject
    public DownloadActivityDefinitions() {
    }

    @Override
    public void call(final SingleSubscriber<? super Long> singleSubscriber) {
        // No scheduler is added here, so the chain runs on the subscribing thread; in the sync
        // task that is the io thread chosen by subscribeOn.
        mRequester.get()
            .flatMap(mInsertActivityDefinitions)
            .subscribe(
                    new CommonOnSuccessUpdateSyncTimestamp(singleSubscriber, "activity definitions downloaded", CommonSyncTimestampTracker.Options.ACTIVITY_DEFINITION),
                    new OnSyncError(singleSubscriber)
            );
    }


}
