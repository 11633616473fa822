package velrato.android.common.domain.api.fooddefinition.jsonmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

/**
 * Contains information about the meal part of the food definition.
 */
@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
public data class FoodMealJsonModel(
    val portion_id: Int = 0,
    val amount: String,
    val weight: String)
  : JsonModel
