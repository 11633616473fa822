package velrato.android.networking.factory.model

import velrato.android.networking.api.auth.AuthV2ApiClient
import velrato.android.networking.api.auth.LoginRequestBody
import velrato.android.networking.api.auth.LoginResult
import velrato.android.networking.api.auth.UserCredentials
import velrato.android.networking.factory.AuthFailedListener
import velrato.android.networking.factory.AuthTokenV2Interactor
import velrato.android.networking.factory.RetrofitFactory
import retrofit2.Call
import retrofit2.Response

/**
 * Exchanges refresh tokens for access tokens.
 *
 * It first tries to exchange the current refresh token or creates a login request with an email address, if that isn't
 * possible.
 */
class AccessTokenV2RefreshInteractor(
    private val authFailedListener: AuthFailedListener,
    private val authTokenV2Interactor: AuthTokenV2Interactor,
    private val userCredentials: UserCredentials,
    private val retrofitVariants: RetrofitFactory.RetrofitVariants
) {

    /**
     * Blocks on two network calls in turn, so callers must run this off the main thread. Returns
     * null when no token could be obtained.
     */
    fun refreshToken(): String? {
        executeTokenRefresh().apply {
            // on successful refresh, return the access token from the response
            if (isSuccessful) {
                // A successful response with an empty body returns null here without trying the
                // e-mail login.
                return body()?.storeTokens()
            }
        }
        // on failed refresh, try login with e-mail, if available
        createEmailLoginCall(userCredentials)?.execute()?.apply {
            // on successful e-mail login, return the access token from the response
            if (isSuccessful) {
                // Returns straight away, so the failure listener is called only when an e-mail
                // login was actually sent and rejected.
                return body()?.storeTokens()
            }
            // on failed login (although e-mail has been set), report the authentication failure
            authFailedListener.onAuthFailed()
        }

        // indicate that no new token is available
        return null
    }

    /**
     * Saves the access and refresh token (if available) and returns the access token.
     */
    private fun LoginResult.storeTokens(): String? {
        val accessToken = this.accessToken
        val refreshToken = this.refreshToken

        // save new access token from the response
        authTokenV2Interactor.saveAccessToken(accessToken)

        // save a refresh token, if it is sent
        if (refreshToken != null) {
            // Without a new refresh token the one already stored is kept, so the next refresh
            // reuses it.
            authTokenV2Interactor.saveRefreshToken(refreshToken)
        }

        return accessToken
    }

    /**
     * Executes the access token refresh request and returns its response.
     */
    private fun executeTokenRefresh(): Response<LoginResult> = retrofitVariants.authenticatedRetrofit!!.create(AuthV2ApiClient::class.java)
        .refreshAccessToken().execute()

    /**
     * Creates an e-mail login call, if the user is logged into an account using an e-mail address.
     *
     * Returns null, if the user is not logged in using email.
     */
    private fun createEmailLoginCall(userCredentials: UserCredentials): Call<LoginResult>? {
        // Assumes that username and password are both set whenever this flag is true; otherwise
        // the !! below throws.
        return if (userCredentials.isLoggedInWithEmail) {
            createLoginCall(
                userCredentials.username!!,
                userCredentials.password!!,
                userCredentials.dataSegregatedClubId
            )
        } else {
            null
        }
    }

    /**
     * Creates a login call with the provided parameters.
     *
     * @param email The login credential.
     * @param password The login credential.
     * @param clubGroupId Optional private club group ID.
     */
    private fun createLoginCall(
        email: String,
        password: String,
        clubGroupId: Int?
    ): Call<LoginResult> {
        // A missing club group ID is sent as 0 rather than left out of the body.
        val body = LoginRequestBody(email, password, clubGroupId?: 0)
        // Uses the unauthenticated client, so the login request carries no access token.
        return retrofitVariants.unauthenticatedRetrofit!!.create(AuthV2ApiClient::class.java).login(body)
    }
}
