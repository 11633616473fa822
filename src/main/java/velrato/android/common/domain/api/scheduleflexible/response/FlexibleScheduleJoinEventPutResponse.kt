/*
 * Carries a status string, a numeric status_code, a list of joined-event bookings and a
 * total_bookings count; nothing here ties that count to the list size.
 */
package velrato.android.common.domain.api.scheduleflexible.response

import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.scheduleflexible.jsonmodel.FlexibleScheduleEventJoinEventJsonModel

@JsonClass(generateAdapter = true)
public data class FlexibleScheduleJoinEventPutResponse(
  public var status: String,
  public var status_code: Int,
  public var bookings: List<FlexibleScheduleEventJoinEventJsonModel>,
  public var total_bookings: Int,
)
