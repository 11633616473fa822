/*
 * Sends a food barcode to the server for one food definition. The mapper turns the barcode into a
 * JSON body, that body goes into a PUT request for the definition, and the request is run by the
 * base requester.
 */
package velrato.android.common.structure.domain.api.foodbarcode.requester;

import velrato.android.common.data.api.requester.ApiRequester;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.domain.api.foodbarcode.request.FoodBarcodeApiRequestPut;
import velrato.android.common.structure.domain.api.foodbarcode.requestbody.FoodBarcodeJsonRequestBody;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcode;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;

import javax.inject.Inject;

import rx.Single;

public class FoodBarcodeRequester extends ApiRequester {
    @Inject FoodBarcodeMapper mFoodBarcodeMapper;

    @Inject
    public FoodBarcodeRequester() {
    }

    /**
     * The raw ApiResponse is returned without being parsed. The request body is built at the time
     * of the call, so the mapper must already be injected.
     */
    public Single<ApiResponse> put(FoodBarcode foodPortion, FoodDefinition foodDefinition) {
        FoodBarcodeJsonRequestBody jsonFoodPortion = mFoodBarcodeMapper.toJsonRequestBody(foodPortion);

        return executeApiRequest(new FoodBarcodeApiRequestPut(jsonFoodPortion, foodDefinition));
    }
}
