/*
 * Holds one point's lat, lng, alt and ts values for Moshi to convert.
 */
package velrato.android.common.domain.api.gpstracking.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrainingSessionGpsPointJsonModel(
    var lat: Double,
    var lng: Double,
    var alt: Int,
    var ts: Long
)
