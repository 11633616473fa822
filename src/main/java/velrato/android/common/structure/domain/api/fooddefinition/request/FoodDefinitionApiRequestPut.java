/*
 * Builds a PUT request whose JSON body is the given food definition body, sent either to an
 * existing definition's path or to the collection path.
 */
package velrato.android.common.structure.domain.api.fooddefinition.request;

import android.net.Uri;
import android.text.TextUtils;

import velrato.android.common.structure.data.api.request.ApiRequestPut;
import velrato.android.common.structure.domain.api.fooddefinition.requestbody.FoodDefinitionJsonRequestBody;

import org.json.JSONObject;

public class FoodDefinitionApiRequestPut extends ApiRequestPut {

    /**
     * Serves both as the JSON sent to the server and as the source of the URL id that picks the
     * path.
     */
    private FoodDefinitionJsonRequestBody mRequestBody;

    public FoodDefinitionApiRequestPut(FoodDefinitionJsonRequestBody requestBody) {
        mRequestBody = requestBody;
    }

    @Override
    protected JSONObject getJsonRequestBody() {
        // The body is itself a JSONObject, so it is returned as it is and no separate
        // serialization step happens here.
        return mRequestBody;
    }

    @Override
    protected String getPath() {
        // The id is held by the body object, not by a JSON key, so it never appears in the sent
        // JSON.
        String urlId = mRequestBody.getUrlId();
        Uri uri;

        // If the ID is not empty, we will edit an existing foodDefinition. Else we add a new one.
        if (!TextUtils.isEmpty(urlId)) {
            // Example: id "abc" gives "food/definition/abc".
            uri = Uri.parse("food/definition").buildUpon().appendPath(urlId).build();
        } else {
            // A null or empty id gives plain "food/definition".
            uri = Uri.parse("food/definition").buildUpon().build();
        }

        return uri.toString();
    }
}
