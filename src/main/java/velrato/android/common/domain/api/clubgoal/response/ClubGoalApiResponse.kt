/*
 * Holds a club's goals under "result" and exposes them as BaseApiResponse results.
 */
package velrato.android.common.domain.api.clubgoal.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import velrato.android.common.data.api.response.BaseApiResponse
import velrato.android.common.domain.api.clubgoal.jsonmodel.ClubGoalJsonModel

@JsonClass(generateAdapter = true)
class ClubGoalApiResponse : BaseApiResponse<ClubGoalJsonModel>() {

    @Json(name = "result")
    var result: MutableList<ClubGoalJsonModel>? = null

    /**
     * orEmpty turns a missing result into an empty list, so callers never need a null check.
     */
    override val results: List<ClubGoalJsonModel?>
        get() = result.orEmpty()
}
