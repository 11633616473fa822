/*
 * Uploads locally changed food plans and records the id the server assigns to each. When
 * subscribed, call loads the unsynced plans from the repository and turns each one into a PUT
 * request. Each request is followed by a step that parses the response and passes the returned
 * plan id to the data mapper. The requester then runs all the requests together, and the result
 * reaches the subscriber through shared log and error helpers.
 */
package velrato.android.common.structure.domain.sync.task.foodplan;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.api.foodplan.requester.FoodPlanRequester;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDataMapper;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanRepository;
import velrato.android.common.structure.domain.model.foodplan.FoodPlan;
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

public class SendUnSyncedFoodPlans implements Single.OnSubscribe<Long> {

    @Inject
    FoodPlanRequester mRequester;
    @Inject
    FoodPlanRepository mRepository;
    @Inject
    FoodPlanDataMapper mDataMapper;

    @Inject
    public SendUnSyncedFoodPlans() {

    }

    @Override
    public void call(final SingleSubscriber<? super Long> singleSubscriber) {
        OnSuccessLogTime onSuccess = new OnSuccessLogTime<>(singleSubscriber, "unsynced food plans synced");
        Action1<Throwable> onError = new OnSyncError(singleSubscriber);

        mRepository.findUnSynced()
                .flatMap(new SendFoodPlansAsPutRequests())
                .subscribe(onSuccess, onError);
    }

    /**
     * Maps the unsynced list to one Single per plan and returns the requester's combined result;
     * how the requests run and what number is emitted depend on executeMultipleRequests.
     */
    private class SendFoodPlansAsPutRequests implements Func1<List<FoodPlan>, Single<Number>> {

        @Override
        public Single<Number> call(List<FoodPlan> foodPlans) {
            List<Single<Integer>> singles = createRequestSingles(foodPlans);
            return mRequester.executeMultipleRequests(singles);
        }

        @NonNull
        private List<Single<Integer>> createRequestSingles(List<FoodPlan> foodPlans) {
            List<Single<Integer>> requestSingles = new ArrayList<>();

            // One request Single is built per plan, in list order; an empty list gives an empty
            // request list.
            for (int i = 0; i < foodPlans.size(); i++) {
                requestSingles.add(createRequestSingle(foodPlans.get(i)));
            }

            return requestSingles;
        }

        private Single<Integer> createRequestSingle(FoodPlan foodPlan) {
            // flatMap ties the id update to this plan's own response, so a plan is updated only
            // after its PUT returns.
            return mRequester.put(foodPlan).flatMap(new SetRemoteId(foodPlan));
        }

        /**
         * Keeps the plan whose PUT produced the response, so the id parsed from that response is
         * written to the matching local plan.
         */
        private class SetRemoteId implements Func1<ApiResponse, Single<Integer>> {

            private FoodPlan mFoodPlan;

            public SetRemoteId(FoodPlan foodPlan) {
                this.mFoodPlan = foodPlan;
            }

            @Override
            public Single<Integer> call(ApiResponse response) {
                Long remoteFoodPlanId = getRemoteFoodPlanId(response);
                return mDataMapper.setPlanId(mFoodPlan, remoteFoodPlanId);
            }

            /**
             * Reads result.plan_id from the response body after logging the request URL and the
             * body; for example, a body of {"result":{"plan_id":42}} yields 42.
             */
            private Long getRemoteFoodPlanId(ApiResponse response) {
                Long remoteFoodPlanId;
                try {
                    String responseJson = response.getResponseBody();
                    Logger.logInfo("Request URL", response.getRequestUrl());
                    Logger.logInfo("Response JSON", responseJson);

                    JSONObject json = new JSONObject(responseJson);
                    json = json.getJSONObject("result");

                    remoteFoodPlanId = json.getLong("plan_id");
                } catch (JSONException e) {
                    // A missing key or malformed JSON is caught here and yields null, and that
                    // null is still passed on to setPlanId instead of failing the chain.
                    remoteFoodPlanId = null;
                    Logger.e(e);
                }
                return remoteFoodPlanId;
            }
        }
    }
}
