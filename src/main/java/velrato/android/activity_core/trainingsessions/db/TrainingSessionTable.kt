/*
 * Creates the SQLite schema for training sessions: one table keyed by guid holds the session
 * fields, and one link table ties a guid to activities. Timestamps are integer seconds and
 * performDate is integer milliseconds. Flags are 0 or 1. Heart rates, the GPS start point, the
 * path and the pauses are JSON text.
 */
package velrato.android.activity_core.trainingsessions.db

import android.database.sqlite.SQLiteDatabase
import velrato.android.common.domain.db.DatabaseTable

/**
 * The training sessions of the user (one row a session, by its guid) and the activities that
 * belong to each (one row an activity, by its local and server id).
 */
object TrainingSessionTable : DatabaseTable {
    const val tableName = "training_session"
    const val guid = "guid"
    const val userId = "user_id"
    const val performDate = "perform_date"
    const val heartRateSession = "heart_rate_session"
    const val timestampHrStarted = "timestamp_hr_started"
    const val timestampCreated = "timestamp_created"
    const val timestampStarted = "timestamp_started"
    const val timestampUpdated = "timestamp_updated"
    const val timestampDeleted = "timestamp_deleted"
    const val timestampCompleted = "timestamp_completed"
    const val dirty = "dirty"
    const val gpsStartPoint = "gps_start_point"
    const val gpsRelativePath = "gps_relative_path"
    const val fitpoints = "fitpoints"
    const val dirtyFitpoints = "dirty_fitpoints"
    const val pauses = "pauses"

    const val activityTableName = "training_session_activity"
    const val activityInstanceLocalId = "act_inst_local_id"
    const val activityInstanceRemoteId = "act_inst_id"

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "create table $tableName ($guid text primary key, $userId integer, $performDate integer, " +
                "$heartRateSession text, $timestampHrStarted integer, $timestampCreated integer, " +
                "$timestampStarted integer, $timestampUpdated integer, $timestampDeleted integer, " +
                "$timestampCompleted integer, $dirty integer, $gpsStartPoint text, $gpsRelativePath text, " +
                "$fitpoints integer, $dirtyFitpoints integer, $pauses text)"
        )
        // Link rows have no key of their own and may repeat the same guid many times. Either id
        // column may be NULL; only guid is required.
        db.execSQL(
            "create table $activityTableName ($guid text not null, $activityInstanceLocalId integer, " +
                "$activityInstanceRemoteId integer)"
        )
        // The index on guid serves the lookups by guid in TrainingSessionRepository and the
        // deletes by guid in TrainingSessionDataMapper.
        db.execSQL("create index ${activityTableName}_${guid}_idx on $activityTableName ($guid)")
    }

    override fun onUpgrade(db: SQLiteDatabase, toVersion: Int) {
    }
}
