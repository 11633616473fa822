/*
 * Builds a Retrofit client for one microservice per call. It first picks the base URL, then
 * attaches a credentials interceptor to a fresh OkHttp client.
 */
package velrato.android.common.data.api

import android.content.Context
import retrofit2.Retrofit
import velrato.android.common.structure.domain.UserDetails
import velrato.android.networking.api.ApiResourcesMicroservices
import velrato.android.networking.factory.OkHttpClientFactory
import javax.inject.Inject

/**
 * Builds the Retrofit instances of the platform's microservices (fitzone, ...), each under its service's host,
 * signed in as the app's own server requests are. The API base URL setting, when set, points them at this
 * machine, with the service's domain as the first path segment.
 */
class MicroservicesNetworkingFactory @Inject constructor() {

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var userCredentialsProvider: UserCredentialsProvider

    @Inject
    lateinit var certificateTransparencyProvider: CertificateTransparencyProvider

    @Inject
    lateinit var appInformationProvider: AppInformationProvider

    @Inject
    lateinit var actAsOtherAccountProvider: ActAsOtherAccountProvider

    fun getRetrofit(serviceType: ApiResourcesMicroservices.ServiceType): Retrofit {
        // A property value P and a domain D give P + D + "/", so P needs its own trailing slash.
        // With no property set, ApiResourcesMicroservices picks the address, given false.
        val baseUrl = System.getProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)?.let { "$it${serviceType.domain}/" }
            ?: ApiResourcesMicroservices.getBaseUrl(false, serviceType)
        // A new client is built on every call, so each Retrofit gets its own interceptor chain;
        // the interceptor takes its credentials from userCredentialsProvider.
        val client = OkHttpClientFactory.createOkHttpClientBuilder()
            .addInterceptor(MonolithRetrofitFactory.credentialsInterceptor(userCredentialsProvider))
            .build()
        return OkHttpClientFactory.createRetrofit(baseUrl, client)
    }
}
