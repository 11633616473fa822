/*
 * Holds two lists, bodymetrics entries with id and client_id and BodyMetricPutBatchErrorJsonModel
 * errors, and each defaults to empty when absent from JSON.
 */
package velrato.android.features.progress.domain.api.bodymetric.jsonmodel.put

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
class BodyMetricBatchPutJsonModel (
        var bodymetrics: List<BodyMetricPutBatchBodyMetricJsonModel> = emptyList(),
        var errors: List<BodyMetricPutBatchErrorJsonModel> = emptyList()
) : JsonModel
