/*
 * Wraps a nullable list of compact user models as the result required by
 * GetResponseWithListResult, and Moshi looks up a generated adapter for it.
 */
package velrato.android.common.domain.api.socialupdate.response

import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.usercompact.jsonmodel.UserCompactJsonModel
import velrato.android.networking.api.response.GetResponseWithListResult

@JsonClass(generateAdapter = true)
data class UserCompactResponse(
    override var result: List<UserCompactJsonModel>?
) : GetResponseWithListResult<UserCompactJsonModel>
