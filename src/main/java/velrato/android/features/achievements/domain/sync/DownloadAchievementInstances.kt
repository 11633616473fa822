/*
 * Fetches achievement instances from the requester and stores them through the data mapper,
 * suspending until the insert has finished.
 */
package velrato.android.features.achievements.domain.sync

import velrato.android.common.extensions.await
import velrato.android.features.achievements.domain.api.achievementinstance.requester.AchievementInstanceRequester
import velrato.android.features.achievements.domain.db.achievementinstance.AchievementInstanceDataMapper
import javax.inject.Inject

class DownloadAchievementInstances @Inject constructor() {

    @Inject
    lateinit var achievementInstanceRequester : AchievementInstanceRequester

    @Inject
    lateinit var achievementInstanceDataMapper : AchievementInstanceDataMapper

    suspend fun download() {
        // The data mapper is resolved before the request is made
        val dataMapper = achievementInstanceDataMapper
        val achievementResults = achievementInstanceRequester.fetchAchievementInstances()

        // await() suspends until the insert completes, so download() returns only after the
        // results are stored; if the fetch throws, nothing is inserted.
        dataMapper.insertAll(achievementResults).await()
    }
}
