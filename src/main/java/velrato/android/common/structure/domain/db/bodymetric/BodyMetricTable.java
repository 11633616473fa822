/*
 * Names the bodymetrics table and its columns, and holds the SQL that creates them; the repository
 * and data mapper build their queries from these constants. onCreate runs the table statement
 * first and the three index statements after it, because each index refers to the table.
 */
package velrato.android.common.structure.domain.db.bodymetric;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.domain.db.DatabaseTable;

public class BodyMetricTable implements DatabaseTable {
    /**
     * These indexes cover type, user_id and metricid, which are the columns the queries filter on.
     */
    public static final String INDEX_TYPE = "create index bodymetrics_type_idx on bodymetrics (type);";
    public static final String INDEX_USER_ID = "create index bodymetrics_type_user_id on bodymetrics (user_id);";
    public static final String INDEX_ID = "create index bodymetrics_idx on bodymetrics (metricid);";
    public static final String TABLE = "bodymetrics";
    public static final String LOCAL_ID = "_id";
    public static final String REMOTE_ID = "metricid";
    public static final String USER_ID = "user_id";
    public static final String TYPE = "type";
    public static final String VALUE = "value";
    public static final String UNIT = "unit";
    public static final String MODIFIED = "modified";
    public static final String TIMESTAMP = "timestamp";
    public static final String DELETED = "deleted";
    public static final String DIRTY = "dirty";
    public static final String MANUAL = "manual"; /*Whether or not the bodymetric was entered manually by the user or synced.*/

    /**
     * Only _id is an autoincrementing primary key. metricid is text and user_id may be null, while
     * type, value, modified, timestamp and deleted must be supplied on insert. manual is 1
     * whenever an insert omits it.
     */
    public static final String CREATE = "create table "
            + TABLE
            + " ("
            + LOCAL_ID
            + " integer primary key autoincrement,"
            + REMOTE_ID + " text,"
            + USER_ID + " integer,"
            + TYPE + " text not null,"
            + VALUE + " real not null,"
            + UNIT + " text,"
            + MODIFIED + " integer not null,"
            + TIMESTAMP + " integer not null,"
            + DELETED + " integer not null,"
            + DIRTY + " integer,"
            + MANUAL + " INTEGER NOT NULL DEFAULT(1)"
            + ");";

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE);
        db.execSQL(INDEX_TYPE);
        db.execSQL(INDEX_USER_ID);
        db.execSQL(INDEX_ID);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int toVersion) {
    }
}
