/*
 * A JSON model with a string type and an integer max_clients, read from and written to the
 * snake_case keys.
 */
package velrato.android.common.domain.api.club.jsonmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import velrato.android.common.data.api.jsonModel.JsonModel

/**
 * Membership type data object in an api response.
 */
@JsonClass(generateAdapter = true)
class CoachMembershipJsonModel : JsonModel {

    @Json(name = "type") @JvmField var type: String = ""
    @Json(name = "max_clients") @JvmField var maxClients: Int = 0
}
