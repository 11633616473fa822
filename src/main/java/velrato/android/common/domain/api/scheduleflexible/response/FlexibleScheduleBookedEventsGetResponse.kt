/*
 * Holds the required data list of booked-event models and the meta pagination model, both non-null
 * properties, which the adapter in this package reads and writes.
 */
package velrato.android.common.domain.api.scheduleflexible.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.scheduleflexible.jsonmodel.FlexibleScheduleBookedEventJsonModel
import velrato.android.common.domain.api.scheduleflexible.jsonmodel.FlexibleSchedulePaginationJsonModel

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class FlexibleScheduleBookedEventsGetResponse(
    var data: List<FlexibleScheduleBookedEventJsonModel>,
    var meta: FlexibleSchedulePaginationJsonModel
)
