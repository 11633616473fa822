/*
 * Runs the visits request on the IO dispatcher, passing clubId, memberId, syncFromMillis and
 * maxResults straight to the visits API client and returning the whole Retrofit response.
 */
package velrato.android.common.domain.api.visits.requester

import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.domain.api.visits.response.ClubMemberVisitsGetResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import javax.inject.Inject

class ClubMemberVisitsApiRequester @Inject constructor() {

    /**
     * This field is injected after construction, so getVisits fails if it runs before injection.
     */
    @Inject
    lateinit var apiClient: RetrofitApiClient

    suspend fun getVisits(
        clubId: Long,
        memberId: Long,
        syncFromMillis: Long,
        maxResults: Int
    ): Response<ClubMemberVisitsGetResponse> = withContext(Dispatchers.IO) {
        apiClient.clubMemberVisitsApiClient.getVisits(clubId, memberId, syncFromMillis, maxResults)
    }
}
