/*
 * Wraps one required participant_id integer, serialized as {"participant_id": n}.
 */
package velrato.android.common.domain.api.scheduleflexible.requestbody

import com.squareup.moshi.JsonClass

import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class FlexibleScheduleJoinEventRequestBody(val participant_id: Int) : JsonModel
