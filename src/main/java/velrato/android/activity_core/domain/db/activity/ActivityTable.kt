/*
 * Holds the activity table's column names and create statement, and builds the table with an index
 * on the start timestamp column, which ActivityRepository's day queries filter by. REMOTE_ID,
 * ACTIVITY_DEFINITION_REMOTE_ID and DELETED are second names for activityInstanceId, activityId
 * and deleted, so both spellings reach the same column.
 */
package velrato.android.activity_core.domain.db.activity

import android.database.sqlite.SQLiteDatabase
import android.provider.BaseColumns
import velrato.android.common.domain.db.DatabaseTable

/**
 * The activities of the users (one row an activity on a day), as ActivityMapper reads and writes
 * them. Timestamps are kept in seconds; the set columns hold one value a set, in set order.
 */
object ActivityTable : DatabaseTable {
    const val tableName = "activity"

    /**
     * The row id column of BaseColumns; InsertActivities writes its value into Activity.id.
     */
    const val id = BaseColumns._ID
    const val activityInstanceId = "act_inst_id"
    const val activityId = "act_id"
    const val userId = "user_id"
    const val restAfterExercise = "rest_after_exercise"
    const val steps = "steps"
    const val duration = "duration"
    const val done = "done"
    const val kcal = "kcal"
    const val speed = "speed"
    const val distance = "distance"
    const val workoutId = "workout_id"
    const val planInstanceId = "plan_inst_id"
    const val sourceActivityId = "source_act_inst_id"
    const val planId = "plan_id"
    const val planDayIndex = "plan_day_index"
    /**
     * The column is named ord; order is an SQL keyword, so as a bare column name it would break
     * the create statement and the order by clause.
     */
    const val order = "ord"
    /**
     * Start time in seconds. ActivityRepository compares it with the day's start and end in
     * seconds, and DeleteAllPlannedActivities treats any value above 0 as planned.
     */
    const val startTimestamp = "timestamp"
    const val editTimestamp = "timestamp_edit"
    const val setType = "set_type"
    const val reps = "reps"
    const val secondsReps = "seconds_reps"
    const val weights = "weights"
    const val restAfterSets = "rest_sets"
    const val note = "note"
    const val personalNote = "personal_note"
    const val externalActivityId = "external_activity_id"
    const val externalOrigin = "external_origin"
    const val supersetWithNext = "superset_with_next"
    const val eventId = "event_id"
    const val sourceName = "source_name"
    const val supersetId = "superset_id"
    const val deleted = "deleted"
    const val hidden = "hidden"
    const val rpe = "rpe"
    const val overrideKcal = "override_kcal"
    /**
     * 1 marks a row as still to be sent. The create statement defaults it to 1, and
     * InsertActivities and the update operations set it themselves.
     */
    const val IS_DIRTY = "dirty"

    const val REMOTE_ID = activityInstanceId
    const val ACTIVITY_DEFINITION_REMOTE_ID = activityId
    const val DELETED = deleted

    /**
     * A row written by the app is dirty (to be sent) until the server has taken it.
     */
    private const val CREATE = "create table $tableName ($id integer primary key autoincrement, " +
        "$activityInstanceId integer, $activityId integer not null, $userId integer, " +
        "$restAfterExercise integer, $steps integer, $duration integer, $done integer, $kcal integer, " +
        "$speed real, $distance real, $workoutId integer, $planInstanceId integer, " +
        "$sourceActivityId integer, $planId integer, $planDayIndex integer, $order integer, " +
        "$startTimestamp integer, $editTimestamp integer, $setType integer, $reps blob, " +
        "$secondsReps text, $weights blob, $restAfterSets text, $note text, $personalNote text, " +
        "$externalActivityId text, $externalOrigin text, $supersetWithNext integer, $eventId text, " +
        "$sourceName text, $supersetId integer, $deleted integer default 0, $hidden integer default 0, " +
        "$rpe integer, $overrideKcal integer, $IS_DIRTY integer default 1)"

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(CREATE)
        // The index name joins table and column, giving activity_timestamp_idx; it serves the
        // range filters on the start timestamp.
        db.execSQL("create index ${tableName}_${startTimestamp}_idx on $tableName ($startTimestamp)")
    }

    override fun onUpgrade(db: SQLiteDatabase, toVersion: Int) {
    }
}
