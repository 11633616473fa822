/*
 * Wraps the club member credit endpoints of CoachApiClient and turns domain values into the ids,
 * filters and request bodies those calls take. The mapper, history mapper and client are
 * field-injected, so no method may run before injection has filled them.
 */
package velrato.android.coaching.domain.api.credit.requester

import velrato.android.coaching.domain.api.CoachApiClient
import velrato.android.coaching.domain.model.credit.ClubMemberCredit
import velrato.android.coaching.domain.model.credit.ClubMemberCreditHistoryItemMapper
import velrato.android.coaching.domain.model.credit.ClubMemberCreditMapper
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.extensions.mapResponse
import javax.inject.Inject

class ClubMemberCreditApiRequester @Inject constructor() {

    @Inject
    lateinit var mapper: ClubMemberCreditMapper

    @Inject
    lateinit var historyItemMapper: ClubMemberCreditHistoryItemMapper

    @Inject
    lateinit var apiClient: CoachApiClient

    suspend fun getCredits(clubId: Long, memberId: Long) = apiClient.clubMemberCreditApiClient.getCredits(clubId, memberId, 1)
    /**
     * since is sent as whole seconds. The response is passed through mapResponse with
     * historyItemMapper, while getCredits returns its result unmapped.
     */
    suspend fun getHistory(clubId: Long, memberId: Long, filter: String, since: Timestamp) = apiClient.clubMemberCreditApiClient.getHistory(clubId, memberId, filter, since.seconds, 1).mapResponse(historyItemMapper)

    /**
     * The club and member ids are read from the credit itself, while the amount, notes and expiry
     * are turned into the request body by mapper.
     */
    suspend fun putCredit(credit: ClubMemberCredit, creditAmount: Int, notes: String, validUntil: Timestamp?) = apiClient.clubMemberCreditApiClient.putCredit(credit.clubId, credit.memberId, mapper.toRequestBody(credit, creditAmount, notes, validUntil) )

}
