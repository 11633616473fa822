/*
 * Describes the PUT call that sends a food instance's JSON body. The body object itself is
 * returned as the request JSON, and the instance id it carries decides the path.
 */
package velrato.android.common.structure.domain.api.foodinstance.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequestPut;
import velrato.android.common.structure.domain.api.foodinstance.requestbody.FoodInstanceJsonRequestBody;

import org.json.JSONObject;

public class FoodInstanceApiRequestPut extends ApiRequestPut {

    private FoodInstanceJsonRequestBody mRequestBody;

    public FoodInstanceApiRequestPut(FoodInstanceJsonRequestBody requestBody) {
        mRequestBody = requestBody;
    }

    @Override
    protected JSONObject getJsonRequestBody() {
        return mRequestBody;
    }

    @Override
    protected String getPath() {
        long id = mRequestBody.getInstanceId();
        Uri uri;
        // A positive remote id targets "food/<id>", for example "food/42"; an id of zero or below
        // sends to plain "food".
        if (id > 0) {
            uri = Uri.parse("food").buildUpon()
                    .appendPath(id + "")
                    .build();
        } else {
            uri = Uri.parse("food").buildUpon().build();
        }
        return uri.toString();
    }
}
