/*
 * Calls the club-member endpoints of CoachApiClient that assign, list and unassign coaches for a
 * member of a club. Assigning wraps the coach id in ClubMemberCoachesAssignRequestBody. Listing
 * maps each returned ClubMemberCoachesJsonModel to its coach_member_id and copies the result into
 * an ArrayList. Unassigning passes the coach id as a plain argument. apiClient is field-injected,
 * so it must be set before any method runs.
 */
package velrato.android.coaching.domain.api.clubmember.coaches.requester

import velrato.android.coaching.domain.api.CoachApiClient
import velrato.android.coaching.domain.api.clubmember.coaches.jsonmodel.ClubMemberCoachesJsonModel
import velrato.android.coaching.domain.api.clubmember.coaches.requestbody.ClubMemberCoachesAssignRequestBody
import velrato.android.common.structure.data.Mapper
import velrato.android.common.extensions.ExtensionsUtils
import retrofit2.Response
import javax.inject.Inject

class ClubMemberCoachesRequester @Inject constructor() {

    @Inject lateinit var apiClient: CoachApiClient

    /**
     * The Response is returned unchecked, leaving status handling to the caller.
     */
    suspend fun assignCoachToMember(coachMemberId: Long, clubId: Long, memberId: Long): Response<Void> {
        val requestBody = ClubMemberCoachesAssignRequestBody(coachMemberId)
        return apiClient.clubMemberApiClient.assignCoachToMember(clubId, memberId, requestBody)
    }

    suspend fun getAssignedCoaches(clubId: Long, memberId: Long): ArrayList<Long> {
        val jsonMapper = object : Mapper.JsonModelMapper<ClubMemberCoachesJsonModel, Long> {
            override fun fromJsonModel(jsonModel: ClubMemberCoachesJsonModel): Long {
                return jsonModel.coach_member_id
            }

            // Keeps list order: each model becomes its id at the same position.
            override fun fromJsonModels(jsonModels: MutableList<ClubMemberCoachesJsonModel>): MutableList<Long> {
                val res = mutableListOf<Long>()
                jsonModels.forEach {
                    val manageability = fromJsonModel(it)
                    res.add(manageability)
                }
                return res
            }
        }
        val jsonModels = apiClient.clubMemberApiClient.getCoaches(clubId, memberId)
        return ArrayList(ExtensionsUtils.mapResponseToList(jsonModels, jsonMapper))
    }

    /**
     * The argument order here differs from assignCoachToMember, where the coach id comes first.
     */
    suspend fun unassignMemberFromCoach(clubId: Long, memberId: Long, coachMemberId: Long): Response<Void> {
        return apiClient.clubMemberApiClient.unassignMemberFromCoach(clubId, memberId, coachMemberId)
    }
}
