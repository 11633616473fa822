/*
 * Holds the fields of an open-connection message for a Moshi JSON adapter; action and
 * connection_type default to fixed strings, content_type and content_id to null.
 */
package velrato.android.features.devices.domain.api.heartrate.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenConnectionMessage(
        val action: String? = "open_connection",
        var connection_type: String? = "feed",
        var club_id: Int,
        var zone_id: String,
        var user_id: Int,
        var user_avatar: String?,
        var user_first_name: String,
        var timestamp_start: Int,
        var content_type: String? = null,
        var content_id: String? = null)
