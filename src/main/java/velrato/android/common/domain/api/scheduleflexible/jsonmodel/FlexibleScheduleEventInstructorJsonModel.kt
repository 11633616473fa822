/*
 * Holds an instructor's profile, where staff_guid and color are the only constructor arguments
 * without defaults.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlexibleScheduleEventInstructorJsonModel(
        val avatar: String = "",
        val avatar_id: String = "",
        val member_id: Long = 0,
        val name: String = "",
        val staff_guid: String,
        val color: String
)
