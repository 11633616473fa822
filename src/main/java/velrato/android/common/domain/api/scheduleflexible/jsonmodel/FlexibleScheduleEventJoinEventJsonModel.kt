/*
 * Mutable holder for five non-null values plus a nullable staff_guid and event, mapped by
 * FlexibleScheduleEventJoinEventJsonModelJsonAdapter.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FlexibleScheduleEventJoinEventJsonModel(
  var day: String,
  var time_end: String,
  var time_start: String,
  var booked: Boolean,
  var reason: Int,
  var staff_guid: String?,
  var event: FlexibleScheduleEventJsonModel?
) {
}
