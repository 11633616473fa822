/*
 * Pairs a numeric id with a client_id string. Missing JSON values leave 0L and the empty string.
 */
package velrato.android.features.progress.domain.api.bodymetric.jsonmodel.put

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
class BodyMetricPutBatchBodyMetricJsonModel (
        var id: Long = 0L,
        var client_id: String = ""
) : JsonModel
