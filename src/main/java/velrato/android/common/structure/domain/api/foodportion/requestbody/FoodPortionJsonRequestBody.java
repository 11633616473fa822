/*
 * Turns a FoodPortion into the JSON body for the portion PUT by copying its name, weight, amount,
 * unit and default flag, and keeps the remote id aside for building the path.
 */
package velrato.android.common.structure.domain.api.foodportion.requestbody;

import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.api.JsonObject;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;

import org.json.JSONException;

public class FoodPortionJsonRequestBody extends JsonObject {

    private int mExistingPortionId;

    public FoodPortionJsonRequestBody(FoodPortion portion) {
        // A zero remote id leaves the field at its default 0, which FoodPortionApiRequestPut reads
        // as having no remote id.
        if (portion.getRemoteId() != 0) {
            mExistingPortionId = portion.getRemoteId();
        }

        try {
            put("name", portion.getName());
            put("weight", portion.getWeight());
            put("amount", portion.getAmount());
            put("unit", portion.getUnit());
            put("default", portion.getDefault());
        } catch (JSONException e) {
            Logger.e(e);
        }
    }

    public int getExistingPortionId() {
        return mExistingPortionId;
    }
}
