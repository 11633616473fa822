/*
 * Binds the shared ApiResponseParser to the food plan types; the base class learns the concrete
 * response class only through getApiResponseType, and injection builds it with the empty
 * constructor.
 */
package velrato.android.common.structure.domain.api.foodplan.response;

import velrato.android.common.structure.data.json.ApiResponseParser;
import velrato.android.common.structure.domain.api.foodplan.jsonmodel.FoodPlanJsonModel;

import javax.inject.Inject;

public class FoodPlanApiResponseParser extends ApiResponseParser<FoodPlanApiResponse, FoodPlanJsonModel> {
    @Inject
    public FoodPlanApiResponseParser() { }

    @Override
    protected Class<FoodPlanApiResponse> getApiResponseType() {
        return FoodPlanApiResponse.class;
    }
}
