/*
 * Holds one plan instance as JSON data, with a Moshi-generated adapter; it carries ids as Longs,
 * start and end values as Longs, and a deleted flag that defaults to false.
 */
package velrato.android.activity_core.domain.api.planinstance.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class PlanInstanceJsonModel(
        var plan_instance_id : Long,
        var user_id : Long,
        var plan_id : Long,
        var start_date : Long,
        var end_date : Long,
        var deleted : Boolean = false
) : JsonModel {}
