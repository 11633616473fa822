/*
 * Holds one booked event. The ids, times, status and nested activity are required, and only staff
 * may be null.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FlexibleScheduleBookedEventJsonModel(
    var event_id: String,
    var datetime_start: Long,
    var datetime_end: Long,
    var status: String,
    var staff: FlexibleScheduleEventStaffJsonModel?,
    var updated_timestamp: Long,
    var activity: FlexibleScheduleBookedActivityJsonModel
)
