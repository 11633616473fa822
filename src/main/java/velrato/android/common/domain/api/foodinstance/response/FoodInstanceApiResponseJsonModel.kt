/*
 * Holds the v0 response to a diary entry read, with status, count, timestamp and the entries.
 * Moshi rejects a response that lacks any of the non-null fields.
 */
package velrato.android.common.domain.api.foodinstance.response

import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.foodinstance.jsonmodel.FoodInstanceJsonModel
import velrato.android.networking.api.response.BaseApiGetResponseV0

@JsonClass(generateAdapter = true)
data class FoodInstanceApiResponseJsonModel(
    override var statuscode: Int,
    override var statusmessage: String,
    override var result_count: Long,
    override var timestamp: Long,
    override var result: List<FoodInstanceJsonModel>?
) : BaseApiGetResponseV0<FoodInstanceJsonModel>
