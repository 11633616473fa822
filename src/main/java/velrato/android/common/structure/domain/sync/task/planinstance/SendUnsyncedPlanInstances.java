/*
 * Uploads every plan instance the repository reports as unsynced. Each one is sent as a PUT
 * request, and the server-assigned id is read from the reply. That id is written onto the local
 * plan instance and its related activities, and the instance is then marked clean. If no id can be
 * read, the local row is deleted by its local id instead. The requester combines the per-instance
 * chains, and the combined Number is reported through OnSuccessLogTime.
 */
package velrato.android.common.structure.domain.sync.task.planinstance;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.ZipSinglesAction;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.api.planinstance.requester.PlanInstanceRequester;
import velrato.android.common.structure.domain.db.activity.ActivityDataMapper;
import velrato.android.common.structure.domain.db.planinstance.PlanInstanceDataMapper;
import velrato.android.common.structure.domain.db.planinstance.PlanInstanceRepository;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;
import velrato.android.common.structure.domain.sync.OnSyncError;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class SendUnsyncedPlanInstances implements Single.OnSubscribe<Long> {

    @Inject
    PlanInstanceRequester mRequester;
    @Inject
    PlanInstanceDataMapper mDataMapper;
    @Inject
    ActivityDataMapper mActivityDataMapper;
    @Inject
    PlanInstanceRepository mRepository;

    @Inject
    public SendUnsyncedPlanInstances() {
    }

    @Override
    public void call(final SingleSubscriber<? super Long> singleSubscriber) {
        // Typed as Number because the requester's combined result is a Number. The subscriber
        // itself expects a Long.
        Action1<Number> onSuccess = new OnSuccessLogTime<Number>(singleSubscriber, "user unsynced plan instances synced");
        Action1<Throwable> onError = new OnSyncError(singleSubscriber);

        // The upload chains are built only after the repository query succeeds. A query error goes
        // straight to onError.
        mRepository.findUnSynced()
                .flatMap(new SendPlanInstancesAsPutRquests())
                .subscribe(onSuccess, onError);
    }

    private class SendPlanInstancesAsPutRquests implements Func1<List<PlanInstance>, Single<Number>> {
        @Override
        public Single<Number> call(List<PlanInstance> planInstances) {
            List<Single<Integer>> singles = createRequestSingles(planInstances);
            // How the per-instance results are combined, and what happens if one fails, is decided
            // by the requester.
            return mRequester.executeMultipleRequests(singles);
        }

        private List<Single<Integer>> createRequestSingles(List<PlanInstance> planInstances) {
            List<Single<Integer>> singles = new ArrayList<>();

            // One chain per instance. An empty unsynced list gives an empty list for the
            // requester.
            for (int i = 0; i < planInstances.size(); i++) {
                PlanInstance planInstance = planInstances.get(i);
                singles.add(createRequestSingle(planInstance));
            }

            return singles;
        }

        private Single<Integer> createRequestSingle(PlanInstance planInstance) {
            // For each instance the steps run strictly in order: PUT, then id update or delete,
            // then mark clean. An error in an earlier step skips the later ones, so the instance
            // is not marked clean.
            return mRequester.put(planInstance)
                    .flatMap(new UpdatePlanInstanceRemoteIdAndForRelationalEntities(planInstance))
                    .flatMap(new MarkClean(planInstance));
        }
    }

    /**
     * Ignores the incoming count and uses only the plan instance it was built with.
     */
    private class MarkClean implements Func1<Integer, Single<Integer>> {
        private PlanInstance mPlanInstance;

        public MarkClean(PlanInstance planInstance) {
            mPlanInstance = planInstance;
        }

        @Override
        public Single<Integer> call(Integer integer) {
            // Also runs after the null-id path has deleted the local row, since that path returns
            // a Single too.
            return mDataMapper.markClean(mPlanInstance);
        }
    }

    /**
     * Holds the plan instance whose PUT reply is being handled, so that the reply's id can be tied
     * back to it.
     */
    private class UpdatePlanInstanceRemoteIdAndForRelationalEntities implements Func1<ApiResponse, Single<Integer>> {
        private PlanInstance mPlanInstance;

        public UpdatePlanInstanceRemoteIdAndForRelationalEntities(PlanInstance planInstance) {
            mPlanInstance = planInstance;
        }

        @Override
        public Single<Integer> call(ApiResponse apiResponse) {
            return updateLocalPlanInstanceWithRemoteId(apiResponse);
        }

        protected Single<Integer> updateLocalPlanInstanceWithRemoteId(ApiResponse response) {
            Long remotePlanInstanceId = getRemotePlanInstanceId(response);

            // The id is null whenever the reply cannot be parsed, for example when "result" or
            // "plan_instance_id" is missing or the body is not a JSON object. In that case the
            // local copy is removed.
            if (remotePlanInstanceId == null) {
                return mDataMapper.deleteByLocalId(mPlanInstance);
            } else {
                return updateRemoteIds(mPlanInstance, remotePlanInstanceId.longValue());
            }
        }

        private Single<Integer> updateRemoteIds(PlanInstance planInstance, long planInstanceRemoteId) {
            List<Single<Integer>> singles = new ArrayList<>();

            // The plan instance's own remote id and the remote id stored on its activities are
            // updated as two separate operations. They are zipped, so both must succeed before
            // MarkClean runs.
            Single<Integer> updatePlanInstance = mDataMapper.updateRemoteId(planInstance, Long.valueOf(planInstanceRemoteId));
            Single<Integer> updatePlanActivities = mActivityDataMapper.updateRemoteId(planInstance, planInstanceRemoteId);

            singles.add(updatePlanInstance);
            singles.add(updatePlanActivities);

            return Single.create(new ZipSinglesAction<Integer>(singles));
        }

        @Nullable
        private Long getRemotePlanInstanceId(ApiResponse response) {
            // Stays null only when a JSONException is caught below.
            Long remotePlanInstanceId;

            try {
                String responseJSON = response.getResponseBody();

                Logger.logInfo("Request URL", response.getRequestUrl());
                Logger.logInfo("Response JSON", responseJSON);

                JSONObject jsonObject = new JSONObject(responseJSON);
                long planInstanceId;

                // For a body of {"result":{"plan_instance_id":42}} this yields 42. A missing key
                // throws JSONException.
                planInstanceId = jsonObject.getJSONObject("result").getLong("plan_instance_id");

                remotePlanInstanceId = planInstanceId;
            } catch (JSONException e) {
                Logger.e(e);
                remotePlanInstanceId = null;
            }
            return remotePlanInstanceId;
        }
    }
}
