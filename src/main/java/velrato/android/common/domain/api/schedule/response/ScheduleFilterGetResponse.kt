/*
 * Wraps one required, non-null schedule filter model carried under the JSON key result.
 */
package velrato.android.common.domain.api.schedule.response

import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.schedule.jsonmodel.ScheduleFilterJsonModel

@JsonClass(generateAdapter = true)
data class ScheduleFilterGetResponse(
    var result: ScheduleFilterJsonModel
)
