/*
 * Holds a status string, a numeric status_code and a list of events, all required and
 * reassignable, for the adapter below.
 */
package velrato.android.common.domain.api.scheduleflexible.response

import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.scheduleflexible.jsonmodel.FlexibleScheduleEventJsonModel

@JsonClass(generateAdapter = true)
public data class FlexibleScheduleEventRangePostResponse(
  public var status: String,
  public var status_code: Int,
  public var data: List<FlexibleScheduleEventJsonModel>,
)
