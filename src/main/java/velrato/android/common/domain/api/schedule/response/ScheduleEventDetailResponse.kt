/*
 * Wraps one required, non-null schedule event model that the JSON reply carries under the key
 * result.
 */
package velrato.android.common.domain.api.schedule.response

import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.schedule.jsonmodel.ScheduleEventJsonModelRetroFit

@JsonClass(generateAdapter = true)
data class ScheduleEventDetailResponse(
    var result: ScheduleEventJsonModelRetroFit
)
