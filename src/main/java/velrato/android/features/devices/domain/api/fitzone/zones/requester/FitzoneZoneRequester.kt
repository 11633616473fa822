/*
 * Fetches the zone list of a club from the Fitzone service and returns it as parsed JSON models.
 * The injected fields are set after construction, and the Retrofit client is built from the
 * networking factory only on the first request, so getZones must not run before injection has
 * finished. Each call switches to the IO dispatcher, makes one request and turns a failed HTTP
 * status into an exception.
 */
package velrato.android.features.devices.domain.api.fitzone.zones.requester

import android.content.Context
import velrato.android.common.data.api.AppInformationProvider
import velrato.android.common.data.api.CertificateTransparencyProvider
import velrato.android.common.data.api.MicroservicesNetworkingFactory
import velrato.android.common.presentation.resource.ResourceRetriever
import velrato.android.features.devices.domain.api.fitzone.zones.client.FitzoneApiClient
import velrato.android.features.devices.domain.api.fitzone.zones.jsonmodel.FitzoneZoneJsonModel
import velrato.android.networking.api.ApiResourcesMicroservices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class FitzoneZoneRequester @Inject constructor() {
    @Inject lateinit var context: Context
    @Inject lateinit var certificateTransparencyProvider: CertificateTransparencyProvider
    @Inject lateinit var appInformationProvider: AppInformationProvider
    @Inject lateinit var resourceRetriever: ResourceRetriever
    @Inject lateinit var microservicesNetworkingFactory: MicroservicesNetworkingFactory

    /**
     * Built once, on first access, by Kotlin's default synchronized lazy, and reused by every
     * later call.
     */
    private val apiClient: FitzoneApiClient by lazy { createApiClient() }

    private fun createApiClient(): FitzoneApiClient {
        return microservicesNetworkingFactory
            .getRetrofit(ApiResourcesMicroservices.ServiceType.FITZONE)
            .create(FitzoneApiClient::class.java)
    }

    suspend fun getZones(clubId: Long): List<FitzoneZoneJsonModel> = withContext(Dispatchers.IO) {
        val response = apiClient.getZones(clubId)
        if (response.isSuccessful) {
            // A 2xx reply with no body, no data or no zones yields an empty list rather than an
            // error.
            return@withContext response.body()?.data?.zones ?: listOf()
        } else {
            // Every non-2xx status raises this same message, which does not carry the status code.
            throw Exception("Failed to load zones")
        }
    }
}
