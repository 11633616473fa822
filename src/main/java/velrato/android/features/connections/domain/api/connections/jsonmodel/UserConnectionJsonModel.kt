package velrato.android.features.connections.domain.api.connections.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

/**
 * Json model that represents the properties of a user connection
 * as returned by the API.
 */
@JsonClass(generateAdapter = true)
data class UserConnectionJsonModel(
    var app: String,
    var is_active: Boolean,
    var activation_redirect: String
) : JsonModel
