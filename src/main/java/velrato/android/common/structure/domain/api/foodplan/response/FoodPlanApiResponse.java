/*
 * Holds a food-plan API response whose list is filled from the JSON "result" array and read
 * through getResult.
 */
package velrato.android.common.structure.domain.api.foodplan.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.foodplan.jsonmodel.FoodPlanJsonModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@JsonObject
public class FoodPlanApiResponse extends BaseApiResponse<FoodPlanJsonModel> {

    @JsonField
    public List<FoodPlanJsonModel> foodPlans;

    @NotNull
    @Override
    public List<FoodPlanJsonModel> getResult() {
        // A missing list yields a new empty list on each call, so callers never get null, but
        // anything added to that list is not kept.
        return foodPlans != null ? foodPlans : new ArrayList<FoodPlanJsonModel>();
    }
}
