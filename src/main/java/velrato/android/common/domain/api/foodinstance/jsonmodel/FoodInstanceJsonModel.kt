/*
 * Holds one diary entry as the api sends it, with public JVM fields.
 */
package velrato.android.common.domain.api.foodinstance.jsonmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

/**
 * A diary entry as the api sends it: an amount of a portion of a food, eaten or planned at an eat time of a
 * day (in seconds). The client id ties it to the entry on the device that created it. Read with Moshi and
 * with LoganSquare.
 */
@JsonClass(generateAdapter = true)
class FoodInstanceJsonModel : JsonModel {
    @Json(name = "inst_id") @JvmField var instId: Long = 0
    @Json(name = "food_id") @JvmField var foodId: String? = null
    @JvmField var date: Int = 0
    @Json(name = "timestamp_edit") @JvmField var timestampEdit: Int = 0
    @Json(name = "portion_id") @JvmField var portionId: Int = 0
    @JvmField var amount: Double = 0.0
    /**
     * Read as an integer, as is deleted, not as a JSON boolean.
     */
    @JvmField var eaten: Int = 0
    @Json(name = "eattime") @JvmField var eatTime: Int = 0
    @JvmField var weight: Double = 0.0
    @JvmField var deleted: Int = 0
    /**
     * Stays null when the key is absent, and every number stays 0.
     */
    @Json(name = "client_id") @JvmField var clientId: String? = null
}
