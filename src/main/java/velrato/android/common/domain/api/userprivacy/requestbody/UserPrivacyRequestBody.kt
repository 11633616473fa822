/*
 * Wraps one UserPrivacyJsonModel under the single key user_privacy_settings. The property is
 * non-null, so decoding requires that key to hold an object.
 */
package velrato.android.common.domain.api.userprivacy.requestbody

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.userprivacy.jsonmodel.UserPrivacyJsonModel

@JsonClass(generateAdapter = true)
data class UserPrivacyRequestBody(
    @Json(name = "user_privacy_settings")
    val userPrivacySettings: UserPrivacyJsonModel,
)
