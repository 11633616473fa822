package velrato.android.common.domain.api.foodinstance.jsonmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

/**
 * A diary entry as the api sends it: an amount of a portion of a food, eaten or planned at an eat time of a
 * day. The client id ties it to the entry on the device that created it.
 */
@JsonClass(generateAdapter = true)
class FoodInstanceJsonModel : JsonModel {
    @Json(name = "inst_id") var instId: Long = 0
    @Json(name = "food_id") var foodId: String? = null
    var date: Int = 0
    @Json(name = "timestamp_edit") var timestampEdit: Int = 0
    @Json(name = "portion_id") var portionId: Int = 0
    var amount: Double = 0.0
    var eaten: Int = 0
    @Json(name = "eattime") var eatTime: Int = 0
    var weight: Double = 0.0
    var deleted: Int = 0
    @Json(name = "client_id") var clientId: String? = null
}
