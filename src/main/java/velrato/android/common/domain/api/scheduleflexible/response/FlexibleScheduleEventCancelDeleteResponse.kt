/*
 * Holds the required string status and integer status_code, read and written by its JSON adapter.
 */
package velrato.android.common.domain.api.scheduleflexible.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
 data class FlexibleScheduleEventCancelDeleteResponse(
    var status: String,
    var status_code: Int
)
