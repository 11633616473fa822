/*
 * Holds the three filter lists; any list absent from the JSON becomes an empty list.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlexibleScheduleFilterJsonModel(
    val activities: List<FlexibleScheduleFilterActivityJsonModel> = emptyList(),
    val categories: List<FlexibleScheduleCategoryJsonModel> = emptyList(),
    val staff_members: List<FlexibleScheduleEventInstructorJsonModel> = emptyList()
)
