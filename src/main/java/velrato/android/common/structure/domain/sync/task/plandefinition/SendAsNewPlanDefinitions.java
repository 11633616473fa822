/*
 * Turns a list of local plan definitions into one combined request Single. For each plan it sends
 * the plan through the requester's put, reads the new plan id and the per-day activity ids from
 * the JSON reply, writes that id into the plan, its plan instances and its activities, and then
 * marks the plan clean. All the per-plan Singles are handed to the requester's
 * executeMultipleRequests, whose Number is the result. Subclasses add steps to each plan's chain
 * by overriding createRequestSingle.
 */
package velrato.android.common.structure.domain.sync.task.plandefinition;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.ZipSinglesAction;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.api.plandefinition.requester.PlanDefinitionRequester;
import velrato.android.common.structure.domain.db.plandefinition.PlanDefinitionDataMapper;
import velrato.android.common.structure.domain.db.planinstance.PlanInstanceDataMapper;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.sync.SyncService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Single;
import rx.functions.Func1;

/**
 * Defines how to send plan definitions as entirely new plans
 * and how to update local plan definitions with the remote IDs
 * they were given by the API.
 */
public class SendAsNewPlanDefinitions implements Func1<List<PlanDefinition>, Single<Number>> {

    /**
     * These fields are package-private so that the members injector in the same package can assign
     * them directly. The constructor fills them.
     */
    @Inject PlanDefinitionRequester mRequester;
    @Inject PlanDefinitionDataMapper mDataMapper;
    @Inject PlanInstanceDataMapper mPlanInstanceDataMapper;

    public SendAsNewPlanDefinitions() {
        SyncService.getComponent().inject(this);
    }

    /**
     * Executes API PUT requests to create the given plan definitions as new definitions.
     *
     * @param planDefinitions the definitions to send
     */
    @Override
    public Single<Number> call(List<PlanDefinition> planDefinitions) {
        // There is one Single per plan, in the same order as the input list, so an empty list
        // hands an empty list of Singles to the requester.
        List<Single<Integer>> singles = createRequestSingles(planDefinitions);
        return mRequester.executeMultipleRequests(singles);
    }

    @NonNull
    private List<Single<Integer>> createRequestSingles(List<PlanDefinition> planDefinitions) {
        List<Single<Integer>> requestSingles = new ArrayList<>();

        for (PlanDefinition plan : planDefinitions) {
            requestSingles.add(createRequestSingle(plan));
        }

        return requestSingles;
    }

    /**
     * Each flatMap step starts only after the previous Single emits, so a plan is marked clean
     * only after its id-update step has emitted. The method is protected so
     * SendAsNewPlanDefinitionsAndDelete can add a remote delete as a further step.
     */
    protected Single<Integer> createRequestSingle(PlanDefinition plan) {
        return mRequester.put(plan)
                .flatMap(new UpdatePlanRemoteIdAndForRelationalEntities(plan))
                .flatMap(new MarkClean(plan));
    }

    /**
     * Discards the count it receives and returns the mapper's markClean Single for the captured
     * plan, so markClean's Integer becomes the per-plan result.
     */
    private class MarkClean implements Func1<Integer, Single<Integer>> {
        private PlanDefinition mPlan;

        public MarkClean(PlanDefinition plan) {
            mPlan = plan;
        }

        @Override
        public Single<Integer> call(Integer integer) {
            return mDataMapper.markClean(mPlan);
        }
    }

    /**
     * Maps the reply to the put request onto local updates for the captured plan. If the body is
     * not valid JSON or lacks "result" or "plan_id", the JSONException is logged and the plan is
     * deleted by its local id instead. That delete's Single still flows on into MarkClean.
     */
    private class UpdatePlanRemoteIdAndForRelationalEntities implements Func1<ApiResponse, Single<Integer>> {
        private PlanDefinition mPlan;

        public UpdatePlanRemoteIdAndForRelationalEntities(PlanDefinition plan) {
            mPlan = plan;
        }

        @Override
        public Single<Integer> call(ApiResponse response) {
            Single<Integer> single;
            try {
                long id;
                String jsonString = response.getResponseBody();
                Logger.logInfo("Request URL", response.getRequestUrl());
                Logger.logInfo("Response JSON", jsonString);
                // For example, a body of {"result":{"plan_id":42,"act_ids":[[7,8],[9]]}} gives id
                // 42 and the day lists [[7,8],[9]].
                JSONObject jsonObject = new JSONObject(jsonString);
                JSONObject resultObject = jsonObject.getJSONObject("result");
                id = resultObject.getLong("plan_id");
                List<List<Long>> activityIdsPerDayForPlan = getActivityIdsPerDayForPlan(resultObject);
                single = updatePlanRemoteIdAndForRelationalEntities(id, activityIdsPerDayForPlan);
            } catch (JSONException e) {
                Logger.e(e);
                single = mDataMapper.deleteByLocalId(mPlan);
            }
            return single;
        }

        /**
         * Reads "act_ids" as an array of days, each an array of activity ids, and keeps both
         * orders. Errors are logged and not rethrown, so the plan id update still happens. A
         * missing "act_ids" gives an empty list. A day is added only after its whole inner loop
         * finishes, so a bad value drops that day and every later one.
         */
        private List<List<Long>> getActivityIdsPerDayForPlan(JSONObject resultObject) {
            List<List<Long>> activityInstanceIdsPerDay = new ArrayList<>();
            try {
                JSONArray planDaysJsonArray = resultObject.getJSONArray("act_ids");
                for (int i = 0; i < planDaysJsonArray.length(); i++) {
                    JSONArray planDayJsonArray = planDaysJsonArray.getJSONArray(i);
                    List<Long> planDay = new ArrayList<>();
                    for (int j = 0; j < planDayJsonArray.length(); j++) {
                        long activityInstanceId = planDayJsonArray.getLong(j);
                        planDay.add(activityInstanceId);
                    }
                    activityInstanceIdsPerDay.add(planDay);
                }
            } catch (JSONException e) {
                Logger.e(e);
            }
            return activityInstanceIdsPerDay;
        }

        @NonNull
        private Single<Integer> updatePlanRemoteIdAndForRelationalEntities(long newPlanId, List<List<Long>> activityIdsPerDayForPlan) {
            List<Single<Integer>> singles = new ArrayList<>();
            Single<Integer> updatePlan = mDataMapper.updateRemoteId(mPlan, newPlanId);
            Single<Integer> updatePlanInstances = mPlanInstanceDataMapper.updateRemoteId(mPlan, newPlanId);
            Single<Integer> updatePlanActivities = mDataMapper.updateActivityRemotePlanIds(mPlan, newPlanId, activityIdsPerDayForPlan);
            singles.add(updatePlan);
            singles.add(updatePlanInstances);
            singles.add(updatePlanActivities);
            return Single.create(new ZipSinglesAction<>(singles));
        }
    }
}
