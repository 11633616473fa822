/*
 * Fetches one coached client's activities through the ActivityRequester base. The API call it
 * builds carries the client's ids, the last activity sync timestamp and the user's unit
 * preferences.
 */
package velrato.android.coaching.domain.api.client.requester

import velrato.android.activity_core.domain.api.activity.requester.ActivityRequester
import velrato.android.activity_core.domain.api.activity.response.ActivityGetResponse
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.coaching.domain.model.client.CoachClient
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.unit.DistanceUnit
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.domain.sync.timestamptracker.CoachClientSyncTimestampTracker
import retrofit2.Response
import javax.inject.Inject

class CoachClientActivityRequester @Inject constructor() : ActivityRequester() {

    /**
     * Assigned only by fetchActivities and read by executeGetApiRequest, so a request made before
     * that call fails with UninitializedPropertyAccessException. An instance always uses the
     * client that was set last.
     */
    private lateinit var coachClient: CoachClient

    override suspend fun executeGetApiRequest(page: Int, maxResults: Int): Response<ActivityGetResponse> {
        // The timestamp is looked up per member under the ACTIVITY option. The !! on
        // remoteMemberId throws NullPointerException if it is null.
        val lastUpdate = CoachClientSyncTimestampTracker.getLastSyncTimestamp(
            CoachClientSyncTimestampTracker.Options.ACTIVITY, coachClient.remoteMemberId!!).getValue()
        // Metric preferences give KM and KG, otherwise MILES and LBS. Only each unit's initial is
        // sent.
        val distanceUnit = (if (VelratoAppBase.prefs.usesMetricDistance()) DistanceUnit.KM else DistanceUnit.MILES).initial
        val weightUnit = (if (VelratoAppBase.prefs.usesMetricWeight()) WeightUnit.KG else WeightUnit.LBS).initial
        val apiClient = getRetrofitApiClient().getActivityApiClient()
        return apiClient.get(lastUpdate, maxResults, page, distanceUnit, weightUnit, coachClient.userId!!, coachClient.clubId)
    }

    /**
     * The client must be stored before super.fetch() runs, because executeGetApiRequest reads
     * coachClient.
     */
    suspend fun fetchActivities(coachClient: CoachClient): List<Activity> {
        this.coachClient = coachClient
        return super.fetch()
    }
}
