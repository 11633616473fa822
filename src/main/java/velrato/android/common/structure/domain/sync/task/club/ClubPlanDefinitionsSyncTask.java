/*
 * Fetches the club's plan definitions from the requester and feeds them to the insert-or-delete
 * step, then reports the outcome to the subscriber of the Single that wraps this object. Both
 * injected fields must be set before call runs, because call dereferences them directly.
 */
package velrato.android.common.structure.domain.sync.task.club;

import velrato.android.common.structure.domain.api.plandefinition.requester.PlanDefinitionRequester;
import velrato.android.common.structure.domain.sync.CommonOnSuccessUpdateSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;
import velrato.android.common.structure.domain.sync.OnSyncError;
import velrato.android.common.structure.domain.sync.task.plandefinition.InsertOrDeletePlanDefinitions;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;

class ClubPlanDefinitionsSyncTask implements Single.OnSubscribe<Long> {

    @Inject
    PlanDefinitionRequester mRequester;
    @Inject
    InsertOrDeletePlanDefinitions mInsertOrDeletePlanDefinitions;

    @Inject
    public ClubPlanDefinitionsSyncTask() {}

    @Override
    public void call(final SingleSubscriber<? super Long> singleSubscriber) {
        // The success handler gets the subscriber, a log message and the PLAN_DEFINITION_CLUB
        // option it is tied to.
        CommonOnSuccessUpdateSyncTimestamp onSuccessHandler = new CommonOnSuccessUpdateSyncTimestamp(
                singleSubscriber,
                "club plan definitions sync task finished",
                CommonSyncTimestampTracker.Options.PLAN_DEFINITION_CLUB
        );
        // The error handler reports to the same subscriber, so it sees either the success path or
        // the error path.
        Action1 onErrorHandler = new OnSyncError(singleSubscriber);

        // flatMap runs the insert-or-delete step only after getClub emits. An error from either
        // stage skips onSuccessHandler and goes to onErrorHandler.
        mRequester.getClub()
                .flatMap(mInsertOrDeletePlanDefinitions)
                .subscribe(onSuccessHandler, onErrorHandler);
    }
}
