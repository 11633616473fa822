/*
 * Supplies the response model class that the generic ApiResponseParser base uses when it parses
 * food instance API responses into FoodInstanceJsonModel objects.
 */
package velrato.android.common.structure.domain.api.foodinstance.response;

import velrato.android.common.structure.data.json.ApiResponseParser;
import velrato.android.common.domain.api.foodinstance.jsonmodel.FoodInstanceJsonModel;

import javax.inject.Inject;

public class FoodInstanceApiResponseParser extends ApiResponseParser<FoodInstanceApiResponseJsonModel, FoodInstanceJsonModel> {

    @Inject
    public FoodInstanceApiResponseParser() {
    }

    @Override
    protected Class<FoodInstanceApiResponseJsonModel> getApiResponseType() {
        // The class object is returned because the generic type is erased at run time, so the base
        // parser cannot learn it from its type parameters.
        return FoodInstanceApiResponseJsonModel.class;
    }
}
