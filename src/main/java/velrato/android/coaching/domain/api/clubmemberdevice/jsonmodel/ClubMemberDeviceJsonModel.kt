/*
 * Holds one club member's device record. Member, club, device, first name and edit timestamp are
 * required. The remaining fields, including the nested user details, may be null.
 */
package velrato.android.coaching.domain.api.clubmemberdevice.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class ClubMemberDeviceJsonModel (
        var member_id: Long,
        var club_id: Long,
        var superclub_id: Long?,
        var user_id: Long?,
        var device_id: String,
        var firstname: String,
        var lastname: String?,
        var birthday: String?,
        var picture: String?,
        var timestamp_edit: Long,
        var user: CluMemberDeviceUserJsonModel?
) : JsonModel
