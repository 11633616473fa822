/*
 * Reads training sessions back from SQLite on the IO dispatcher. Every session query goes through
 * find and fromCursor. fromCursor runs one more query per session through findActivities to load
 * its links, filling in missing local or server ids through findActivityId against the activities
 * table. getByGuid and findWhere filter the session table directly, while getByActivities scans
 * the link table and loads each matching session through getByGuid.
 */
package velrato.android.activity_core.trainingsessions.db

import android.database.Cursor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import velrato.android.activity_core.domain.db.activity.ActivityTable
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.activity_core.trainingsessions.model.TrainingSession
import velrato.android.activity_core.trainingsessions.model.TrainingSessionActivity
import velrato.android.common.extensions.execute
import velrato.android.common.structure.data.db.CursorHelper
import velrato.android.common.structure.data.db.SqlQueryBuilder
import velrato.android.common.structure.data.unit.Timestamp
import java.util.Date

/**
 * Reads the stored training sessions with the links to their activities.
 */
object TrainingSessionRepository {

    suspend fun getByGuid(guid: String, includeDeleted: Boolean = false): TrainingSession? = withContext(Dispatchers.IO) {
        // guid is the table's primary key, so at most one row comes back; a deleted one counts
        // only when includeDeleted is set.
        find(SqlQueryBuilder().select().from(TrainingSessionTable.tableName).where(TrainingSessionTable.guid).equalTo(guid))
            .firstOrNull { includeDeleted || it.timestampDeleted == null }
    }

    suspend fun findByGuid(guid: String, includeDeleted: Boolean): TrainingSession? = getByGuid(guid, includeDeleted)

    /**
     * The sessions, deleted or not, whose flag column (dirty, dirty fitpoints) is set.
     */
    suspend fun findWhere(flag: String): List<TrainingSession> = withContext(Dispatchers.IO) {
        // flag is used as a column name, so it must be one of TrainingSessionTable's flag columns;
        // rows match on the stored value 1.
        find(SqlQueryBuilder().select().from(TrainingSessionTable.tableName).where(flag).eq(1))
    }

    /**
     * The sessions not deleted that hold one of the activities (by their local id).
     */
    suspend fun getByActivities(activities: List<Activity>): List<TrainingSession> = withContext(Dispatchers.IO) {
        // Activities without a local id cannot match any link and are ignored, so an empty list
        // gives no sessions.
        val localIds = activities.mapNotNull { it.id }.toSet()
        val guids = mutableSetOf<String>()
        // Every link row is read, not just those of one guid. The set keeps a session linked to
        // several of the activities only once.
        SqlQueryBuilder().select().from(TrainingSessionTable.activityTableName).build().execute().use { cursor ->
            while (cursor.moveToNext()) {
                // A link stored without a local id is matched through the activity that holds its
                // server id; if no such activity is stored, the link matches nothing.
                val localId = CursorHelper.getNullableLong(cursor, TrainingSessionTable.activityInstanceLocalId)
                    ?: CursorHelper.getNullableLong(cursor, TrainingSessionTable.activityInstanceRemoteId)
                        ?.let { findActivityId(ActivityTable.activityInstanceId, it, ActivityTable.id) }
                if (localId in localIds) guids.add(CursorHelper.getString(cursor, TrainingSessionTable.guid)!!)
            }
        }
        // Loading through getByGuid with its default drops deleted sessions, as well as any guid
        // whose session row is gone.
        guids.mapNotNull { getByGuid(it) }
    }

    private fun find(query: SqlQueryBuilder): List<TrainingSession> {
        val sessions = mutableListOf<TrainingSession>()
        // use closes the cursor even when fromCursor throws.
        query.build().execute().use { cursor ->
            while (cursor.moveToNext()) sessions.add(fromCursor(cursor))
        }
        return sessions
    }

    private fun findActivities(guid: String): List<TrainingSessionActivity> {
        val activities = mutableListOf<TrainingSessionActivity>()
        SqlQueryBuilder().select().from(TrainingSessionTable.activityTableName)
            .where(TrainingSessionTable.guid).equalTo(guid).build().execute().use { cursor ->
                while (cursor.moveToNext()) {
                    // For example, a row stored with local id 12 and no server id, where activity
                    // 12 now has server id 345, reads back as the link (12, 345). A row with both
                    // ids missing keeps two nulls.
                    val localId = CursorHelper.getNullableLong(cursor, TrainingSessionTable.activityInstanceLocalId)
                    val remoteId = CursorHelper.getNullableLong(cursor, TrainingSessionTable.activityInstanceRemoteId)
                    // An activity linked before it was synced (or one from the server) takes the other id
                    // from the activity as it is stored now.
                    activities.add(
                        TrainingSessionActivity(
                            guid,
                            localId ?: remoteId?.let { findActivityId(ActivityTable.activityInstanceId, it, ActivityTable.id) },
                            remoteId ?: localId?.let { findActivityId(ActivityTable.id, it, ActivityTable.activityInstanceId) }
                        )
                    )
                }
            }
        return activities
    }

    /**
     * Finds one activity by byColumn and returns its value in column. The result is null when no
     * activity matches or the value is NULL; with several matches, only the first row counts.
     */
    private fun findActivityId(byColumn: String, value: Long, column: String): Long? =
        SqlQueryBuilder().select(column).from(ActivityTable.tableName).where(byColumn).eq(value).build().execute().use { cursor ->
            if (cursor.moveToFirst()) CursorHelper.getNullableLong(cursor, column) else null
        }

    private fun timestamp(cursor: Cursor, column: String): Timestamp? =
        CursorHelper.getNullableLong(cursor, column)?.let { Timestamp.fromSeconds(it) }

    private fun fromCursor(cursor: Cursor): TrainingSession {
        // guid, timestampCreated and timestampUpdated must not be NULL in the row; a NULL in any
        // of them throws here.
        val guid = CursorHelper.getString(cursor, TrainingSessionTable.guid)!!
        return TrainingSession(
            guid,
            CursorHelper.getInt(cursor, TrainingSessionTable.userId),
            Date(CursorHelper.getLong(cursor, TrainingSessionTable.performDate)),
            CursorHelper.getString(cursor, TrainingSessionTable.heartRateSession),
            timestamp(cursor, TrainingSessionTable.timestampHrStarted),
            timestamp(cursor, TrainingSessionTable.timestampCreated)!!,
            timestamp(cursor, TrainingSessionTable.timestampStarted),
            timestamp(cursor, TrainingSessionTable.timestampUpdated)!!,
            timestamp(cursor, TrainingSessionTable.timestampDeleted),
            timestamp(cursor, TrainingSessionTable.timestampCompleted),
            CursorHelper.getBoolean(cursor, TrainingSessionTable.dirty),
            findActivities(guid),
            null,
            CursorHelper.getString(cursor, TrainingSessionTable.gpsStartPoint),
            CursorHelper.getString(cursor, TrainingSessionTable.gpsRelativePath),
            CursorHelper.getNullableInt(cursor, TrainingSessionTable.fitpoints),
            CursorHelper.getBoolean(cursor, TrainingSessionTable.dirtyFitpoints),
            CursorHelper.getString(cursor, TrainingSessionTable.pauses)
        )
    }
}
