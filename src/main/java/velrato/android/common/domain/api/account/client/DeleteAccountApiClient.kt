/*
 * Both calls use the path v0/account/delete, resolved against the base URL of the Retrofit that
 * creates this interface. put() returns Response<Void>, so its status and headers carry the whole
 * outcome.
 */
package velrato.android.common.domain.api.account.client

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import velrato.android.common.domain.api.account.jsonmodel.DeleteAccountJsonRequestBody
import velrato.android.common.domain.api.account.reponse.DeleteAccountGetResponse

/**
 * Deleting the signed-in user's account: the clubs it leaves and the code that confirms it, then the deletion
 * with that code.
 */
interface DeleteAccountApiClient {

    @GET("v0/account/delete")
    suspend fun get(): Response<DeleteAccountGetResponse>

    @PUT("v0/account/delete")
    suspend fun put(@Body body: DeleteAccountJsonRequestBody): Response<Void>
}
