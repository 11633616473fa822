package velrato.android.coaching.domain.api.clubmemberdevice.jsonmodel

import com.squareup.moshi.JsonClass

/**
 * The user a member device belongs to; length and weight must be in the JSON, the strings may be
 * absent.
 */
@JsonClass(generateAdapter = true)
data class CluMemberDeviceUserJsonModel(
        var firstname: String?,
        var lastname: String?,
        var displayname: String?,
        var birthday: String?,
        var picture: String?,
        var length: Float,
        var weight: Float
)
