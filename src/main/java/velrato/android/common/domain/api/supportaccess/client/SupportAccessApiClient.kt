/*
 * All three calls act on the one support_access path of the signed-in user. put answers in the
 * same shape as get, while delete returns only a status, and error statuses stay in the Response.
 */
package velrato.android.common.domain.api.supportaccess.client

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import velrato.android.common.domain.api.supportaccess.response.SupportAccessGetResponse

/**
 * The support team's access to the signed-in user's account: until when it holds, granting it, taking it back.
 */
interface SupportAccessApiClient {

    @GET("v0/user/current/support_access")
    suspend fun get(): Response<SupportAccessGetResponse>

    @PUT("v0/user/current/support_access")
    suspend fun put(): Response<SupportAccessGetResponse>

    @DELETE("v0/user/current/support_access")
    suspend fun delete(): Response<Void>
}
