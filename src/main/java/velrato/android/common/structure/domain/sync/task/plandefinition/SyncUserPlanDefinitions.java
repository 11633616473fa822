/*
 * Runs four plan-definition steps in a fixed order: send deletions, send unsynced plans, send
 * updated plans, then download. The steps are concatenated, so each starts only after the previous
 * one succeeds. Their emitted values are ignored. On completion, the sync timestamp for
 * PLAN_DEFINITION_MINE is updated through CommonOnSuccessUpdateSyncTimestamp. An error from any
 * step goes to OnSyncError, and the concat then ends without running the later steps.
 */
package velrato.android.common.structure.domain.sync.task.plandefinition;

import velrato.android.common.structure.domain.sync.CommonOnSuccessUpdateSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;
import velrato.android.common.structure.domain.sync.OnSyncError;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Actions;
import rx.schedulers.Schedulers;

/**
 * Defines how to synchronize the user's plan definitions between the API and the local database.
 */
class SyncUserPlanDefinitions implements Single.OnSubscribe<Long> {

    @Inject SendDeletedPlanDefinitions mSendDeletedPlanDefinitions;
    @Inject SendUnSyncedPlanDefinitions mSendUnSyncedPlanDefinitions;
    @Inject SendUpdatedPlanDefinitions mSendUpdatedPlanDefinitions;
    @Inject DownloadUserPlanDefinitions mDownloadUserPlanDefinitions;

    @Inject
    public SyncUserPlanDefinitions() {
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        // Single.create wraps the injected OnSubscribe objects, so calling this again reuses the
        // same step instances. Both subscription and observation happen on the io scheduler.
        Observable<? extends Number> syncActions = Single.concat(
                Single.create(mSendDeletedPlanDefinitions),
                Single.create(mSendUnSyncedPlanDefinitions),
                Single.create(mSendUpdatedPlanDefinitions),
                Single.create(mDownloadUserPlanDefinitions))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());

        // The steps' counts are not needed, so onNext does nothing and only completion or error is
        // reported.
        Action1<Number> onNext = Actions.empty();
        Action1 onError = new OnSyncError(singleSubscriber);
        CommonOnSuccessUpdateSyncTimestamp onComplete = new CommonOnSuccessUpdateSyncTimestamp(singleSubscriber,
                "user plan definitions synced",
                CommonSyncTimestampTracker.Options.PLAN_DEFINITION_MINE);
        syncActions.subscribe(onNext, onError, onComplete);
    }
}
