/*
 * Requests one coached client's plan instances, using that member's PLAN_INSTANCE sync timestamp
 * and the client's user and club ids.
 */
package velrato.android.coaching.domain.api.client.requester

import velrato.android.activity_core.domain.api.planinstance.requester.PlanInstanceRequester
import velrato.android.activity_core.domain.api.planinstance.response.PlanInstanceGetResponse
import velrato.android.coaching.domain.model.client.CoachClient
import velrato.android.common.domain.sync.timestamptracker.CoachClientSyncTimestampTracker
import retrofit2.Response
import javax.inject.Inject

class CoachClientPlanInstanceRequester @Inject constructor() : PlanInstanceRequester() {

    private lateinit var coachClient: CoachClient

    override suspend fun executeGetApiRequest(): Response<PlanInstanceGetResponse> {
        val lastTimestamp = CoachClientSyncTimestampTracker.getLastSyncTimestamp(
            CoachClientSyncTimestampTracker.Options.PLAN_INSTANCE, coachClient.remoteMemberId!!).getValue()
        val apiClient = velratoApi.getPlanInstanceApiClient()
        // userId is passed without !! here, so a null user id reaches the API call instead of
        // throwing. remoteMemberId, used above, must still be non-null.
        return apiClient.get(lastTimestamp, coachClient.userId, coachClient.clubId)
    }
}
