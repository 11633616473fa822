/*
 * Receives a club list under "result", and result stays null when the key is absent.
 */
package velrato.android.common.domain.api.club.response

import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.club.jsonmodel.ClubV0JsonModel
import velrato.android.networking.api.response.GetResponseWithListResult

@JsonClass(generateAdapter = true)
class ClubV0ApiResponse : GetResponseWithListResult<ClubV0JsonModel> {
    override var result: List<ClubV0JsonModel>? = null
}
