/*
 * Kotlin shape of the JSON object holding total_zones_count and a zones array.
 */
package velrato.android.features.devices.domain.api.fitzone.zones.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FitzoneZoneDataJsonModel(
    val total_zones_count: Int,
    val zones: List<FitzoneZoneJsonModel>,
)
