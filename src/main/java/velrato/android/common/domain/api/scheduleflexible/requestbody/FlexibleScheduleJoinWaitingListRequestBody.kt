/*
 * Wraps one required member_id integer, serialized as {"member_id": n}.
 */
package velrato.android.common.domain.api.scheduleflexible.requestbody

import com.squareup.moshi.JsonClass

import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class FlexibleScheduleJoinWaitingListRequestBody(val member_id: Int) : JsonModel
