/*
 * Wraps the body-metric endpoints of the injected Retrofit client for delete, fetch and save.
 * Delete and save read the club id from VelratoAppBase at call time; fetch passes the last sync
 * time tracked for body metrics, and its response is mapped to BodyMetric objects by the injected
 * mapper. Both lateinit fields must be injected before any call.
 */
package velrato.android.common.domain.api.bodymetric.requester

import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.data.api.requester.ApiRequester
import velrato.android.common.domain.api.bodymetric.response.BodyMetricGetResponse
import velrato.android.common.domain.api.bodymetric.response.BodyMetricPutResponse
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import velrato.android.common.extensions.mapToList

import javax.inject.Inject

import retrofit2.Response

open class BodyMetricRequester @Inject constructor() : ApiRequester() {
    @Inject
    lateinit var mapper: BodyMetricMapper
    @Inject
    lateinit var apiClient: RetrofitApiClient

    suspend fun deleteMetric(metric: BodyMetric): Response<Void> {
        val clubId = VelratoAppBase.Companion.clubId
        // The !! throws if the metric has no remoteId, so only metrics already known to the server
        // can be deleted.
        return apiClient.bodyMetricApiClient.delete(metric.remoteId!!, clubId)
    }

    suspend fun getMetrics(): List<BodyMetric> = fetchMetrics().mapToList(mapper)

    suspend fun saveMetric(metric: BodyMetric): Response<BodyMetricPutResponse> {
        val clubId = VelratoAppBase.Companion.clubId
        val requestBody = mapper.toRequestBody(metric)
        return apiClient.bodyMetricApiClient.put(clubId, requestBody)
    }

    /**
     * Open and protected so subclasses can change where the raw response comes from while
     * getMetrics keeps the mapping step.
     */
    protected open suspend fun fetchMetrics(): Response<BodyMetricGetResponse> {
        // The tracker is only read here, never updated.
        val lastRequest = CommonSyncTimestampTracker.forOption(CommonSyncTimestampTracker.Options.BODYMETRIC).lastSyncMillis
        return apiClient.bodyMetricApiClient.get(lastRequest)
    }
}
