/*
 * Runs food plan API calls through the ApiRequester base. get() fetches plans changed since the
 * last sync and turns the response into FoodPlan entities, while put() serializes one plan and
 * returns the raw ApiResponse. Both methods rely on the injected parser and mapper, so injection
 * must finish before either is called.
 */
package velrato.android.common.structure.domain.api.foodplan.requester;

import velrato.android.common.structure.data.api.jsonModel.MapJsonModelsToEntities;
import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.json.ParseApiResponseToJsonModels;
import velrato.android.common.structure.domain.api.foodplan.request.FoodPlanApiRequestGet;
import velrato.android.common.structure.domain.api.foodplan.request.FoodPlanApiRequestPut;
import velrato.android.common.structure.domain.api.foodplan.requestbody.FoodPlanJsonRequestBody;
import velrato.android.common.structure.domain.api.foodplan.response.FoodPlanApiResponseParser;
import velrato.android.common.structure.domain.model.foodplan.FoodPlan;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper;

import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class FoodPlanRequester extends ApiRequester {

    @Inject FoodPlanApiResponseParser mApiResponseParser;
    @Inject FoodPlanMapper mFoodPlanMapper;

    @Inject
    public FoodPlanRequester() {
    }

    /**
     * The response is parsed whatever its success status. Parsing and mapping run inside map, so
     * an exception from either reaches the subscriber as an error of the Single.
     */
    public Single<List<FoodPlan>> get() {
        return executeApiRequest(new FoodPlanApiRequestGet())
                .map(new ParseApiResponseToJsonModels<>(mApiResponseParser))
                .map(new MapJsonModelsToEntities<>(mFoodPlanMapper));
    }

    public Single<ApiResponse> put(FoodPlan foodPlan) {
        // The request body is built when put() is called, before anything subscribes to the
        // returned Single.
        FoodPlanJsonRequestBody requestBody = mFoodPlanMapper.toJsonRequestBody(foodPlan);
        return executeApiRequest(new FoodPlanApiRequestPut(requestBody));
    }

}
