/*
 * Holds the body of a GET reply whose result is a nullable list of club member credit records,
 * read and written by the matching adapter.
 */
package velrato.android.coaching.domain.api.credit.response

import com.squareup.moshi.JsonClass
import velrato.android.coaching.domain.api.credit.jsonmodel.ClubMemberCreditJsonModel
import velrato.android.networking.api.response.GetResponseWithListResult

@JsonClass(generateAdapter = true)
data class ClubMemberCreditGetResponse(
    override var result: List<ClubMemberCreditJsonModel>?
) : GetResponseWithListResult<ClubMemberCreditJsonModel>
