/*
 * Holds a food plan's diet id, target weight, calorie and macro numbers, date span, and work,
 * sleep and activity figures as one request body.
 */
package velrato.android.common.domain.api.foodplan.requestbody

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class FoodPlanJsonRequestBody(
    var diet_id: String = "",
    var pref_weight: Double = 0.0,
    var calories: Int = 0,
    var protein: Int = 0,
    var fats: Int = 0,
    var carbs: Int = 0,
    var daily_need: Int = 0,
    var start_date: Long = 0,
    var end_date: Long = 0,
    var workhours: Int = 0,
    var workdays: Int = 0,
    var sleeptime: Int = 0,
    var active_type: Int = 0,
    var work_type: Int = 0,
    var timestamp_created: Long = 0,
    var timestamp_edit: Long = 0,
) : JsonModel
