/*
 * Groups lists of locations, instructors, activities and schedules. Each defaults to empty, so an
 * absent JSON key yields an empty list.
 */
package velrato.android.common.domain.api.schedule.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleFilterJsonModel(
    val locations: List<ScheduleFilterLocationJsonModel> = listOf(),
    val instructors: List<ScheduleFilterInstructorJsonModel> = listOf() ,
    val activities: List<ScheduleFilterActivityJsonModel> = listOf(),
    val schedules: List<ScheduleFilterScheduleJsonModel> = listOf()
)
