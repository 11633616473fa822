/*
 * Fetches the server's feature settings in one GET; the raw Response leaves status checks to the
 * caller.
 */
package velrato.android.common.domain.api.systemsettings.client

import retrofit2.Response
import retrofit2.http.GET
import velrato.android.common.domain.api.systemsettings.response.SystemSettingsGetResponse

interface SystemSettingsApiClient {

    @GET("v0/system/settings")
    suspend fun getSystemSettings(): Response<SystemSettingsGetResponse>
}
