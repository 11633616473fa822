/*
 * Builds the JSON body for a food instance by copying its fields under the server's key names. The
 * remote id is kept apart so the request can use it for the path. The date and the edit timestamp
 * are sent as seconds.
 */
package velrato.android.common.structure.domain.api.foodinstance.requestbody;

import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.api.JsonObject;
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance;

import org.json.JSONException;

public class FoodInstanceJsonRequestBody extends JsonObject {

    private long mInstanceId;

    public long getInstanceId() {
        return mInstanceId;
    }

    public FoodInstanceJsonRequestBody(FoodInstance foodInstance) {
        mInstanceId = foodInstance.getRemoteId();

        try {
            put("food_id", foodInstance.getFoodDefinitionRemoteId());
            put("date", foodInstance.getDate().getSeconds());
            put("eattime", foodInstance.getEatTime());
            put("eaten", foodInstance.getEaten());
            put("portion_id", foodInstance.getRemotePortionId());
            put("weight", foodInstance.getWeight());
            put("amount", foodInstance.getAmount());
            // putOpt skips the key when the client id is null, so this field may be absent.
            putOpt("client_id", foodInstance.getClientId());
            put("timestamp_edit", foodInstance.getTimestampEdit().getSeconds());
        } catch (JSONException e) {
            Logger.e(e);
        }
    }
}
