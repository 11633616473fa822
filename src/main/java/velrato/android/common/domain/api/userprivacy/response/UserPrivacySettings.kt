/*
 * Middle level of the privacy response: it holds the settings read from user_privacy_settings, or
 * null when that key is absent.
 */
package velrato.android.common.domain.api.userprivacy.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.userprivacy.jsonmodel.UserPrivacyJsonModel

@JsonClass(generateAdapter = true)
class UserPrivacySettings {
    @Json(name = "user_privacy_settings")
    var userPrivacySettings: UserPrivacyJsonModel? = null
}
