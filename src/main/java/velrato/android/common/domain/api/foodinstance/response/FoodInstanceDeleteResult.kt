/*
 * Describes the JSON object returned when a food instance is deleted. It has twelve required,
 * non-null properties, each read from the JSON key given in its @Json name, and
 * FoodInstanceDeleteResultJsonAdapter converts it.
 */
package velrato.android.common.domain.api.foodinstance.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses the matching adapter class for this type instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class FoodInstanceDeleteResult(
    @Json(name = "inst_id") val instId: Long,
    @Json(name = "food_id") val foodId: String,
    @Json(name = "user_id_owner") val userIdOwner: Long,
    @Json(name = "date") val date: String,
    @Json(name = "timestamp_edit") val timestampEdit: Long,
    @Json(name = "portion_id") val portionId: Int,
    @Json(name = "amount") val amount: String,
    @Json(name = "eaten") val eaten: Int,
    @Json(name = "eattime") val eatTime: Int,
    @Json(name = "weight") val weight: String,
    @Json(name = "deleted") val deleted: Int,
    @Json(name = "client_id") val clientId: String,
)
