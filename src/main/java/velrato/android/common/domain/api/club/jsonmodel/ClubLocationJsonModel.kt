/*
 * Holds one club location's lat and lng as strings, which stay empty until values are read.
 */
package velrato.android.common.domain.api.club.jsonmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ClubLocationJsonModel {
    @Json(name = "lat") @JvmField var lat: String = ""
    @Json(name = "lng") @JvmField var lng: String = ""
}
