/*
 * Holds the status text, the integer status_code and one FlexibleScheduleEventJsonModel under
 * data; all three are non-null constructor properties.
 */
package velrato.android.common.domain.api.scheduleflexible.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.scheduleflexible.jsonmodel.FlexibleScheduleEventJsonModel

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
 data class FlexibleScheduleEventDetailGetResponse(
    var status: String,
    var status_code: Int,
    var data: FlexibleScheduleEventJsonModel,
)
