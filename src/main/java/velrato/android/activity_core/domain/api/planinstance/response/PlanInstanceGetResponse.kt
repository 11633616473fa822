/*
 * Fills the common GET envelope with plan instances; result is nullable, so callers must handle
 * null as well as an empty list.
 */
package velrato.android.activity_core.domain.api.planinstance.response

import velrato.android.activity_core.domain.api.planinstance.jsonmodel.PlanInstanceJsonModel
import velrato.android.networking.api.response.BaseApiGetResponseV0

data class PlanInstanceGetResponse(
    override var statuscode: Int,
    override var statusmessage: String,
    override var result_count: Long,
    override var timestamp: Long,
    override var result: List<PlanInstanceJsonModel>?
) : BaseApiGetResponseV0<PlanInstanceJsonModel>
