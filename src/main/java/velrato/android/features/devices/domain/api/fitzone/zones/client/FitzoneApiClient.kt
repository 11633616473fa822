/*
 * Retrofit interface for one club's zones. The club id fills the path, and the reply comes wrapped
 * in Response, so the caller reads the status and body itself instead of getting an exception on
 * an error status.
 */
package velrato.android.features.devices.domain.api.fitzone.zones.client

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import velrato.android.features.devices.domain.api.fitzone.zones.response.FitzoneZoneGetResponse

/**
 * The Fitzone service's zones of a club (the screens that share heart rate).
 */
interface FitzoneApiClient {

    @GET("club/{club_id}/zones")
    suspend fun getZones(@Path("club_id") clubId: Long): Response<FitzoneZoneGetResponse>
}
