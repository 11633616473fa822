/*
 * Holds a user's food plan as the api sends it, with targets, dates and work and sleep settings.
 * The property names are the snake_case JSON keys themselves.
 */
package velrato.android.common.domain.api.foodplan.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class FoodPlanJsonModel(
    var id: Long = 0,
    var diet_id: String = "",
    var user_id: Int = 0,
    var pref_weight: Float = 0f,
    var calories: Int = 0,
    var protein: Int? = null,
    var fats: Int? = null,
    var carbs: Int? = null,
    var daily_need: Int = 0,
    var start_date: Int = 0,
    var end_date: Int = 0,
    var workdays: Int = 0,
    var workhours: Int = 0,
    var sleeptime: Int = 0,
    var active_type: Int = 0,
    var work_type: Int = 0,
    var timestamp_created: Int = 0,
    var timestamp_edit: Int = 0,
) : JsonModel
