package velrato.android.common.domain.api.fooddefinition.requestbody

import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.fooddefinition.jsonmodel.FoodMealJsonModel
import velrato.android.common.domain.api.fooddefinition.jsonmodel.NutrientValueJsonModel

/**
 * A food definition as it is sent to the api, to create, update or report it.
 */
@JsonClass(generateAdapter = true)
data class FoodDefinitionJsonRequestBody(
    var name: String,
    var brand: String?,
    var searchfield: String?,
    var image: String?,
    var type: Int,
    var language: String,
    var description: String?,
    var group_code: Int?,
    var nutrition_values: NutrientValueJsonModel,
    var meal_products: Map<String, FoodMealJsonModel>?
)
