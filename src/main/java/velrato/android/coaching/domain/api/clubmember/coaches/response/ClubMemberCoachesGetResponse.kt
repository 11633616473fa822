/*
 * Moshi response body whose single nullable `result` field holds the list of club member coach
 * models, exposed through the list-result response interface.
 */
package velrato.android.coaching.domain.api.clubmember.coaches.response

import com.squareup.moshi.JsonClass
import velrato.android.coaching.domain.api.clubmember.coaches.jsonmodel.ClubMemberCoachesJsonModel
import velrato.android.networking.api.response.GetResponseWithListResult

@JsonClass(generateAdapter = true)
data class ClubMemberCoachesGetResponse(override var result: List<ClubMemberCoachesJsonModel>?) : GetResponseWithListResult<ClubMemberCoachesJsonModel>
