/*
 * Holds the strings read from a JSON removal_failed array; Moshi generates its adapter, and a
 * missing array leaves an empty list.
 */
package velrato.android.features.progress.domain.api.bodymetric.jsonmodel.delete

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
class BodyMetricDeleteBatchErrorJsonModel (
        var removal_failed: List<String> = emptyList()
) : JsonModel
