/*
 * Pulls a coach client's activities from the server into local storage, and the send methods do
 * nothing, so the task is read only. getRemoteChanges reads the per-member ACTIVITY timestamp from
 * CoachClientSyncTimestampTracker. When it is zero, all planned activities for the client's user
 * are deleted and replaced with the fetched non-deleted ones. Otherwise, if permission allows,
 * fetched changes are applied by deleting remote-deleted activities and inserting or updating the
 * rest. Both paths store the request time as the new timestamp before writing to the database.
 */
package velrato.android.coaching.domain.sync

import velrato.android.activity_core.domain.db.activity.ActivityDataMapper
import velrato.android.activity_core.domain.db.activity.ActivityRepository
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.activity_core.domain.sync.activity.ActivitySyncInteractor
import velrato.android.coaching.domain.api.client.requester.CoachClientActivityRequester
import velrato.android.coaching.domain.model.client.CoachClient
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.domain.sync.movetolibrary.SyncTask
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor
import velrato.android.common.domain.sync.timestamptracker.CoachClientSyncTimestampTracker
import velrato.android.logging.Logger
import javax.inject.Inject

class CoachClientActivitySyncTask @Inject constructor() : SyncTask<Activity>(), CoachClientSyncTask {

    @Inject
    override lateinit var syncInteractor: ActivitySyncInteractor
    @Inject
    lateinit var syncPermissionInteractor: SyncPermissionInteractor
    @Inject
    lateinit var coachClientActivityRequester: CoachClientActivityRequester
    @Inject
    lateinit var activityDataMapper: ActivityDataMapper
    @Inject
    lateinit var activityRepository: ActivityRepository

    /**
     * Supplies the remoteMemberId that keys the stored timestamp and the userId whose planned
     * activities a reset clears.
     */
    private lateinit var coachClient: CoachClient

    override suspend fun sendUpdated() {
        // ignore for now, read only
    }

    override suspend fun sendDeleted() {
        // ignore for now, read only
    }

    override suspend fun sendUnsynced() {
        // ignore for now, read only
    }

    /**
     * Failures, including a missing remoteMemberId or activityInstanceId, are logged and swallowed,
     * so the stored timestamp keeps its last written value.
     */
    override suspend fun getRemoteChanges(page: Int) {
        runCatching {
            // Always get all active activities on the first remote sync.
            // Otherwise, the timestamp is our last server request timestamp.
            // This will be zero on the first sync.
            val lastSyncTimestamp = CoachClientSyncTimestampTracker
                .getRemoteSyncTimestamp(CoachClientSyncTimestampTracker.Options.ACTIVITY, coachClient.remoteMemberId!!)
            // Only an exact 0 counts as a first sync; any other stored value, however old, takes
            // the incremental path.
            val on1stSync = lastSyncTimestamp.millis == 0L

            // The first-sync branch never consults syncPermissionInteractor, so the full reset
            // runs even when canSync() would return false.
            if (on1stSync) {
                resetPlannedActivities()
            } else if (syncPermissionInteractor.canSync()) {
                downloadActivities()
            }
        }.onFailure { t ->
            Logger.logError(t)
        }
    }

    private suspend fun resetPlannedActivities() {
        // Planned activities are cleared before the fetch, so if fetchActivities throws, none are
        // stored and the timestamp stays at zero, which sends the next call back through this
        // reset.
        activityDataMapper.deleteAllPlannedActivities(coachClient.userId)
        // Captured before the fetch rather than after it, so the stored mark is never later than
        // the moment the request started.
        val requestTimestamp = Timestamp.now().millis
        val allActiveActivities = coachClientActivityRequester.fetchActivities(coachClient)
        updateLastRequestTimestamp(requestTimestamp)
        // Only save activities that are not deleted.
        val allPlannedActivities = allActiveActivities.filter { !it.isDeleted() }
        activityDataMapper.insertActivities(allPlannedActivities)
    }

    private suspend fun downloadActivities() {
        val requestTimestamp = Timestamp.now().millis

        val allRemoteActivitiesChangedAfterSync = coachClientActivityRequester.fetchActivities(coachClient)

        updateLastRequestTimestamp(requestTimestamp)
        insertOrDeleteActivities(allRemoteActivitiesChangedAfterSync)
    }

    /**
     * Stores the given millis under the ACTIVITY option keyed by the client's remoteMemberId, the
     * same key getRemoteChanges reads back on the next run.
     */
    override fun updateLastRequestTimestamp(requestTimestamp: Long) {
        CoachClientSyncTimestampTracker.setRemoteSyncTimestamp(
            CoachClientSyncTimestampTracker.Options.ACTIVITY, coachClient.remoteMemberId!!, Timestamp.fromMillis(requestTimestamp)
        )
    }

    private suspend fun insertOrDeleteActivities(allRemoteActivitiesChangedAfterSync: List<Activity>) {
        // With nothing fetched, no deletes or lookups run, but downloadActivities has already
        // advanced the timestamp.
        if (allRemoteActivitiesChangedAfterSync.isEmpty()) {
            return
        }

        // check which ones we are supposed to delete
        val (activitiesToDelete, otherActivities) = allRemoteActivitiesChangedAfterSync.partition { it.isDeleted() }

        activityDataMapper.deleteActivitiesByRemoteId(activitiesToDelete)

        insertOrUpdateIfNewer(otherActivities)
    }

    private suspend fun insertOrUpdateIfNewer(activities: List<Activity>) {
        activities.forEach { remoteActivity ->
            var isNewerThanLocalVersion = true
            // For an activity without an activityInstanceId, the !! throws, which ends the loop
            // and is caught in getRemoteChanges, so later activities in the list are skipped.
            val localActivity = activityRepository.getActivityByRemoteId(remoteActivity.activityInstanceId!!)
            localActivity?.let {
                // Only a strictly older remote copy is skipped: remote 900 against local 1000 is
                // dropped, while equal times (1000 and 1000) still overwrite the local row.
                if (remoteActivity.modified.millis < it.modified.millis) {
                    isNewerThanLocalVersion = false
                }
            }
            if (isNewerThanLocalVersion) {
                if (localActivity == null) {
                    activityDataMapper.insertActivity(remoteActivity)
                } else {
                    // local activity exists, copy over id to update.
                    remoteActivity.localId = localActivity.id
                    activityDataMapper.updateByRemoteId(remoteActivity)
                }
            }
        }
    }

    override fun usesBatchRequests(): Boolean {
        return true
    }
}
