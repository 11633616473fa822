/*
 * Deletes all plan instances and waits for the delete to finish, then resets the plan instance
 * sync timestamp.
 */
package velrato.android.activity_core.domain.cleaner

import velrato.android.common.structure.domain.db.planinstance.PlanInstanceDataMapper
import velrato.android.common.domain.cleaner.task.RepoCleanTask
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import javax.inject.Inject

class PlanInstanceCleanTask @Inject constructor() : RepoCleanTask() {

    @Inject lateinit var planInstanceDataMapper: PlanInstanceDataMapper

    override suspend fun clean() {
        planInstanceDataMapper.deleteAll().toBlocking().value()
        // Runs only when the blocking delete above returned without throwing.
        resetSyncTimestamp(CommonSyncTimestampTracker.Options.PLAN_INSTANCE)
    }
}
