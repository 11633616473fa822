/*
 * Pushes locally unsynced food portions to the server. call loads them and looks up each portion's
 * parent food definition by local id. A portion whose parent exists and has a url id is sent with
 * put, and any other portion resolves to 0 without a request. The portion_id from a successful put
 * is stored locally, while an unreadable response deletes the local portion. All per-portion
 * Singles go to executeMultipleRequests, and the outcome reaches the subscriber through
 * OnSuccessLogTime and OnSyncError.
 */
package velrato.android.common.structure.domain.sync.task.fooddefinition;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.api.foodportion.requester.FoodPortionRequester;
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionRepository;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionDataMapper;
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;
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

/**
 * Runs as the body of a Single<Long>, so each subscription repeats the query and sends what is
 * unsynced at that moment.
 */
public class SendUnSyncedFoodPortions implements Single.OnSubscribe<Long> {
    @Inject
    FoodPortionRequester mRequester;
    @Inject
    FoodPortionRepository mRepository;
    @Inject
    FoodPortionDataMapper mDataMapper;
    @Inject
    FoodDefinitionRepository mFoodDefinitionRepository;

    @Inject
    public SendUnSyncedFoodPortions() {
    }

    @Override
    public void call(SingleSubscriber<? super Long> subscriber) {
        OnSuccessLogTime onSuccessAction = new OnSuccessLogTime(subscriber, "unsynced food portions synced");
        Action1<Throwable> onErrorAction = new OnSyncError(subscriber);

        // The request Singles are built only after the query delivers its list; an empty list
        // still reaches executeMultipleRequests, as an empty request list.
        mRepository.findUnSynced()
                .flatMap(new SendFoodPortionsAsPutRequests())
                .subscribe(onSuccessAction, onErrorAction);
    }

    private class SendFoodPortionsAsPutRequests implements Func1<List<FoodPortion>, Single<Number>> {
        @Override
        public Single<Number> call(List<FoodPortion> foodPortions) {
            List<Single<Integer>> requestSingles = createRequestSingles(foodPortions);
            return mRequester.executeMultipleRequests(requestSingles);
        }

        private List<Single<Integer>> createRequestSingles(List<FoodPortion> foodPortions) {
            List<Single<Integer>> requestSingles = new ArrayList<>();

            for (int i = 0; i < foodPortions.size(); i++) {
                requestSingles.add(createRequestSingle(foodPortions.get(i)));
            }

            return requestSingles;
        }

        @SuppressWarnings("unchecked")
        private Single<Integer> createRequestSingle(FoodPortion foodPortion) {
            // Each portion costs one definition lookup before its request, because the put needs
            // the parent definition alongside the portion.
            return mFoodDefinitionRepository.findByLocalId(foodPortion.getLocalFoodId())
                    .flatMap(new PutFoodPortionAction(foodPortion));
        }

        private class PutFoodPortionAction implements Func1<FoodDefinition, Single<Integer>> {
            private FoodPortion mFoodPortion;

            public PutFoodPortionAction(FoodPortion foodPortion) {
                this.mFoodPortion = foodPortion;
            }

            @Override
            public Single<Integer> call(FoodDefinition foodDefinition) {
                // A parent that is missing or has no url id has not been synced yet; the portion
                // is skipped and gets an empty-result Single instead of a request.
                if (foodDefinition != null && foodDefinition.getUrlId() != null) {
                    // The put has no error handler, so a failed request or local update propagates
                    // into executeMultipleRequests.
                    return mRequester.put(mFoodPortion, foodDefinition)
                            .flatMap(new UpdateLocalFoodPortionWithRemoteId(mFoodPortion));
                } else {
                    return Single.just(0);
                }
            }
        }
    }

    private class UpdateLocalFoodPortionWithRemoteId implements Func1<ApiResponse, Single<Integer>> {
        private FoodPortion mFoodPortion;

        public UpdateLocalFoodPortionWithRemoteId(FoodPortion foodPortion) {
            this.mFoodPortion = foodPortion;
        }

        @Override
        public Single<Integer> call(ApiResponse apiResponse) {
            return updateLocalFoodPortionWithRemoteId(apiResponse);
        }

        /**
         * Reads result.portion_id as an int. For example, {"result":{"portion_id":7}} calls
         * setRemoteId with 7. A missing key or non-numeric value throws JSONException, and the
         * local portion is then deleted.
         */
        protected Single<Integer> updateLocalFoodPortionWithRemoteId(ApiResponse apiResponse) {
            try {
                String responseBody = apiResponse.getResponseBody();
                int portionId = new JSONObject(responseBody).getJSONObject("result").getInt("portion_id");

                return mDataMapper.setRemoteId(mFoodPortion, portionId);
            } catch (JSONException e) {
                Logger.e(e);
                return mDataMapper.deletePortion(mFoodPortion);
            }
        }
    }
}
