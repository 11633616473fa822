/*
 * Builds a JSON object with a single "barcode" key, holding the barcode's value, to send as a
 * request body.
 */
package velrato.android.common.structure.domain.api.foodbarcode.requestbody;

import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json sent over the API to PUT FoodBarcodes.
 */
public class FoodBarcodeJsonRequestBody extends JSONObject {
    public FoodBarcodeJsonRequestBody(FoodBarcode barcode) {
        try {
            this.put("barcode", barcode.getBarcode());
        }
        catch (JSONException e) {
            // A JSONException is logged and swallowed, so the object is still created, but without
            // the key.
            Logger.e(e);
        }
    }
}
