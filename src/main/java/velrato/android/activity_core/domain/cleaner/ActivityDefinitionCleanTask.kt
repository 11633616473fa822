/*
 * Deletes every stored activity definition, then resets the sync timestamps for the three activity
 * definition options, so one clean() call clears both the rows and those trackers.
 */
package velrato.android.activity_core.domain.cleaner

import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionDataMapper
import velrato.android.common.domain.cleaner.task.RepoCleanTask
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import javax.inject.Inject

class ActivityDefinitionCleanTask @Inject constructor() : RepoCleanTask() {

    @Inject lateinit var activityDefinitionDataMapper: ActivityDefinitionDataMapper

    override suspend fun clean() {
        // Blocks the calling coroutine's thread until the delete completes; an error thrown here
        // stops clean() before any of the three timestamp resets below.
        activityDefinitionDataMapper.deleteAll().toBlocking().value()
        resetSyncTimestamp(CommonSyncTimestampTracker.Options.ACTIVITY_DEFINITION)
        resetSyncTimestamp(CommonSyncTimestampTracker.Options.ACTIVITY_DEFINITION_CLUB)
        resetSyncTimestamp(CommonSyncTimestampTracker.Options.ACTIVITY_DEFINITION_MINE)
    }
}
