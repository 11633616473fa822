package velrato.android.common.domain.api.foodportion.jsonmodel

import com.squareup.moshi.Json
import velrato.android.common.data.api.jsonModel.JsonModel

/**
 * A portion of a food as the api sends it: its name and unit, an amount of that unit and its weight in grams.
 */
data class FoodPortionJsonModel(
    var id: Int = 0,
    var name: String? = null,
    var unit: String? = null,
    var amount: Double = 0.0,
    var weight: Int = 0,
    @Json(name = "default") var isDefault: Boolean = false
) : JsonModel
