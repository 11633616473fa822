/*
 * Requests one coached client's body metrics, keyed by its user and club ids and a sync timestamp
 * for that member.
 */
package velrato.android.coaching.domain.api.client.requester

import velrato.android.coaching.domain.model.client.CoachClient
import velrato.android.common.domain.sync.timestamptracker.CoachClientSyncTimestampTracker
import velrato.android.features.progress.domain.api.bodymetric.requester.BodyMetricRequester
import velrato.android.features.progress.domain.api.bodymetric.response.BodyMetricGetResponse
import retrofit2.Response
import javax.inject.Inject

class CoachClientBodyMetricRequester @Inject constructor() : BodyMetricRequester() {

    private lateinit var coachClient: CoachClient

    override suspend fun fetchResponse(): Response<BodyMetricGetResponse> {
        // Unlike the other coach client requesters, this one reads getRemoteSyncTimestamp for the
        // BODY_METRIC option. The !! casts throw if remoteMemberId or userId is null.
        val lastUpdate = CoachClientSyncTimestampTracker.getRemoteSyncTimestamp(
            CoachClientSyncTimestampTracker.Options.BODY_METRIC, coachClient.remoteMemberId!!).getValue()
        return apiClient.get(lastUpdate, coachClient.userId!!, coachClient.clubId)
    }
}
