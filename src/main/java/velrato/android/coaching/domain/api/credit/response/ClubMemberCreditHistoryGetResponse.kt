/*
 * Holds the body of a GET reply whose result is a nullable list of club member credit history
 * records, handled by the matching adapter.
 */
package velrato.android.coaching.domain.api.credit.response

import com.squareup.moshi.JsonClass
import velrato.android.coaching.domain.api.credit.jsonmodel.ClubMemberCreditHistoryJsonModel
import velrato.android.networking.api.response.GetResponseWithListResult

@JsonClass(generateAdapter = true)
data class ClubMemberCreditHistoryGetResponse(
    override var result: List<ClubMemberCreditHistoryJsonModel>?
) : GetResponseWithListResult<ClubMemberCreditHistoryJsonModel>
