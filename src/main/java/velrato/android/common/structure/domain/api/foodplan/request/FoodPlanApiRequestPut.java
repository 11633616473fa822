/*
 * Describes a PUT to food/plan whose JSON body is the FoodPlanJsonRequestBody passed in at
 * construction.
 */
package velrato.android.common.structure.domain.api.foodplan.request;

import velrato.android.common.structure.data.api.request.ApiRequestPut;
import velrato.android.common.structure.domain.api.foodplan.requestbody.FoodPlanJsonRequestBody;

import org.json.JSONObject;

public class FoodPlanApiRequestPut extends ApiRequestPut {

    private FoodPlanJsonRequestBody mRequestBody;

    public FoodPlanApiRequestPut(FoodPlanJsonRequestBody requestBody) {
        mRequestBody = requestBody;
    }

    @Override
    protected JSONObject getJsonRequestBody() {
        // The body is already a JSONObject through JsonObject, so it is returned unchanged; a null
        // body passed to the constructor is returned as null.
        return mRequestBody;
    }

    @Override
    protected String getPath() {
        return "food/plan";
    }
}
