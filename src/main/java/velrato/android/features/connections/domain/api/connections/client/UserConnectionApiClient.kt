/*
 * Retrofit interface for the user's app connections. One call lists them and the other removes a
 * connection, with the given name placed in the path.
 */
package velrato.android.features.connections.domain.api.connections.client

import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import velrato.android.features.connections.domain.api.connections.response.UserConnectionGetResponse

/**
 * The user's connections to third-party apps (Fitbit, Life Fitness), by the apps' technical names.
 */
interface UserConnectionApiClient {

    @GET("v0/user/connection")
    suspend fun get(): UserConnectionGetResponse

    /**
     * The reply body is returned raw and unparsed, since only success matters to the caller.
     */
    @DELETE("v0/user/connection/{name}")
    suspend fun delete(@Path("name") name: String): ResponseBody
}
