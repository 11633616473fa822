/*
 * Parses API responses into FoodDefinitionApiResponse objects by giving that class to the shared
 * ApiResponseParser, which pairs it with FoodDefinitionJsonModel.
 */
package velrato.android.common.structure.domain.api.fooddefinition.response;

import velrato.android.common.structure.data.json.ApiResponseParser;
import velrato.android.common.domain.api.fooddefinition.jsonmodel.FoodDefinitionJsonModel;

import javax.inject.Inject;

public class FoodDefinitionApiResponseParser extends ApiResponseParser<FoodDefinitionApiResponse, FoodDefinitionJsonModel> {

    @Inject
    public FoodDefinitionApiResponseParser() {
    }

    /**
     * Supplies the concrete response class, because Java erases the generic type argument and it
     * cannot be read at run time.
     */
    @Override
    protected Class<FoodDefinitionApiResponse> getApiResponseType() {
        return FoodDefinitionApiResponse.class;
    }
}
