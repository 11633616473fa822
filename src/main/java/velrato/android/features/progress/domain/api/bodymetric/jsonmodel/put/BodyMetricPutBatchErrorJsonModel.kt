/*
 * Holds one error entry from a batch put response, pairing a client_id with its error text; either
 * may be absent.
 */
package velrato.android.features.progress.domain.api.bodymetric.jsonmodel.put

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class BodyMetricPutBatchErrorJsonModel(
    var client_id: String? = null,
    var error: String? = null
) : JsonModel
