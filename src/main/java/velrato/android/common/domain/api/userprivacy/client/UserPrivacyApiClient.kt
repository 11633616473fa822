/*
 * Reads and writes the signed-in user's privacy settings on one path. GET returns them wrapped in
 * UserPrivacyApiResponse. PUT sends a UserPrivacyRequestBody, serialised by Retrofit's converter,
 * and returns only a status.
 */
package velrato.android.common.domain.api.userprivacy.client

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import velrato.android.common.domain.api.userprivacy.requestbody.UserPrivacyRequestBody
import velrato.android.common.domain.api.userprivacy.response.UserPrivacyApiResponse

/**
 * The current user's privacy settings, read and sent.
 */
interface UserPrivacyApiClient {

    @GET("v0/user/current/privacy")
    suspend fun getPrivacySettings(): Response<UserPrivacyApiResponse>

    @PUT("v0/user/current/privacy")
    suspend fun sendPrivacySettings(@Body body: UserPrivacyRequestBody): Response<Void>
}
