/*
 * Holds the result of a definitions fetch: status code and message, result count, timestamp and a
 * nullable list of definitions. Moshi generates its adapter, and the class fills the shared base
 * GET response contract.
 */
package velrato.android.features.progress.domain.api.bodymetricdefinition.response

import com.squareup.moshi.JsonClass
import velrato.android.features.progress.domain.api.bodymetricdefinition.jsonmodel.BodyMetricDefinitionJsonModel
import velrato.android.networking.api.response.BaseApiGetResponseV0

@JsonClass(generateAdapter = true)
data class BodyMetricDefinitionGetResponse(

    override var statuscode: Int,
    override var statusmessage: String,
    override var result_count: Long,
    override var timestamp: Long,
    override var result: List<BodyMetricDefinitionJsonModel>?

) : BaseApiGetResponseV0<BodyMetricDefinitionJsonModel>
