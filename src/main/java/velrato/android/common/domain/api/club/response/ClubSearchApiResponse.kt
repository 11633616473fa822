/*
 * Wraps the single club returned by a club search in the list shape that BaseApiResponse expects.
 */
package velrato.android.common.domain.api.club.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import velrato.android.common.data.api.response.BaseApiResponse
import velrato.android.common.domain.api.club.jsonmodel.ClubV1JsonModel

@JsonClass(generateAdapter = true)
class ClubSearchApiResponse : BaseApiResponse<ClubV1JsonModel>() {

    @Json(name = "result")
    var result: ClubV1JsonModel? = null

    /**
     * A missing result gives an empty list, and a present one gives a list of one, never a null
     * entry.
     */
    override val results: List<ClubV1JsonModel?>
        get() = listOfNotNull(result)
}
