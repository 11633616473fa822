/*
 * Builds the relative DELETE path that removes one food definition, identified by its URL id, on
 * the server.
 */
package velrato.android.common.structure.domain.api.fooddefinition.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequestDelete;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;

/**
 * The request object holds the food definition it was built from and reads the id only when the
 * path is requested.
 */
public class FoodDefinitionApiRequestDelete extends ApiRequestDelete {
    FoodDefinition mFoodDefinition;

    public FoodDefinitionApiRequestDelete(FoodDefinition foodDefinition) {
        mFoodDefinition = foodDefinition;
        validate();
    }

    private void validate() {
        if (mFoodDefinition.getType() == 0) {
        }
    }

    @Override
    protected String getPath() {
        // Example: a URL id of "abc" gives "food/definition/abc". appendPath encodes the id as one
        // path segment.
        return Uri.parse("food/definition").buildUpon().appendPath(mFoodDefinition.getUrlId()).build().toString();
    }
}
