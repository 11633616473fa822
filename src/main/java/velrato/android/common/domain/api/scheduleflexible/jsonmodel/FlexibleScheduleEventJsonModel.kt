/*
 * Models one schedule event for Moshi, with each property name equal to its JSON key.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonClass

/**
 * event_id, total_participants and activity have no default and must appear in the JSON; other
 * omitted keys take the defaults shown.
 */
@JsonClass(generateAdapter = true)
class FlexibleScheduleEventJsonModel(
    var event_id: String,
    var datetime_start: Long = 0L,
    var datetime_end: Long = 0L,
    var staff: FlexibleScheduleEventStaffJsonModel?,
    var member_is_booked: Boolean = false,
    var member_is_on_waiting_list: Boolean = false,
    var total_participants: Int,
    var meeting_link: String? = "",
    var event_is_within_minimum_time_between_bookings: Boolean = false,
    var activity: FlexibleScheduleEventActivityJsonModel,
    var waiting_list: List<FlexibleScheduleEventWaitingListJsonModel?> = emptyList(),
    var location: FlexibleScheduleEventLocationJsonModel? = null
)
