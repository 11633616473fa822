/*
 * Mutable holder for five non-null values and a nullable staff_guid, mapped by
 * FlexibleScheduleEventJoinWaitingListJsonModelJsonAdapter.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FlexibleScheduleEventJoinWaitingListJsonModel(
  var day: String,
  var time_end: String,
  var time_start: String,
  var booked: Boolean,
  var reason: Int,
  var staff_guid: String?,
) {
}
