/*
 * Response model for food-definition requests; it holds the parsed "result" list and exposes it
 * through BaseApiResponse's getItems.
 */
package velrato.android.common.structure.domain.api.fooddefinition.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.domain.api.fooddefinition.jsonmodel.FoodDefinitionJsonModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@JsonObject
public class FoodDefinitionApiResponse extends BaseApiResponse<FoodDefinitionJsonModel> {

    @JsonField(name = "result")
    public List<FoodDefinitionJsonModel> items;

    /**
     * An empty list when "result" is absent or not an array.
     */
    @NotNull
    @Override
    public List<FoodDefinitionJsonModel> getItems() {
        // The fallback is a new list on each call, so adding to it never changes items.
        return items != null ? items : new ArrayList<FoodDefinitionJsonModel>();
    }
}
