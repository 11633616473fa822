package velrato.android.common.data.api.auth.v3

import android.content.Context
import velrato.android.networking.factory.interceptor.AccessTokenValidator
import velrato.android.vg_oauth.domain.networking.VgOauthAccessTokenInteractor
import okhttp3.Interceptor
import okhttp3.Response

class AccessTokenV3Interceptor(
    private val tokenRefreshInteractor: AccessTokenV3RefreshInteractor,
    context: Context,
    useTest: Boolean,
    private val useTokenAsBearer: Boolean
) : Interceptor {
    private var accessTokenInteractor = VgOauthAccessTokenInteractor.getInstance(context, useTest)

    override fun intercept(chain: Interceptor.Chain): Response {
        // Prefer the OAuth token; otherwise use the stored token, refreshing it when it is missing or invalid.
        var accessToken = tokenRefreshInteractor.getStoredAccessToken()
        // The OAuth token always wins, even when a valid stored token exists.
        accessToken = if (accessTokenInteractor.hasAccessToken()) {
            accessTokenInteractor.getAccessToken()
        } else if (accessToken != null && AccessTokenValidator.isValid(accessToken)) {
            accessToken
        } else {
            // When the refresh yields nothing, the request still goes out with an empty token
            // rather than being stopped here.
            tokenRefreshInteractor.refreshAccessToken() ?: ""
        }

        val requestBuilder = chain.request().newBuilder()
        if (useTokenAsBearer) {
            requestBuilder.header("Authorization", "Bearer " + accessToken)
        } else {
            // The token is added as a query parameter, alongside any parameters the URL already has.
            requestBuilder.url(chain.request().url.newBuilder().addQueryParameter("access_token", accessToken).build())
        }

        return chain.proceed(requestBuilder.build())
    }
}
