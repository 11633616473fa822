/*
 * Requests an access token using the password grant with the stored username and password, the
 * scopes read from resources, this app's client id and an optional client secret. The Retrofit
 * client points at the test or the live auth base URL, depending on useTest. The raw Response is
 * returned, so callers must check whether it succeeded.
 */
package velrato.android.common.data.api.auth.v3

import android.content.res.Resources
import velrato.android.common.VelratoAppBase
import velrato.android.networking.api.ApiResourcesMicroservices
import velrato.android.networking.api.auth.AuthV3ApiClient
import velrato.android.networking.api.auth.UserCredentials
import velrato.android.networking.api.response.KeyCloakTokenResponse
import velrato.android.networking.factory.OkHttpClientFactory
import retrofit2.Response

/**
 * This class handles the OAuth flow to KeyCloak to retrieve API v3 access tokens.
 */
class AccessTokenV3RetrieveInteractor(private val userCredentials: UserCredentials, private val useTest: Boolean) {
    /**
     * Built on the first fetchToken call and reused after that.
     */
    private val authClient: AuthV3ApiClient by lazy { createAuthClient() }

    /**
     * Computed once per instance; when the suffix is null it falls back to 1, giving
     * "mobile-app-cma-1".
     */
    private val clientId: String = "mobile-app-cma-${VelratoAppBase.getClientIdSuffix() ?: 1}"

    /**
     * A null username or password throws NullPointerException before any request is sent.
     */
    suspend fun fetchToken(resources: Resources, clientSecret: String?): Response<KeyCloakTokenResponse> {
        return authClient.getToken(
            userCredentials.username!!,
            userCredentials.password!!,
            ApiResourcesMicroservices.getScopes(resources),
            clientId,
            "password",
            clientSecret
        )
    }

    private fun createAuthClient(): AuthV3ApiClient {
        return OkHttpClientFactory
            .createRetrofit(ApiResourcesMicroservices.getAuthBaseUrl(useTest))
            .create(AuthV3ApiClient::class.java)
    }

    companion object
}
