/*
 * Holds the id returned for a put body metric, which may be null.
 */
package velrato.android.features.progress.domain.api.bodymetric.jsonmodel.put

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BodyMetricPutResultJsonModel(
    val id: Long?
)
