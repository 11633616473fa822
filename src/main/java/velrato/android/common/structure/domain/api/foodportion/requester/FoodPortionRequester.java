/*
 * Sends a food portion to the server: put maps the portion to a JSON body with the injected
 * FoodPortionMapper, wraps it together with the food definition in a FoodPortionApiRequestPut, and
 * returns the Single from the inherited executeApiRequest.
 */
package velrato.android.common.structure.domain.api.foodportion.requester;

import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.api.foodportion.request.FoodPortionApiRequestPut;
import velrato.android.common.structure.domain.api.foodportion.requestbody.FoodPortionJsonRequestBody;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper;

import javax.inject.Inject;

import rx.Single;

public class FoodPortionRequester extends ApiRequester {

    /**
     * Filled by field injection after construction, so calling put on an instance that was never
     * injected fails on a null mapper.
     */
    @Inject
    FoodPortionMapper mFoodPortionMapper;

    @Inject
    public FoodPortionRequester() { }

    public Single<ApiResponse> put(FoodPortion foodPortion, FoodDefinition foodDefinition) {
        FoodPortionJsonRequestBody requestBody = mFoodPortionMapper.toJsonRequestBody(foodPortion);

        return executeApiRequest(new FoodPortionApiRequestPut(requestBody, foodDefinition));
    }
}
