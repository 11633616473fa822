/*
 * Decodes the privacy response envelope, in which the settings sit two levels down, under result
 * and then user_privacy_settings.
 */
package velrato.android.common.domain.api.userprivacy.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.userprivacy.jsonmodel.UserPrivacyJsonModel

@JsonClass(generateAdapter = true)
data class UserPrivacyApiResponse(
    @Json(name = "result")
    var result: UserPrivacySettings? = null,
) {
    /**
     * Gives null when either level is missing from the JSON.
     */
    fun toJsonModel(): UserPrivacyJsonModel? = result?.userPrivacySettings
}
