/*
 * Builds the Retrofit instance for the app's own server. create() takes its base URL from
 * baseUrl() and its OkHttp client from a copy of the injected client with one interceptor added.
 * The interceptor reads the user's credentials again on every request, so a later sign-in or
 * sign-out affects later calls without rebuilding Retrofit. Both lateinit fields must be injected
 * before create() is called.
 */
package velrato.android.common.data.api

import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import velrato.android.common.VelratoAppBase
import velrato.android.networking.factory.OkHttpClientFactory
import javax.inject.Inject

/**
 * Builds the Retrofit instances of the app's own server (the "monolith" API). Requests carry the credentials
 * of the signed-in user as HTTP Basic auth.
 */
class MonolithRetrofitFactory @Inject constructor() {

    @Inject
    lateinit var httpClient: OkHttpClient

    @Inject
    lateinit var userCredentialsProvider: UserCredentialsProvider

    fun create(): Retrofit = OkHttpClientFactory.createRetrofit(baseUrl(), createClient())

    /**
     * newBuilder() starts from the injected client's settings but adds the interceptor only to the
     * new client, so the injected client itself sends no credentials.
     */
    private fun createClient(): OkHttpClient = httpClient.newBuilder()
        .addInterceptor(credentialsInterceptor(userCredentialsProvider))
        .build()

    companion object {
        /**
         * The system property that replaces the server's address, e.g. "http://127.0.0.1:8080/api/" to point
         * the app at a server on this machine.
         */
        const val BASE_URL_PROPERTY = "velrato.api.url"

        /**
         * The root of the server's API, under which the requests name their version ("v0/food/search").
         */
        /** Asks for JSON and signs each request with the signed-in user's e-mail and password (HTTP Basic auth). */
        fun credentialsInterceptor(userCredentialsProvider: UserCredentialsProvider) = Interceptor { chain ->
            val credentials = userCredentialsProvider.credentials
            val request = chain.request().newBuilder().header("Accept", "application/json")
            // Authorization is added only when the user signed in with e-mail and both username
            // and password are non-null; any other request goes out with the Accept header alone.
            if (credentials.isLoggedInWithEmail && credentials.username != null && credentials.password != null) {
                request.header("Authorization", Credentials.basic(credentials.username, credentials.password))
            }
            chain.proceed(request.build())
        }

        // A system property that is set wins. Otherwise "/api/" is appended to the app's hostname,
        // so a hostname H gives "H/api/".
        @JvmStatic
        fun baseUrl(): String =
            System.getProperty(BASE_URL_PROPERTY) ?: "${VelratoAppBase.instance.getHostname()}/api/"
    }
}
