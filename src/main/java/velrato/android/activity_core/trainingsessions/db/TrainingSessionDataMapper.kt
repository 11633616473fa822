/*
 * Writes training sessions and their activity links into the two tables of TrainingSessionTable.
 * insert and update each run on the IO dispatcher inside one database transaction, and both end in
 * insertActivities, which writes one link row per activity. save chooses between them by looking
 * the guid up through TrainingSessionRepository. The other public methods prepare the sessions and
 * then call save or update.
 */
package velrato.android.activity_core.trainingsessions.db

import android.content.ContentValues
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import velrato.android.activity_core.trainingsessions.model.TrainingSession
import velrato.android.activity_core.trainingsessions.model.TrainingSessionActivity
import velrato.android.common.injection.CommonInjector

/**
 * Writes training sessions. A session made from activities links them by their local and server
 * id; one that names its links keeps those.
 */
object TrainingSessionDataMapper {

    suspend fun insert(trainingSession: TrainingSession) = withContext(Dispatchers.IO) {
        val database = CommonInjector.getApplicationComponent().database()
        // The session row and its link rows share one transaction. If any write throws,
        // setTransactionSuccessful is skipped and endTransaction in finally rolls back what was
        // written.
        database.beginTransaction()
        try {
            database.insert(TrainingSessionTable.tableName, null, toContentValues(trainingSession))
            insertActivities(trainingSession)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    suspend fun update(trainingSession: TrainingSession) = withContext(Dispatchers.IO) {
        val database = CommonInjector.getApplicationComponent().database()
        val whereArgs = arrayOf(trainingSession.guid)
        database.beginTransaction()
        try {
            database.update(TrainingSessionTable.tableName, toContentValues(trainingSession), "${TrainingSessionTable.guid} = ?", whereArgs)
            // Links are replaced, not merged: every link row of the guid is deleted and the
            // current list is written again. A session whose list shrank therefore loses the
            // dropped links, and none are duplicated.
            database.delete(TrainingSessionTable.activityTableName, "${TrainingSessionTable.guid} = ?", whereArgs)
            insertActivities(trainingSession)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Stores each session over the one of its guid, or as new.
     */
    suspend fun save(trainingSessions: List<TrainingSession>) {
        trainingSessions.forEach {
            // Deleted sessions count too, so a guid already stored is always updated. insert would
            // not replace a row whose guid, the primary key, already exists.
            if (TrainingSessionRepository.getByGuid(it.guid, true) == null) insert(it) else update(it)
        }
    }

    /**
     * Stores the sessions, marked modified first (to be sent again) when asked.
     */
    suspend fun saveTrainingSessions(trainingSessions: List<TrainingSession>, markModified: Boolean) {
        if (markModified) trainingSessions.forEach { it.markModified() }
        save(trainingSessions)
    }

    /**
     * The sessions the server sends replace the stored ones of their guids.
     */
    suspend fun insertFromRemote(trainingSessions: List<TrainingSession>) = save(trainingSessions)

    /**
     * A session the server refuses is not sent again: it stays on the device as it is.
     */
    suspend fun onRejectedByServer(trainingSession: TrainingSession) {
        // Clearing dirty first writes 0 to the dirty column, so findDirty in
        // TrainingSessionSyncInteractor stops returning this session.
        trainingSession.setDirty(false)
        update(trainingSession)
    }

    private fun insertActivities(trainingSession: TrainingSession) {
        val database = CommonInjector.getApplicationComponent().database()
        // Named links win, even when their list is empty. Otherwise each activity becomes a link
        // of its id and activityInstanceId, so two activities give two rows under the session's
        // guid. With neither list, no row is written.
        val links = trainingSession.trainingSessionActivities
            ?: trainingSession.activityInstances?.map { TrainingSessionActivity(trainingSession.guid, it.id, it.activityInstanceId) }
            ?: emptyList()
        links.forEach { link ->
            val values = ContentValues()
            // The session's guid is stored rather than the link's own, so every row written
            // belongs to the session being saved.
            values.put(TrainingSessionTable.guid, trainingSession.guid)
            values.put(TrainingSessionTable.activityInstanceLocalId, link.activityInstanceLocalId)
            values.put(TrainingSessionTable.activityInstanceRemoteId, link.activityInstanceRemoteId)
            database.insert(TrainingSessionTable.activityTableName, null, values)
        }
    }

    private fun toContentValues(trainingSession: TrainingSession) = ContentValues().apply {
        put(TrainingSessionTable.guid, trainingSession.guid)
        put(TrainingSessionTable.userId, trainingSession.userId)
        // performDate is stored in milliseconds from Date.time, while every timestamp below is
        // stored in seconds; a null timestamp becomes SQL NULL.
        put(TrainingSessionTable.performDate, trainingSession.performDate.time)
        put(TrainingSessionTable.heartRateSession, trainingSession.heartRateSession)
        put(TrainingSessionTable.timestampHrStarted, trainingSession.timestampHrStarted?.getSeconds())
        put(TrainingSessionTable.timestampCreated, trainingSession.timestampCreated.getSeconds())
        put(TrainingSessionTable.timestampStarted, trainingSession.timestampStarted?.getSeconds())
        put(TrainingSessionTable.timestampUpdated, trainingSession.timestampUpdated.getSeconds())
        put(TrainingSessionTable.timestampDeleted, trainingSession.timestampDeleted?.getSeconds())
        put(TrainingSessionTable.timestampCompleted, trainingSession.timestampCompleted?.getSeconds())
        // Booleans are stored as 1 or 0, which findWhere matches with eq(1).
        put(TrainingSessionTable.dirty, trainingSession.isDirty)
        put(TrainingSessionTable.gpsStartPoint, trainingSession.gpsStartPoint)
        put(TrainingSessionTable.gpsRelativePath, trainingSession.gpsRelativePath)
        put(TrainingSessionTable.fitpoints, trainingSession.fitpoints)
        put(TrainingSessionTable.dirtyFitpoints, trainingSession.isDirtyFitpoints)
        put(TrainingSessionTable.pauses, trainingSession.pauses)
    }
}
