/*
 * Holds the decoded reply to a body-metric PUT, whose only field is the required result model.
 */
package velrato.android.features.progress.domain.api.bodymetric.response

import com.squareup.moshi.JsonClass
import velrato.android.features.progress.domain.api.bodymetric.jsonmodel.put.BodyMetricPutResultJsonModel

@JsonClass(generateAdapter = true)
data class BodyMetricPutResponse(
    var result: BodyMetricPutResultJsonModel
)
