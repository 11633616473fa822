/*
 * Holds the v0 response to a food definition lookup: status, message, count, timestamp and the
 * matching definitions.
 */
package velrato.android.common.domain.api.fooddefinition.response

import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.fooddefinition.jsonmodel.FoodDefinitionJsonModel
import velrato.android.networking.api.response.BaseApiGetResponseV0

/**
 * The four non-null properties have no defaults, so Moshi fails the parse when any of them is
 * missing or null.
 */
@JsonClass(generateAdapter = true)
data class FoodDefinitionApiResponse(
    override var statuscode: Int,
    override var statusmessage: String,
    override var result_count: Long,
    override var timestamp: Long,
    override var result: List<FoodDefinitionJsonModel>?
) : BaseApiGetResponseV0<FoodDefinitionJsonModel>
