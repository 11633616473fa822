/*
 * Pairs a pagination status with a user settings result as one Moshi-mapped response; both fields
 * must be present and non-null.
 */
package velrato.android.common.domain.api.usersettings.response

import com.squareup.moshi.JsonClass

import velrato.android.common.structure.domain.api.usersettings.jsonmodel.UserSettingsJsonModel
import velrato.android.networking.api.response.PaginationStatusJsonModel

@JsonClass(generateAdapter = true)
data class UserSettingsGetResponse(
    var status: PaginationStatusJsonModel,
    var result: UserSettingsJsonModel,
)
