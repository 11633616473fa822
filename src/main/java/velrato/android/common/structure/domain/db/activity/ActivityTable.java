/*
 * Defines the SQLite schema of the activity instance table: the column name constants, the create
 * statement and four single-column indexes. onCreate runs the create statement first and then the
 * index statements, because each index names the table and needs it to exist. onUpgrade does
 * nothing, so a database version change leaves this table as it is. Queries and ContentValues
 * elsewhere are built from these constants, so changing a value here changes the stored column
 * name they read and write.
 */
package velrato.android.common.structure.domain.db.activity;

import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import velrato.android.common.domain.db.DatabaseTable;

public class ActivityTable implements DatabaseTable {
    public static final String TABLE = "actinst";

    /**
     * Reuses Android's BaseColumns._ID, so the local row id lives in the conventional "_id"
     * column.
     */
    public static final String LOCAL_ID = BaseColumns._ID;
    public static final String REMOTE_ID = "actinstid";
    public static final String DEFINITION_REMOTE_ID = "actdefid";
    public static final String ORDER = "ord";
    public static final String DONE = "done";
    public static final String COACH_NOTE = "coach_note";
    public static final String USER_ID = "user_id";
    public static final String CLIENT_ID = "client_id";
    public static final String TIMESTAMP = "timestamp";
    public static final String KCAL = "kcal";
    public static final String REPS = "reps";
    public static final String WEIGHTS = "weights";
    public static final String DISTANCE = "distance";
    public static final String SPEED = "speed";
    public static final String DURATION = "duration";
    public static final String REST_PERIOD_BETWEEN_SETS = "inst_rest_period";
    public static final String REST_PERIOD_AFTER_EXERCISE = "inst_rest_after_exercise";
    public static final String STEPS = "steps";
    public static final String DIRTY = "dirty";
    public static final String DELETED = "deleted";
    public static final String MODIFIED = "modified";
    public static final String PLAN_DEFINITION_LOCAL_ID = "plan_definition_local_id";
    public static final String PLAN_DEFINITION_REMOTE_ID = "planid";
    public static final String PLAN_INSTANCE_REMOTE_ID = "planinstid";
    public static final String PLAN_INSTANCE_LOCAL_ID = "planinst_local_id";
    public static final String EXTERNAL_ACTIVITY_ID = "external_activity_id";
    public static final String EXTERNAL_ORIGIN = "external_origin";
    public static final String DAY_NAME = "dayname";
    public static final String DAY_ID = "dayid";

    /**
     * Only DEFINITION_REMOTE_ID and MODIFIED are declared not null, so an insert that lacks either
     * of them fails. REMOTE_ID may be null, and MarkGoogleFitDeleted relies on that to find rows
     * that have no remote id. DONE, DIRTY and DELETED are integer columns, and this package writes
     * 1 into DIRTY and DELETED. REPS and WEIGHTS are blobs, whose byte layout is set by whatever
     * fills them.
     */
    public static final String CREATE = "create table " + TABLE + " (" +
            LOCAL_ID + " integer primary key autoincrement," +
            REMOTE_ID + " integer," +
            DEFINITION_REMOTE_ID + " integer not null," +
            USER_ID + " integer," +
            ORDER + " integer," +
            DONE + " integer," +
            KCAL + " real," +
            COACH_NOTE + " text," +
            DIRTY + " integer," +
            DELETED + " integer," +
            TIMESTAMP + " integer," +
            MODIFIED + " integer not null," +
            REPS + " blob," +
            WEIGHTS + " blob," +
            DISTANCE + " real," +
            SPEED + " real," +
            DURATION + " integer," +
            REST_PERIOD_BETWEEN_SETS + " integer," +
            REST_PERIOD_AFTER_EXERCISE + " integer," +
            STEPS + " integer," +
            PLAN_DEFINITION_LOCAL_ID + " integer," +
            PLAN_DEFINITION_REMOTE_ID + " integer," +
            PLAN_INSTANCE_REMOTE_ID + " integer," +
            PLAN_INSTANCE_LOCAL_ID + " integer," +
            EXTERNAL_ACTIVITY_ID + " text," +
            EXTERNAL_ORIGIN + " text," +
            CLIENT_ID + " text," +
            DAY_ID + " integer," +
            DAY_NAME + " text" + ");";

    /**
     * Each index name is built as table_column_idx. For example, this constant yields "create
     * index actinst_timestamp_idx on actinst (timestamp);". A second index on the same column
     * would clash on name.
     */
    public static final String INDEX_TIMESTAMP = "create index " + TABLE + "_" + TIMESTAMP + "_idx" + " on " + TABLE + " (" + TIMESTAMP + ");";

    public static final String INDEX_USER_ID = "create index " + TABLE + "_" + USER_ID + "_idx" + " on " + TABLE + " (" + USER_ID + ");";

    /**
     * Despite its name, this index covers the definition remote id column "actdefid", not the
     * instance's own remote id.
     */
    public static final String INDEX_ACTIVITY_ID = "create index " + TABLE + "_" + DEFINITION_REMOTE_ID + "_idx" + " on " + TABLE + " (" + DEFINITION_REMOTE_ID + ");";

    /**
     * Indexes the plan definition remote id "planid". The plan definition local id and the two
     * plan instance columns have no index, so filters on them scan the table.
     */
    public static final String INDEX_PLAN_ID = "create index " + TABLE + "_" + PLAN_DEFINITION_REMOTE_ID + "_idx" + " on " + TABLE + " (" + PLAN_DEFINITION_REMOTE_ID + ");";

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table must be created before the indexes, since each index statement refers to it.
        db.execSQL(CREATE);
        db.execSQL(INDEX_TIMESTAMP);
        db.execSQL(INDEX_USER_ID);
        db.execSQL(INDEX_ACTIVITY_ID);
        db.execSQL(INDEX_PLAN_ID);
    }

    /**
     * Left empty, so no upgrade path changes this table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int toVersion) {
    }
}
