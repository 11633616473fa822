/*
 * Fetches achievement instances through the API client and maps them to domain models with the
 * injected mapper. Both lateinit fields must be injected before fetchAchievementInstances is
 * called.
 */
package velrato.android.features.achievements.domain.api.achievementinstance.requester

import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.extensions.mapResponse
import velrato.android.features.achievements.domain.model.achievementinstance.AchievementInstance
import velrato.android.features.achievements.domain.model.achievementinstance.AchievementInstanceMapper

import javax.inject.Inject

class AchievementInstanceRequester @Inject constructor() {

    @Inject
    lateinit var mapper: AchievementInstanceMapper

    @Inject
    lateinit var apiClient: RetrofitApiClient

    suspend fun fetchAchievementInstances(): List<AchievementInstance> {
        // No sync timestamp is consulted here, so every call sends the same fixed arguments, 0 and
        // 1.
        val achievementInstances = apiClient.achievementInstanceApiClient().get(
            0,
            1
        )

        return achievementInstances.mapResponse(mapper)
    }
}
