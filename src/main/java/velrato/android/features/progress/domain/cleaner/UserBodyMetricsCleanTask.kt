/*
 * Deletes every stored user body metric through the mapper and then resets the body metric sync
 * timestamp, in that order. The lateinit mapper must be injected before clean runs.
 */
package velrato.android.features.progress.domain.cleaner

import androidx.compose.runtime.internal.StabilityInferred
import velrato.android.common.domain.cleaner.task.RepoCleanTask
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class UserBodyMetricsCleanTask @Inject constructor() : RepoCleanTask() {

    @Inject
    lateinit var bodyMetricDataMapper: BodyMetricDataMapper

    override suspend fun clean() {
        bodyMetricDataMapper.deleteAll()
        resetSyncTimestamp(CommonSyncTimestampTracker.Options.BODYMETRIC)
    }
}
