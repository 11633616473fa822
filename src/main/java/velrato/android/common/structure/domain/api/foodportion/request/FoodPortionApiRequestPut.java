/*
 * Describes a PUT of one food portion under a food definition: the body is a
 * FoodPortionJsonRequestBody, and the path is built from the definition's URL id plus, when known,
 * the portion's remote id. Appending the portion id targets an existing portion; leaving it off
 * targets the definition's portion collection.
 */
package velrato.android.common.structure.domain.api.foodportion.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequestPut;
import velrato.android.common.structure.domain.api.foodportion.requestbody.FoodPortionJsonRequestBody;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;
import velrato.android.common.structure.domain.model.foodportion.FoodPortion;

import org.json.JSONObject;

public class FoodPortionApiRequestPut extends ApiRequestPut {
    private FoodPortionJsonRequestBody mRequestBody;
    private FoodDefinition mFoodDefinition;

    public FoodPortionApiRequestPut(FoodPortionJsonRequestBody requestBody, FoodDefinition foodDefinition) {
        mRequestBody = requestBody;
        mFoodDefinition = foodDefinition;
    }

    @Override
    protected JSONObject getJsonRequestBody() {
        return mRequestBody;
    }

    @Override
    protected String getPath() {
        String urlId = mFoodDefinition.getUrlId();

        Uri uri;
        // Example: URL id "abc" with existing id 42 gives food/definition/abc/portion/42, while id
        // 0 or PORTION_ID_NEEDS_SYNC gives food/definition/abc/portion.
        if (hasRemoteId()) {
            uri = Uri.parse("food/definition")
                    .buildUpon()
                    .appendPath(urlId)
                    .appendPath("portion")
                    .appendPath("" + mRequestBody.getExistingPortionId())
                    .build();
        } else {
            uri = Uri.parse("food/definition")
                    .buildUpon()
                    .appendPath(urlId)
                    .appendPath("portion")
                    .build();
        }

        return uri.toString();
    }

    /**
     * Zero means the body never received a remote id, and PORTION_ID_NEEDS_SYNC is excluded too,
     * so neither value is ever sent as a path segment.
     */
    private boolean hasRemoteId() {
        return mRequestBody.getExistingPortionId() != 0 && mRequestBody.getExistingPortionId() != FoodPortion.PORTION_ID_NEEDS_SYNC;
    }
}
