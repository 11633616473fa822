/*
 * Syncs club activity definitions when subscribed. call() requests them through getClub() and
 * flatMaps the result into the injected InsertActivityDefinitions function. The Integer outcome,
 * or any error, goes to handlers built around the outer subscriber.
 */
package velrato.android.common.structure.domain.sync.task.club;

import velrato.android.common.structure.domain.api.activitydefinition.requester.ActivityDefinitionRequester;
import velrato.android.common.structure.domain.db.activitydefinition.func.InsertActivityDefinitions;
import velrato.android.common.structure.domain.sync.CommonOnSuccessUpdateSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;
import velrato.android.common.structure.domain.sync.OnSyncError;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;

class ClubActivityDefinitionsSyncTask implements Single.OnSubscribe<Long> {

    @Inject
    ActivityDefinitionRequester mRequester;

    @Inject
    InsertActivityDefinitions mInsertActivityDefinitions;

    @Inject
    public ClubActivityDefinitionsSyncTask() {
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        // ACTIVITY_DEFINITION_CLUB picks the tracker option handed to the success handler.
        CommonOnSuccessUpdateSyncTimestamp onSuccess = new CommonOnSuccessUpdateSyncTimestamp(singleSubscriber, "club activity definitions sync task finished", CommonSyncTimestampTracker.Options.ACTIVITY_DEFINITION_CLUB);
        Action1 onError = new OnSyncError(singleSubscriber);

        // InsertActivityDefinitions is itself the flatMap function, so it runs only after
        // getClub() emits. A failure in either step reaches onError instead.
        mRequester.getClub()
                .flatMap(mInsertActivityDefinitions)
                .subscribe(onSuccess, onError);
    }
}
