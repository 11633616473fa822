/*
 * Fetches lists of activity definitions from the activity core API for three scopes, each keyed by
 * an id, and returns them as domain models wrapped in ApiResult. Each suspend method moves to the
 * IO dispatcher and hands one client call to the inherited executeAndMapList. The two injected
 * fields are set after construction, so they must be filled before any fetch runs.
 */
package velrato.android.activity_core.domain.api.activitydefinition

import velrato.android.activity_core.domain.api.ActivityCoreApiClient
import velrato.android.activity_core.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel
import velrato.android.activity_core.domain.model.activitydefinition.ActivityDefinition
import velrato.android.activity_core.domain.model.activitydefinition.ActivityDefinitionMapper
import velrato.android.common.structure.data.Mapper
import velrato.android.common.data.api.V0ApiRepository
import velrato.android.common.domain.api.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ActivityDefinitionApiRepository @Inject constructor() : V0ApiRepository<ActivityDefinitionJsonModel, ActivityDefinition>() {

    @Inject
    lateinit var activityDefinitionMapper: ActivityDefinitionMapper

    @Inject
    lateinit var activityCoreApiClient: ActivityCoreApiClient

    /**
     * Returns the injected mapper to the base class; reading this lateinit field before injection
     * throws UninitializedPropertyAccessException.
     */
    override fun getMapper(): Mapper.JsonModelMapper<ActivityDefinitionJsonModel, ActivityDefinition> = activityDefinitionMapper

    /**
     * withContext keeps the blocking client call off the caller's thread, and the id goes to the
     * client unchanged.
     */
    suspend fun getMine(id: Long): ApiResult<List<ActivityDefinition>>  = withContext(Dispatchers.IO) {
        executeAndMapList {
            activityCoreApiClient.activityDefinitionApiClient().getMine(id)
        }
    }

    suspend fun getPlatform(id: Long): ApiResult<List<ActivityDefinition>> = withContext(Dispatchers.IO) {
        executeAndMapList {
            // The client method really is spelled getPlatformn, so this call must keep that name.
            activityCoreApiClient.activityDefinitionApiClient().getPlatformn(id)
        }
    }

    suspend fun getClub(id: Long): ApiResult<List<ActivityDefinition>>  = withContext(Dispatchers.IO) {
        executeAndMapList {
            activityCoreApiClient.activityDefinitionApiClient().getClub(id)
        }
    }
}
