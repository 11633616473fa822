/*
 * A page of social updates in the result list. One update fetched by id arrives in this same
 * shape, and result is null when absent.
 */
package velrato.android.common.domain.api.socialupdate.response

import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.socialupdate.jsonmodel.SocialUpdateJsonModel
import velrato.android.networking.api.response.GetResponseWithListResult

@JsonClass(generateAdapter = true)
data class SocialUpdateApiResponse(
    override var result: List<SocialUpdateJsonModel>?
) : GetResponseWithListResult<SocialUpdateJsonModel>
