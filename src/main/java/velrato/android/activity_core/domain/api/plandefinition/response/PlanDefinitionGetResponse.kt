/*
 * Response body for a plan-definition GET, pairing the status code, message, result count and
 * timestamp required by BaseApiGetResponseV0 with an optional list of plan-definition models.
 */
package velrato.android.activity_core.domain.api.plandefinition.response

import com.squareup.moshi.JsonClass
import velrato.android.activity_core.domain.api.plandefinition.jsonmodel.PlanDefinitionJsonModel
import velrato.android.networking.api.response.BaseApiGetResponseV0

@JsonClass(generateAdapter = true)
data class PlanDefinitionGetResponse(
    override var statuscode: Int,
    override var statusmessage: String,
    override var result_count: Long,
    override var timestamp: Long,
    override var result: List<PlanDefinitionJsonModel>?
) : BaseApiGetResponseV0<PlanDefinitionJsonModel>
