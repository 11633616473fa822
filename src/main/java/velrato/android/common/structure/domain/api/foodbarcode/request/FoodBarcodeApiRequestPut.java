/*
 * Describes a PUT request that sends a JSON body holding a barcode to the barcode endpoint of one
 * food definition. The body and the food definition are given to the constructor and kept for when
 * the request is built.
 */
package velrato.android.common.structure.domain.api.foodbarcode.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequestPut;
import velrato.android.common.structure.domain.api.foodbarcode.requestbody.FoodBarcodeJsonRequestBody;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;

import org.json.JSONObject;

public class FoodBarcodeApiRequestPut extends ApiRequestPut {

    private FoodBarcodeJsonRequestBody mRequestBody;
    private FoodDefinition mFoodDefinition;

    public FoodBarcodeApiRequestPut(FoodBarcodeJsonRequestBody requestBody, FoodDefinition foodDefinition) {
        mRequestBody = requestBody;
        mFoodDefinition = foodDefinition;
    }

    /**
     * The body passed to the constructor is returned as is, so a change made to it before the
     * request runs is sent as well.
     */
    @Override
    protected JSONObject getJsonRequestBody() {
        return mRequestBody;
    }

    @Override
    protected String getPath() {
        // A null food definition fails here with a NullPointerException.
        String urlId = mFoodDefinition.getUrlId();
        // appendPath encodes the id as a single path segment; an id of "abc" gives
        // "food/definition/abc/barcode".
        Uri uri = Uri.parse("food/definition").buildUpon().appendPath(urlId).appendPath("barcode").build();
        return uri.toString();
    }
}
