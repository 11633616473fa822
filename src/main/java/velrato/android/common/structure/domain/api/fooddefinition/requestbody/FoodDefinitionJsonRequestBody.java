/*
 * Turns a food definition and a content language into the JSON object sent by the PUT requests,
 * and keeps the definition's URL id apart from the JSON for building the path.
 */
package velrato.android.common.structure.domain.api.fooddefinition.requestbody;

import velrato.android.common.structure.data.logger.Logger;
import velrato.android.common.structure.domain.api.JsonObject;
import velrato.android.common.structure.domain.model.fooddefinition.FoodDefinition;

import org.json.JSONException;
import org.json.JSONObject;

public class FoodDefinitionJsonRequestBody extends JsonObject {
    /**
     * Kept as a field and never put into the JSON. The PUT requests read it to choose between the
     * edit path and the create path.
     */
    private String urlId;

    public FoodDefinitionJsonRequestBody(FoodDefinition foodDefinition, String contentLanguage) {
        // If any put fails, the error is only logged, and the object keeps the keys added before
        // the failure.
        try {
            urlId = foodDefinition.getUrlId();

            // In org.json, putting a null value removes the key, so null name, brand, search field
            // or image fields are left out of the body.
            put("name", foodDefinition.getName());
            put("brand", foodDefinition.getBrand());
            put("searchfield", foodDefinition.getSearchField());
            put("image", foodDefinition.getImage());
            put("type", foodDefinition.getType());
            put("language", contentLanguage);

            // The group code is written only when it is present.
            if (foodDefinition.getGroupCode() != null) {
                put("group_code", foodDefinition.getGroupCode());
            }

            // The nutrition values are copied into a nested JSON object under "nutrition_values".
            JSONObject nutrValues = new JSONObject(foodDefinition.getNutritionValues());
            put("nutrition_values", nutrValues);

            // The meal products are added as a nested object only when the definition has them.
            if (foodDefinition.getMealProducts() != null) {
                JSONObject mealProducts = new JSONObject(foodDefinition.getMealProducts());
                put("meal_products", mealProducts);
            }
        } catch (JSONException e) {
            Logger.e(e);
        }
    }

    public String getUrlId() {
        return urlId;
    }
}
