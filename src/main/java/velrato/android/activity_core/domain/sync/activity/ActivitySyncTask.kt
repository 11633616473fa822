/*
 * Plugs the activities into the shared SyncTask. interactor exposes the injected
 * ActivitySyncInteractor, and usesBatchRequests turns on the batch path. On that path, sendDeleted
 * and sendUnsynced each load the current user's rows from ActivityRepository and hand them to
 * ActivityBatchInteractor with callbacks into ActivityDataMapper. Each send checks the write
 * permission itself, so calling either one alone still respects it.
 */
package velrato.android.activity_core.domain.sync.activity

import velrato.android.activity_core.domain.api.activity.requester.ActivityRequester
import velrato.android.activity_core.domain.db.activity.ActivityDataMapper
import velrato.android.activity_core.domain.db.activity.ActivityRepository
import velrato.android.activity_core.domain.db.habitstreakupdate.HabitStreakUpdateDataMapper
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.common.domain.sync.movetolibrary.SyncTask
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor
import velrato.android.common.structure.domain.UserDetails
import javax.inject.Inject

/**
 * Sends the user's activities as the older activity task does, in batches: the activities deleted on the
 * device go first and leave the database once the server removed them (or had nothing to remove), then the new
 * and changed ones go out and keep the id the server gives them. Nothing is sent without the user's write
 * permission.
 */
class ActivitySyncTask @Inject constructor() : SyncTask<Activity>() {

    @Inject
    lateinit var syncInteractor: ActivitySyncInteractor

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var permissionInteractor: SyncPermissionInteractor

    @Inject
    lateinit var requester: ActivityRequester

    @Inject
    lateinit var dataMapper: ActivityDataMapper

    @Inject
    lateinit var activityRepository: ActivityRepository

    @Inject
    lateinit var batchInteractor: ActivityBatchInteractor

    @Inject
    lateinit var habitStreakUpdateDataMapper: HabitStreakUpdateDataMapper

    /**
     * This is a getter, so the lateinit syncInteractor is read only when the base class asks for
     * it, after injection.
     */
    override val interactor: ActivitySyncInteractor get() = syncInteractor

    override fun usesBatchRequests(): Boolean = true

    override suspend fun sendDeleted() {
        if (!permissionInteractor.hasWritePermission()) return
        val deleted = activityRepository.getDeletedActivities(userDetails.getUserId().toLong())
        // The same local delete is passed as both callbacks, so a deleted activity leaves the
        // database whichever of the two outcomes the batch reports.
        batchInteractor.deleteAsBatch(deleted, { dataMapper.deleteActivity(it) }, { dataMapper.deleteActivity(it) })
    }

    override suspend fun sendUnsynced() {
        if (!permissionInteractor.hasWritePermission()) return
        val dirty = activityRepository.getDirtyActivities(userDetails.getUserId().toLong())
        // The callback stores the id the server returns for each sent activity through
        // updateRemoteIdAsync, keyed by the activity itself.
        batchInteractor.putAsBatch(dirty, { activity, remoteId -> dataMapper.updateRemoteIdAsync(activity, remoteId) })
    }
}
