/*
 * Clears stored activities through the activity data mapper, then resets the activity sync
 * timestamp.
 */
package velrato.android.activity_core.domain.cleaner

import velrato.android.activity_core.domain.db.activity.ActivityDataMapper
import velrato.android.common.domain.cleaner.task.RepoCleanTask
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import javax.inject.Inject

class UserActivitiesCleanTask @Inject constructor() : RepoCleanTask() {

    @Inject lateinit var activityDataMapper: ActivityDataMapper

    override suspend fun clean() {
        activityDataMapper.clean()
        // Comes after the mapper clean, so an exception there leaves the activity timestamp
        // untouched.
        resetSyncTimestamp(CommonSyncTimestampTracker.Options.ACTIVITY)
    }
}
