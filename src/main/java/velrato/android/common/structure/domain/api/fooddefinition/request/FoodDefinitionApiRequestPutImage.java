/*
 * Adds an "image" segment to the path chosen by the parent PUT request, sending the same JSON body
 * to the image endpoint.
 */
package velrato.android.common.structure.domain.api.fooddefinition.request;

import android.net.Uri;

import velrato.android.common.structure.domain.api.fooddefinition.requestbody.FoodDefinitionJsonRequestBody;

public class FoodDefinitionApiRequestPutImage extends FoodDefinitionApiRequestPut {

    public FoodDefinitionApiRequestPutImage(FoodDefinitionJsonRequestBody requestBody) {
        super(requestBody);
    }

    @Override
    protected String getPath() {
        String path = super.getPath();
        // Example: id "abc" gives "food/definition/abc/image". An empty id gives
        // "food/definition/image".
        Uri uri = Uri.parse(path).buildUpon().appendPath("image").build();

        return uri.toString();
    }
}
