/*
 * Fetches the body metric definitions that the API returns for the last recorded definition sync
 * time. The Retrofit instance and the API client are both created lazily from the injected
 * factory. Field injection must therefore finish before the first call to fetchDefinitions. Each
 * fetch runs on the IO dispatcher.
 */
package velrato.android.features.progress.domain.api.bodymetricdefinition.requester

import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import velrato.android.features.progress.domain.api.bodymetricdefinition.client.BodyMetricDefinitionApiClient
import velrato.android.features.progress.domain.api.bodymetricdefinition.response.BodyMetricDefinitionGetResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import retrofit2.Retrofit
import javax.inject.Inject

class BodyMetricDefinitionRequester @Inject constructor() {

    @Inject
    lateinit var monolithRetrofitFactory: MonolithRetrofitFactory

    /**
     * Reading monolithRetrofitFactory here before injection throws
     * UninitializedPropertyAccessException, because it is lateinit.
     */
    private val retrofit: Retrofit by lazy {
        monolithRetrofitFactory.create()
    }

    private val apiClient: BodyMetricDefinitionApiClient by lazy {
        retrofit.create(BodyMetricDefinitionApiClient::class.java)
    }

    /**
     * Make the API call to fetch the user's Body Metric Definitions from the API.
     *
     * @return retrofit2.Response with the content wrapped by {BodyMetricDefinitionGetResponse}.
     */
    suspend fun fetchDefinitions(): Response<BodyMetricDefinitionGetResponse> {
        return withContext(Dispatchers.IO) {
            // The timestamp is read on every call, so a new sync time recorded between fetches is
            // picked up by the next request.
            val lastSyncTimestamp = CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.BODYMETRIC_DEFINITION).seconds
            apiClient.get(lastSyncTimestamp)
        }
    }

}
