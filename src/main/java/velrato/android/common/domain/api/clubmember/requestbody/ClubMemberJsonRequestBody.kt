/*
 * Holds the member fields that can be sent for a club member. Each one is nullable, so a body can
 * carry only the fields that are being set.
 */
package velrato.android.common.domain.api.clubmember.requestbody

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class ClubMemberJsonRequestBody(
    var firstName: String? = null,
    var lastName: String? = null,
    var timestampEdit: Long? = null,
    var email: String? = null,
    var gender: String? = null,
    var birthday: String? = null,
    var phone: String? = null,
    var mobile: String? = null,
    var zip: String? = null,
    var street: String? = null,
    var streetExtra: String? = null,
    var place: String? = null,
    var country: String? = null,
    var baOwner: String? = null,
    var baNumber: String? = null,
    var baPlace: String? = null,
    var baBicCode: String? = null,
    var lang: String? = null,
    var picture: String? = null,
    var isPro: Boolean? = null,
    var proStart: Long? = null,
    var proEnd: Long? = null,
    var clubMemberId: String? = null,
) : JsonModel {
    /** Sent as club_member_id. */
    val ownMemberId: String? get() = clubMemberId
}
