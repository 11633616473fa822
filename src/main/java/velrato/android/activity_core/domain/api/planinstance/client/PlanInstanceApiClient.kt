/*
 * Retrofit endpoints for plan instances: a suspending GET of instances filtered by sync_from, and
 * a DELETE of one instance by its remote id.
 */
package velrato.android.activity_core.domain.api.planinstance.client

import velrato.android.activity_core.domain.api.planinstance.response.PlanInstanceGetResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PlanInstanceApiClient {

    /**
     * Null act_as_user or act_as_club values are left out of the query, and encoded = true sends
     * the values without further URL encoding.
     */
    @GET("v0/plan/instance")
    suspend fun get(@Query(value = "sync_from", encoded = true) syncFrom: Long, @Query(value = "act_as_user", encoded = true) actAsUser: Long? = null, @Query(value = "act_as_club", encoded = true) actAsClub: Long? = null): Response<PlanInstanceGetResponse>

    /**
     * Returns Response<Void>, so callers learn the outcome only from the status.
     */
    @DELETE("v0/plan/instance/{plan_instance_remote_id}")
    suspend fun delete(@Path(value = "plan_instance_remote_id", encoded = true) planInstanceRemoteId: Long, @Query(value = "act_as_club", encoded = true) actAsClub: Long?): Response<Void>
}
