/*
 * Decodes one club membership of a user: ids missing from the JSON become 0, and the two string
 * member ids null.
 */
package velrato.android.common.domain.api.user.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class UserClubMemberJsonModel(
    var clubId: Long = 0,
    var superClubId: Long = 0,
    var memberId: Long = 0,
    var externalMemberId: String? = null,
    var ownMemberId: String? = null,
    var memberPro: Int = 0,
) : JsonModel
