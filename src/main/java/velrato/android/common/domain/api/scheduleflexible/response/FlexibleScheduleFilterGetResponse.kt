/*
 * Wraps a single required filter model under the key data, parsed and written by the adapter
 * below.
 */
package velrato.android.common.domain.api.scheduleflexible.response

import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.scheduleflexible.jsonmodel.FlexibleScheduleFilterJsonModel

@JsonClass(generateAdapter = true)
public data class FlexibleScheduleFilterGetResponse(
  public var data: FlexibleScheduleFilterJsonModel,
)
