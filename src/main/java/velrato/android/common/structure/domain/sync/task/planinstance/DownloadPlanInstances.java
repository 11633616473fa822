/*
 * Downloads plan instances through the requester, splits them by their deleted flag, removes the
 * flagged ones from local storage by remote id and inserts the rest. It reports back through a
 * success action that also records the plan-instance sync timestamp. As a Single.OnSubscribe it
 * does its work again each time a Single created from it is subscribed. An error at any stage goes
 * to OnSyncError. getPlanInstances and getOnSuccess are protected, so a subclass can change the
 * source list or the success handling.
 */
package velrato.android.common.structure.domain.sync.task.planinstance;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.ZipSinglesAction;
import velrato.android.common.structure.domain.api.planinstance.requester.PlanInstanceRequester;
import velrato.android.common.structure.domain.db.planinstance.PlanInstanceDataMapper;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;
import velrato.android.common.structure.domain.sync.CommonOnSuccessUpdateSyncTimestamp;
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker;
import velrato.android.common.structure.domain.sync.OnSyncError;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

/*
 * Note that we're deleting all plan instances with a delete flag, all others are inserted.
 */

public class DownloadPlanInstances implements Single.OnSubscribe<Long> {
    @Inject
    PlanInstanceRequester mRequester;
    @Inject
    PlanInstanceDataMapper mDataMapper;

    @Inject
    public DownloadPlanInstances() {
    }

    @Override
    public void call(final SingleSubscriber<? super Long> singleSubscriber) {
        // The handlers are built for each subscription so that they report to this subscriber
        // only.
        Action1<Long> onSuccess = getOnSuccess(singleSubscriber);
        Action1<Throwable> onError = new OnSyncError(singleSubscriber);

        // flatMap starts the storage step only after the download succeeds. A failed download
        // skips storing and goes straight to onError.
        getPlanInstances()
                .flatMap(new InsertOrDeletePlanInstances())
                .subscribe(onSuccess, onError);
    }

    /**
     * Whatever list this returns is what gets split and stored. Overriding it changes the source
     * without touching the storage logic.
     */
    protected Single<List<PlanInstance>> getPlanInstances() {
        return mRequester.get();
    }

    @NonNull
    protected Action1<Long> getOnSuccess(SingleSubscriber<? super Long> singleSubscriber) {
        return new CommonOnSuccessUpdateSyncTimestamp(singleSubscriber,  "plan instances downloaded",
                CommonSyncTimestampTracker.Options.PLAN_INSTANCE);
    }

    /**
     * Uses the outer mDataMapper, so it only works once injection has set that field.
     */
    private class InsertOrDeletePlanInstances implements Func1<List<PlanInstance>, Single<Long>> {
        @Override
        public Single<Long> call(List<PlanInstance> planInstances) {
            List<PlanInstance> planInstancesToBeDeleted = new ArrayList<>();
            List<PlanInstance> planInstancesToBeInserted = new ArrayList<>();

            // Order is kept within each list. For example, with three instances where only the
            // second is flagged deleted, one goes to the delete list and the first and third, in
            // that order, go to the insert list.
            for (int i = 0; i < planInstances.size(); i++) {
                PlanInstance planInstance = planInstances.get(i);
                if (planInstance.isDeleted()) {
                    planInstancesToBeDeleted.add(planInstance);
                } else {
                    planInstancesToBeInserted.add(planInstance);
                }
            }

            // Both operations are always added, even when one list is empty. What the mapper does
            // with an empty list is up to the mapper. ZipSinglesAction turns the two Integer
            // results into the single Long this task emits.
            List<Single<Integer>> singles = new ArrayList<>();
            singles.add(deletePlanInstances(planInstancesToBeDeleted));
            singles.add(insertPlanInstances(planInstancesToBeInserted));

            return Single.create(new ZipSinglesAction<>(singles));
        }

        private Single<Integer> deletePlanInstances(List<PlanInstance> planInstances) {
            return mDataMapper.deleteByRemoteId(planInstances);
        }

        private Single<Integer> insertPlanInstances(List<PlanInstance> planInstances) {
            return mDataMapper.insert(planInstances);
        }
    }
}
