/*
 * Detail response that holds at most one social update and exposes it to the base class as a list
 * with zero or one element.
 */
package velrato.android.common.domain.api.socialupdate.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.response.BaseApiResponse
import velrato.android.common.domain.api.socialupdate.jsonmodel.SocialUpdateJsonModel

@JsonClass(generateAdapter = true)
class SocialUpdateDetailApiResponse : BaseApiResponse<SocialUpdateJsonModel>() {

    @Json(name = "result")
    var result: SocialUpdateJsonModel? = null

    override val results: List<SocialUpdateJsonModel>
        get() {
            // A null result yields an empty list rather than null.
            return result?.let { listOf(it) } ?: arrayListOf()
        }
}
