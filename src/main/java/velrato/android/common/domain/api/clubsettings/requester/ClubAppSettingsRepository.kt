/*
 * Fetches the club app settings from the API and maps each JSON model to a ClubAppSettings domain
 * object, returning the list wrapped in ApiResult.
 */
package velrato.android.common.domain.api.clubsettings.requester

import androidx.compose.runtime.internal.StabilityInferred
import velrato.android.common.structure.data.Mapper
import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.data.api.V0ApiRepository
import velrato.android.common.domain.api.ApiResult
import velrato.android.common.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel
import velrato.android.common.structure.domain.model.club.appsettings.ClubAppSettings
import velrato.android.common.structure.domain.model.club.appsettings.ClubAppSettingsMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class ClubAppSettingsRepository @Inject constructor(
    private val retrofitApiClient: RetrofitApiClient,
    private val clubAppSettingsMapper: ClubAppSettingsMapper,
) : V0ApiRepository<ClubAppSettingsJsonModel, ClubAppSettings>() {
    /**
     * Switches to Dispatchers.IO so the request runs on the IO pool rather than the caller's
     * dispatcher. The call and the list mapping are handed to the base class's executeAndMapList.
     */
    suspend fun get(): ApiResult<List<ClubAppSettings>> = withContext(Dispatchers.IO) {
        executeAndMapList { retrofitApiClient.h0().getClubAppSettings() }
    }

    /**
     * Supplies the injected ClubAppSettingsMapper as the base class's mapper from
     * ClubAppSettingsJsonModel to ClubAppSettings.
     */
    override fun getMapper(): Mapper.JsonModelMapper<ClubAppSettingsJsonModel, ClubAppSettings> =
        clubAppSettingsMapper
}
