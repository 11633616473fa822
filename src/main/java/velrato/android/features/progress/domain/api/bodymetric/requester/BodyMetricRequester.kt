/*
 * Moves body metrics between the app and a remote API through a Retrofit client that is built
 * lazily from the injected factory. A fetch asks for metrics using the last body-metric sync time
 * and maps the JSON results into domain objects. Single writes and deletes send one metric, using
 * the club id from app prefs. Batch writes and deletes tag each metric with a random UUID and
 * return the raw response together with an id-to-metric map, so callers can match per-item results
 * themselves. The injected fields must be set before apiClient is first read, because creating it
 * reads monolithRetrofitFactory.
 */
package velrato.android.features.progress.domain.api.bodymetric.requester

import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import velrato.android.features.progress.domain.api.bodymetric.client.BodyMetricApiClient
import velrato.android.features.progress.domain.api.bodymetric.requestbody.BodyMetricRequestBody
import velrato.android.features.progress.domain.api.bodymetric.requestbody.delete.BodyMetricJsonBatchDeleteBodyMetric
import velrato.android.features.progress.domain.api.bodymetric.requestbody.delete.BodyMetricJsonBatchDeleteRequestBody
import velrato.android.features.progress.domain.api.bodymetric.requestbody.put.BodyMetricsJsonBatchPutRequestBody
import velrato.android.features.progress.domain.api.bodymetric.requestbody.put.BodyMetricsJsonBatchPutRequestBodyMetric
import velrato.android.features.progress.domain.api.bodymetric.response.BodyMetricBatchPutResponse
import velrato.android.features.progress.domain.api.bodymetric.response.BodyMetricDeleteBatchResponse
import velrato.android.features.progress.domain.api.bodymetric.response.BodyMetricGetResponse
import velrato.android.features.progress.domain.api.bodymetric.response.BodyMetricPutResponse
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import java.util.UUID
import javax.inject.Inject

open class BodyMetricRequester @Inject constructor() {
    @Inject
    lateinit var mapper: BodyMetricMapper

    @Inject
    lateinit var monolithRetrofitFactory: MonolithRetrofitFactory

    @Inject
    lateinit var userDetails: UserDetails

    /**
     * Each lazy builds its value once per instance and keeps it, so every call on this requester
     * shares one Retrofit and one client.
     */
    private val retrofitLazy = lazy { createRetrofit() }
    private val apiClientLazy = lazy { createApiClient() }
    val apiClient: BodyMetricApiClient
        get() = apiClientLazy.value
    private val retrofit: Retrofit get() = retrofitLazy.value

    suspend fun get(): List<BodyMetric> {
        val bodyMetricResponse = fetchResponse()
        // A non-2xx status throws instead of returning a list, while a successful response whose
        // body or result is null maps to an empty list.
        if (!bodyMetricResponse.isSuccessful) throw HttpException(bodyMetricResponse)
        return mapper.fromJsonModels(bodyMetricResponse.body()?.result.orEmpty())
    }

    suspend fun putMetric(bodyMetric: BodyMetric): Response<BodyMetricPutResponse> {
        // This reads the club id from app prefs, whereas the batch methods use
        // userDetails.primaryClubId.
        val club = VelratoAppBase.prefs.primaryClubId
        val body: BodyMetricRequestBody = mapper.toJsonRequestBody(bodyMetric)
        return apiClient.put(club, body)
    }

    suspend fun deleteMetric(bodyMetric: BodyMetric): Response<Void> {
        val club = VelratoAppBase.prefs.primaryClubId
        // The metric must already have a server id, and a null remoteId throws before any request
        // is sent.
        val remoteId = bodyMetric.remoteId!!
        return apiClient.delete(remoteId, club)
    }

    suspend fun putAsBatch(
        metrics: List<BodyMetric>
    ): Pair<Response<BodyMetricBatchPutResponse>, Map<String, BodyMetric>> = withContext(
        Dispatchers.IO
    ) {
        // The body and the map come from the same loop, so every id in the body is also a key in
        // the map.
        val bodyAndMap = putBatchPair(metrics)
        val body = bodyAndMap.first
        val map = bodyAndMap.second

        val club = userDetails.primaryClubId
        val response = apiClient.putBatch(club, body)
        // The response is returned unchecked, so callers must check its status before using the
        // map to pair each result with its metric.
        response to map
    }

    suspend fun deleteAsBatch(
        metrics: List<BodyMetric>
    ): Pair<Response<BodyMetricDeleteBatchResponse>, Map<String, BodyMetric>> = withContext(
        Dispatchers.IO
    ) {
        val bodyAndMap = deleteBatchPair(metrics)
        val body = bodyAndMap.first
        val map = bodyAndMap.second

        val club = userDetails.primaryClubId
        val response = apiClient.deleteBatch(club, body)
        response to map
    }

    /**
     * Protected and open, so a subclass can supply a different response while get keeps its status
     * check and mapping. The value passed is the stored body-metric sync time, in seconds.
     */
    protected open suspend fun fetchResponse(): Response<BodyMetricGetResponse> {
        val lastTimestamp = CommonSyncTimestampTracker
            .getLastSyncFor(CommonSyncTimestampTracker.Options.BODYMETRIC)
            .seconds

        return apiClient.get(lastTimestamp)
    }

    private fun createApiClient() = retrofit.create(BodyMetricApiClient::class.java)

    private fun createRetrofit() = monolithRetrofitFactory.create()

    // Each metric gets a generated request id so the batch response can be matched back to it.
    private fun putBatchPair(
        metrics: List<BodyMetric>
    ): Pair<BodyMetricsJsonBatchPutRequestBody, Map<String, BodyMetric>> {
        // LinkedHashMap keeps insertion order, so for metrics [A, B] the map iterates idA to A,
        // then idB to B, in the same order as the request body.
        val idMap = LinkedHashMap<String, BodyMetric>()
        val quantities: MutableList<BodyMetricsJsonBatchPutRequestBodyMetric> =
            ArrayList(metrics.size)

        metrics.forEach { metric ->
            val id = UUID.randomUUID().toString()
            idMap[id] = metric
            val requestMetric = BodyMetricsJsonBatchPutRequestBodyMetric(
                metric.userId,
                metric.timestamp.seconds,
                metric.type,
                metric.unit,
                metric.value.toString(),
                metric.manual,
                id
            )
            quantities.add(requestMetric)
        }

        val body = BodyMetricsJsonBatchPutRequestBody(quantities)
        return body to idMap
    }

    private fun deleteBatchPair(
        metrics: List<BodyMetric>
    ): Pair<BodyMetricJsonBatchDeleteRequestBody, Map<String, BodyMetric>> {
        val idMap = LinkedHashMap<String, BodyMetric>()
        val quantities: MutableList<BodyMetricJsonBatchDeleteBodyMetric> =
            ArrayList(metrics.size)

        metrics.forEach { metric ->
            val id = UUID.randomUUID().toString()
            idMap[id] = metric
            // A single metric without a remoteId throws here and aborts the whole batch before any
            // request is made.
            val requestMetric = BodyMetricJsonBatchDeleteBodyMetric(metric.remoteId!!, id)
            quantities.add(requestMetric)
        }

        // An empty metrics list still builds and sends a body with an empty list.
        val body = BodyMetricJsonBatchDeleteRequestBody(quantities)
        return body to idMap
    }
}
