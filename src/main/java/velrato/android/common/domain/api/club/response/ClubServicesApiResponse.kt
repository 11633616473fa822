/*
 * Carries a club's services under "result" and exposes them unchanged as the response's results.
 */
package velrato.android.common.domain.api.club.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import velrato.android.common.data.api.response.BaseApiResponse
import velrato.android.common.domain.api.club.jsonmodel.ClubServiceJsonModel

@JsonClass(generateAdapter = true)
class ClubServicesApiResponse : BaseApiResponse<ClubServiceJsonModel>() {

    /**
     * Starts as an empty list, so results is empty rather than null when the key is absent.
     */
    @Json(name = "result")
    var result: List<ClubServiceJsonModel> = ArrayList()

    override val results: List<ClubServiceJsonModel>
        get() = result
}
