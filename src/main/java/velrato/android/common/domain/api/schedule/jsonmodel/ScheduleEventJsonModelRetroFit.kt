/*
 * Holds one schedule event decoded from JSON by Moshi, using each property name directly as its
 * JSON key. Nested instructor entries and the external link are decoded through their own model
 * types.
 */
package velrato.android.common.domain.api.schedule.jsonmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

/**
 * Moshi builds an adapter for this class. A key missing from the JSON keeps the default shown
 * here. An explicit JSON null for a non-nullable property, such as event_id or instructors, makes
 * decoding fail.
 */
@StabilityInferred(parameters = 0)
@JsonClass(generateAdapter = true)
data class ScheduleEventJsonModelRetroFit(
    var event_id: String = "",
    var activity_id: Int = 0,
    var schedule_id: Int = 0,
    var event_start: Int = 0,
    var event_end: Int = 0,
    var attendees: Int = 0,
    var max_attendees: Int = 0,
    var joined: Int = 0,
    var joinable: Int = 0,
    var deleted: Int = 0,
    var bookable_from_timestamp: Int = 0,
    var bookable_before_duration: Int? = null,
    var class_location: String? = null,
    var location: String? = null,
    var description: String? = null,
    var enough_credits: Boolean = false,
    var hide_participants_amount: Int = 0,
    var instructor_id: Int = 0,
    var instructor_member_id: Int = 0,
    var is_full: Boolean = false,
    var is_instructor_pic: Boolean = false,
    var service_cost: Int = 0,
    var service_name: String? = null,
    var is_too_late: Boolean = false,
    var can_join_waiting_list: Boolean = false,
    var hide_from_client_view: Boolean = false,
    var cancel_before_duration: Int = 0,
    var is_refundable: Boolean = false,
    var instructors: List<ScheduleEventInstructorJsonModel> = emptyList(),
    var external_link: ScheduleEventLinkJsonModelRetroFit? = null
)
