/*
 * Response model for joining a waiting list; Moshi generates its adapter, and bookings is an empty
 * list when the JSON leaves it out.
 */
package velrato.android.common.domain.api.scheduleflexible.response

import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.scheduleflexible.jsonmodel.FlexibleScheduleEventJoinWaitingListJsonModel

@JsonClass(generateAdapter = true)
data class FlexibleScheduleJoinWaitingListResponse(
    var status: String,
    var status_code: Int,
    var bookings: List<FlexibleScheduleEventJoinWaitingListJsonModel> = emptyList(),
)
