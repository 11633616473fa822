/*
 * A plain data holder for a meal's food entry: a portion id plus amount and weight kept as
 * strings, mapped to JSON by LoganSquare.
 */
package velrato.android.common.domain.api.foodmeal.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.data.api.jsonModel.JsonModel;

@JsonObject
public class FoodMealJsonModel implements JsonModel {

    @JsonField
    public int portionId;

    @JsonField
    public String amount;

    @JsonField
    public String weight;

}
