/*
 * Holds one club service entry with its service id, text and icon strings, each empty until read
 * from JSON.
 */
package velrato.android.common.domain.api.club.jsonmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ClubServiceJsonModel {
    @Json(name = "service_id") @JvmField var serviceId: String = ""
    @Json(name = "text") @JvmField var text: String = ""
    @Json(name = "icon") @JvmField var icon: String = ""
}
