/*
 * Clears the locally stored body metric definitions by deleting them through the mapper, then
 * resets the definition sync timestamp. The mapper is field-injected, so clean must run only after
 * injection has set it.
 */
package velrato.android.features.progress.domain.cleaner

import androidx.compose.runtime.internal.StabilityInferred
import velrato.android.common.domain.cleaner.task.RepoCleanTask
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import velrato.android.features.progress.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class BodyMetricDefinitionsCleanTask @Inject constructor() : RepoCleanTask() {

    @Inject
    lateinit var bodyMetricDefinitionDataMapper: BodyMetricDefinitionDataMapper

    override suspend fun clean() {
        bodyMetricDefinitionDataMapper.deleteAllBodyMetricDefinitions()
        resetSyncTimestamp(CommonSyncTimestampTracker.Options.BODYMETRIC_DEFINITION)
    }
}
