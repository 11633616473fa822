/*
 * Response body for fetching user connections, with a Moshi-generated adapter; result is a
 * nullable list of user-connection JSON models.
 */
package velrato.android.features.connections.domain.api.connections.response

import com.squareup.moshi.JsonClass
import velrato.android.features.connections.domain.api.connections.jsonmodel.UserConnectionJsonModel
import velrato.android.networking.api.response.GetResponseWithListResult

@JsonClass(generateAdapter = true)
data class UserConnectionGetResponse(
    override var result: List<UserConnectionJsonModel>?
) : GetResponseWithListResult<UserConnectionJsonModel>
