/*
 * Response carrying a list of ClubV1JsonModel under the result key.
 */
package velrato.android.common.domain.api.club.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import velrato.android.common.data.api.response.BaseApiResponse
import velrato.android.common.domain.api.club.jsonmodel.ClubV1JsonModel

@JsonClass(generateAdapter = true)
class ClubV1ApiResponse : BaseApiResponse<ClubV1JsonModel>() {
    @Json(name = "result")
    var result: List<ClubV1JsonModel> = ArrayList()

    /**
     * Exposes the result list to BaseApiResponse callers; the list starts as an empty ArrayList.
     */
    override val results: List<ClubV1JsonModel>
        get() = result
}
