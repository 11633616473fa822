/*
 * Holds a start point's lat, lng and alt values for Moshi.
 */
package velrato.android.common.domain.api.gpstracking.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrainingSessionGpsStartPointJsonModel(
    var lat: Double,
    var lng: Double,
    var alt: Int
)
