/*
 * Fetches body metric definitions by reading the last sync timestamp stored for the body metric
 * definition option, passing it to the body metric definition API client's get call, and turning
 * the response into domain models with the injected mapper. Both clients are lateinit fields
 * filled by injection, so calling the fetch before injection completes throws
 * UninitializedPropertyAccessException.
 */
package velrato.android.common.domain.api.bodymetricdefinition.requester

import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.data.api.requester.ApiRequester
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import velrato.android.common.extensions.mapResponse
import javax.inject.Inject

class BodyMetricDefinitionRequester @Inject constructor() : ApiRequester() {

    @Inject
    lateinit var apiClient: RetrofitApiClient

    @Inject
    lateinit var mapper: BodyMetricDefinitionMapper

    suspend fun getBodyMetricDefinitions(): MutableList<BodyMetricDefinition> {
        // The tracked value is converted with asLong because the get call takes the timestamp as a
        // Long.
        val timestamp = CommonSyncTimestampTracker.getLastSyncTimestamp(CommonSyncTimestampTracker.Options.BODYMETRIC_DEFINITION).asLong()
        val response = apiClient.bodyMetricDefinitionApiClient().get(timestamp)

        return response.mapResponse(mapper)
    }
}
