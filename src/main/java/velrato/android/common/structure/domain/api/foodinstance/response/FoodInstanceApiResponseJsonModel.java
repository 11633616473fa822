/*
 * Response model for food-instance requests; its mapper fills items from the "result" array and
 * hands all other keys to the BaseApiResponse mapper.
 */
package velrato.android.common.structure.domain.api.foodinstance.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.domain.api.foodinstance.jsonmodel.FoodInstanceJsonModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@JsonObject
public class FoodInstanceApiResponseJsonModel extends BaseApiResponse<FoodInstanceJsonModel> {

    @JsonField
    public List<FoodInstanceJsonModel> items;

    /**
     * An empty list when "result" was missing or not an array.
     */
    @NotNull
    @Override
    public List<FoodInstanceJsonModel> getItems() {
        // When items is null, each call returns a separate empty list, and changes made to that
        // list are not kept in items.
        return items != null ? items : new ArrayList<FoodInstanceJsonModel>();
    }
}
