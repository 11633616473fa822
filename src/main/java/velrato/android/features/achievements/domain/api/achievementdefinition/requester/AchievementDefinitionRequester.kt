/*
 * Fetches achievement definitions and returns them as domain models. The stored
 * achievement-definition sync timestamp is read first and passed to the API call as the
 * last-fetched value. The mapper and the API client are lateinit and field-injected, so both must
 * be set before fetchAchievementDefinitions runs.
 */
package velrato.android.features.achievements.domain.api.achievementdefinition.requester

import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import velrato.android.common.extensions.mapResponse
import velrato.android.features.achievements.domain.model.achievementdefinition.AchievementDefinition
import velrato.android.features.achievements.domain.model.achievementdefinition.AchievementDefinitionMapper

import javax.inject.Inject

class AchievementDefinitionRequester @Inject constructor() {

    @Inject
    lateinit var mapper: AchievementDefinitionMapper

    @Inject
    lateinit var apiClient: RetrofitApiClient

    suspend fun fetchAchievementDefinitions(): List<AchievementDefinition> {
        val lastFetched = CommonSyncTimestampTracker.getTimestampForKey(
            CommonSyncTimestampTracker.Options.ACHIEVEMENT_DEFINITION
        ).timestampValue()
        val achievementDefinitions = apiClient.achievementDefinitionApiClient().get(lastFetched)
        // mapResponse turns the API response into the returned list by applying the injected
        // mapper.
        return achievementDefinitions.mapResponse(mapper)
    }
}
