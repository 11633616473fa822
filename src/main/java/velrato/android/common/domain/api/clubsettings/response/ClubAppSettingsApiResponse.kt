/*
 * Receives the club app settings as a list under "result", and result is null when the key is
 * absent.
 */
package velrato.android.common.domain.api.clubsettings.response

import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel
import velrato.android.networking.api.response.GetResponseWithListResult

@JsonClass(generateAdapter = true)
class ClubAppSettingsApiResponse : GetResponseWithListResult<ClubAppSettingsJsonModel> {
    override var result: List<ClubAppSettingsJsonModel>? = null
}
