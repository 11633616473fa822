/*
 * Top-level reply of the zone request: one required data object holding the zone payload.
 */
package velrato.android.features.devices.domain.api.fitzone.zones.response

import com.squareup.moshi.JsonClass
import velrato.android.features.devices.domain.api.fitzone.zones.jsonmodel.FitzoneZoneDataJsonModel

@JsonClass(generateAdapter = true)
data class FitzoneZoneGetResponse(val data: FitzoneZoneDataJsonModel)
