/*
 * Fetches plan definitions from the activity-core API on the IO dispatcher and maps the JSON
 * models to domain PlanDefinition objects through the injected mapper. Each fetch reads the stored
 * sync timestamp for its own CommonSyncTimestampTracker option and sends it with the request, so
 * the platform, club, subscribed-club, mine and used lists each keep a separate timestamp. Four
 * fetches page through the inherited getAllByPaginationV0, while getUsed makes a single request.
 * The injected fields are lateinit, so injection must finish before any fetch runs.
 */
package velrato.android.activity_core.domain.api.plandefinition

import velrato.android.activity_core.domain.api.ActivityCoreApiClient
import velrato.android.activity_core.domain.api.plandefinition.jsonmodel.PlanDefinitionJsonModel
import velrato.android.activity_core.domain.model.plandefinition.PlanDefinition
import velrato.android.activity_core.domain.model.plandefinition.PlanDefinitionMapper
import velrato.android.common.structure.data.Mapper
import velrato.android.common.data.api.V0ApiRepository
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import velrato.android.common.extensions.toInt
import velrato.android.common.extensions.toModel
import velrato.android.common.extensions.toModelList

import javax.inject.Inject

import kotlin.math.max

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlanDefinitionApiRepository @Inject constructor() : V0ApiRepository<PlanDefinitionJsonModel, PlanDefinition>() {
    @Inject lateinit var planDefinitionMapper: PlanDefinitionMapper

    /**
     * Public rather than private because the deletePlan and getPlanDefinition extension functions
     * call it directly.
     */
    @Inject lateinit var activityCoreApiClient: ActivityCoreApiClient
    @Inject lateinit var userDetails: UserDetails

    /**
     * Page size handed to getAllByPaginationV0, which passes it back to each request lambda with
     * the page to fetch.
     */
    private val topLevelDefinitionsPageSize: Int = 150

    /**
     * Used by every fetch here, so it depends on planDefinitionMapper already being injected.
     */
    override fun getMapper() : Mapper.JsonModelMapper<PlanDefinitionJsonModel, PlanDefinition> {
        return planDefinitionMapper
    }

    suspend fun getPlatform() = withContext(Dispatchers.IO) {
        val lastSyncTimestamp = CommonSyncTimestampTracker.getTimestamp(CommonSyncTimestampTracker.Options.PLAN_DEFINITION).timestamp
        getAllByPaginationV0(topLevelDefinitionsPageSize) {
            page, pageSize -> activityCoreApiClient.getPlanDefinitionApiClient().getPlatform(lastSyncTimestamp, 1, pageSize, page)
        }.toModel(getMapper())
    }

    suspend fun getClub() = withContext(Dispatchers.IO) {
        val lastSyncTimestamp = CommonSyncTimestampTracker.getTimestamp(CommonSyncTimestampTracker.Options.PLAN_DEFINITION_CLUB).timestamp
        getAllByPaginationV0(topLevelDefinitionsPageSize) {
            // The club filter is the literal "mine", and includeWorkoutDefinitions is the negation
            // of isGymPlan, converted through toInt.
            page, pageSize -> activityCoreApiClient.getPlanDefinitionApiClient().getClub(lastSyncTimestamp, pageSize, page, "mine", includeWorkoutDefinitions = (!userDetails.isGymPlan()).toInt())
        }.toModel(getMapper())
    }

    /**
     * Only this fetch passes an extra id to the timestamp lookup, so each contentClubId keeps its
     * own sync point.
     */
    suspend fun getFromContentClub(clubId: Long, contentClubId: Long) = withContext(Dispatchers.IO) {
        val lastSyncTimestamp = CommonSyncTimestampTracker.getTimestamp(CommonSyncTimestampTracker.Options.PLAN_DEFINITION_SUBSCRIBED_CLUB, contentClubId).timestamp
        getAllByPaginationV0(topLevelDefinitionsPageSize) {
            page, pageSize -> activityCoreApiClient.getPlanDefinitionApiClient().getClub(lastSyncTimestamp, pageSize, page, clubId.toString(), contentClubId, (!userDetails.isGymPlan()).toInt())
        }.toModel(getMapper())
    }

    /**
     * Uses the same workout-definition flag as getClub, derived from isGymPlan.
     */
    suspend fun getMine() = withContext(Dispatchers.IO) {
        val lastSyncTimestamp = CommonSyncTimestampTracker.getTimestamp(CommonSyncTimestampTracker.Options.PLAN_DEFINITION_MINE).timestamp
        getAllByPaginationV0(topLevelDefinitionsPageSize) {
            page, pageSize -> activityCoreApiClient.getPlanDefinitionApiClient().getMine(lastSyncTimestamp, pageSize, page, (!userDetails.isGymPlan()).toInt())
        }.toModel(getMapper())
    }

    /**
     * Example: a stored timestamp of 0 is sent as 1, and 1700 is sent unchanged.
     */
    suspend fun getUsed() = withContext(Dispatchers.IO) {
        // Never request with a timestamp below 1
        val lastUpdate = max(1L, CommonSyncTimestampTracker.getTimestamp(CommonSyncTimestampTracker.Options.PLAN_DEFINITION_USED).timestamp)
        // Single request with no paging, so the result is mapped with toModelList.
        activityCoreApiClient.getPlanDefinitionApiClient().getUsed(lastUpdate, 1).toModelList(getMapper())
    }

}
