/*
 * Uploads every local food instance not yet synced, one PUT each, and records the id the server
 * returns on the local row. Subscribing runs call, which loads the unsynced list, builds one
 * request per instance, and gives them all to the requester to run together. For each response,
 * the inst_id field inside the result object is read. When it parses, the data mapper stores it as
 * the instance's remote id; when it doesn't, the step yields 0 instead of failing.
 */
package velrato.android.common.structure.domain.sync.task.foodinstance;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.api.foodinstance.requester.FoodInstanceRequester;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper;
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance;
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

public class SendUnsyncedFoodInstances implements Single.OnSubscribe<Long> {

    @Inject
    FoodInstanceRequester mRequester;
    @Inject
    FoodInstanceRepository mRepository;
    @Inject
    FoodInstanceDataMapper mDataMapper;

    @Inject
    public SendUnsyncedFoodInstances() {
    }

    @Override
    public void call(final SingleSubscriber<? super Long> singleSubscriber) {
        // The subscriber hears back only through these two handlers: onSuccess with the combined
        // result, or onError if the query or the requests fail.
        OnSuccessLogTime onSuccess = new OnSuccessLogTime<>(singleSubscriber, "unsynced food instances synced");
        Action1 onError = new OnSyncError(singleSubscriber);

        // Each unsynced instance gets its own PUT, whose response then updates the local row.
        mRepository.findUnSynced()
                .flatMap(new SendFoodInstancesAsPutRequests())
                .subscribe(onSuccess, onError);
    }

    private class SendFoodInstancesAsPutRequests implements Func1<List<FoodInstance>, Single<Number>> {

        @Override
        public Single<Number> call(List<FoodInstance> activities) {
            List<Single<Integer>> singles = createRequestSingles(activities);
            return mRequester.executeMultipleRequests(singles);
        }

        /**
         * The index loop keeps the requests in the same order as the repository list; an empty
         * list yields no requests.
         */
        private List<Single<Integer>> createRequestSingles(List<FoodInstance> foodInstances) {
            List<Single<Integer>> singles = new ArrayList<>();
            for (int i = 0; i < foodInstances.size(); i++) {
                FoodInstance foodInstance = foodInstances.get(i);
                Single<Integer> single = createRequestSingle(foodInstance);
                singles.add(single);
            }

            return singles;
        }

        private Single<Integer> createRequestSingle(FoodInstance foodInstance) {
            // flatMap makes the local update wait for the PUT response, so a failed PUT skips the
            // update for that instance.
            return mRequester
                    .put(foodInstance)
                    .flatMap(new UpdateLocalFoodInstanceWithRemoteId(foodInstance));
        }

        private class UpdateLocalFoodInstanceWithRemoteId implements Func1<ApiResponse, Single<Integer>> {

            /**
             * The instance this response belongs to, captured per request so that each reply
             * updates its own row.
             */
            private FoodInstance mFoodInstance;

            public UpdateLocalFoodInstanceWithRemoteId(FoodInstance foodInstance) {
                mFoodInstance = foodInstance;
            }

            @Override
            public Single<Integer> call(ApiResponse apiResponse) {
                return updateLocalFoodInstanceWithRemoteId(apiResponse);
            }

            protected Single<Integer> updateLocalFoodInstanceWithRemoteId(ApiResponse apiResponse) {
                Long remoteFoodInstanceId = getRemoteFoodInstanceId(apiResponse);
                // If no remote id can be read from the response, the local row is left marked
                // unsynced, so the next sync sends it again.
                return remoteFoodInstanceId == null
                        ? Single.just(0)
                        : mDataMapper.setRemoteId(mFoodInstance, remoteFoodInstanceId);
            }

            /**
             * For example, a body of {"result":{"inst_id":42}} yields 42. A missing result object
             * or inst_id key, or a body that does not parse as a JSON object, throws
             * JSONException, which is logged and turned into null.
             */
            private Long getRemoteFoodInstanceId(ApiResponse apiResponse) {
                Long result;
                try {
                    String jsonString = apiResponse.getResponseBody();
                    // The request URL and raw body are logged before parsing, so they appear even
                    // when parsing fails.
                    Logger.logInfo("Request URL", apiResponse.getRequestUrl());
                    Logger.logInfo("Response JSON", jsonString);
                    JSONObject json = new JSONObject(jsonString);
                    JSONObject resultObject = json.getJSONObject("result");
                    result = resultObject.getLong("inst_id");
                } catch (JSONException e) {
                    Logger.e(e);
                    result = null;
                }

                return result;
            }

        }

    }

}
