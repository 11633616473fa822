/*
 * Downloads the definitions returned by the requester's getMine(), stores them and reports the
 * outcome to the given subscriber. It follows the same steps as DownloadActivityDefinitions, but
 * its success handler gets a different message and the ACTIVITY_DEFINITION_MINE timestamp option.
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

class DownloadActivityDefinitionsMine implements Single.OnSubscribe<Long> {

    @Inject
    InsertActivityDefinitions mInsertActivityDefinitions;
    @Inject
    ActivityDefinitionRequester mRequester;

    @Inject
    public DownloadActivityDefinitionsMine() {
    }

    @Override
    public void call(final SingleSubscriber<? super Long> singleSubscriber) {
        // The insert step runs only after getMine() succeeds; an error from either step reaches
        // OnSyncError, which receives the outer subscriber.
        mRequester.getMine()
            .flatMap(mInsertActivityDefinitions)
            .subscribe(
                    new CommonOnSuccessUpdateSyncTimestamp(singleSubscriber, "user activity definitions downloaded", CommonSyncTimestampTracker.Options.ACTIVITY_DEFINITION_MINE),
                    new OnSyncError(singleSubscriber)
            );
    }


}
