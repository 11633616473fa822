/*
 * Requests one coached client's food plans, sending that member's FOOD_PLAN sync timestamp along
 * with the client's user and club ids.
 */
package velrato.android.coaching.domain.api.client.requester

import velrato.android.coaching.domain.model.client.CoachClient
import velrato.android.common.domain.api.foodplan.requester.FoodPlanRequester
import velrato.android.common.domain.api.foodplan.response.FoodPlanGetResponse
import velrato.android.common.domain.sync.timestamptracker.CoachClientSyncTimestampTracker
import retrofit2.Response
import javax.inject.Inject

class CoachClientFoodPlanRequester @Inject constructor() : FoodPlanRequester() {

    /**
     * Read by executeGetApiRequest, so it must be assigned before any request runs, or
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var coachClient: CoachClient

    override suspend fun executeGetApiRequest(): Response<FoodPlanGetResponse> {
        val lastUpdate = CoachClientSyncTimestampTracker.getLastSyncTimestamp(
            CoachClientSyncTimestampTracker.Options.FOOD_PLAN, coachClient.remoteMemberId!!).getValue()
        return retrofitApiClient.getFoodPlanApiClient().get(lastUpdate, coachClient.userId!!, coachClient.clubId)
    }
}
