/*
 * Requires member_id and name; picture falls back to an empty string.
 */
package velrato.android.common.domain.api.schedule.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ScheduleFilterInstructorJsonModel(
    val member_id: Long,
    val name: String,
    val picture: String = ""
)
