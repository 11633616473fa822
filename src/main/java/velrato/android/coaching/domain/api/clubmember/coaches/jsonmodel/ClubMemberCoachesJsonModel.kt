/*
 * Holds one coach member id, the element model of a member's assigned-coach list.
 */
package velrato.android.coaching.domain.api.clubmember.coaches.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class ClubMemberCoachesJsonModel(var coach_member_id: Long) : JsonModel
