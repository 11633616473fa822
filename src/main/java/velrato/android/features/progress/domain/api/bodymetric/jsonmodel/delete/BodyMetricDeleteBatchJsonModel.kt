/*
 * Holds a successes string list and an optional nested BodyMetricDeleteBatchErrorJsonModel. When
 * values are missing from JSON, they fall back to an empty list and null.
 */
package velrato.android.features.progress.domain.api.bodymetric.jsonmodel.delete

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
class BodyMetricDeleteBatchJsonModel (
        var successes: List<String> = emptyList(),
        var errors: BodyMetricDeleteBatchErrorJsonModel? = null
) : JsonModel
