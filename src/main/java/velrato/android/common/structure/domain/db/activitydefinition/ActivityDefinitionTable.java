/*
 * Holds the column names of the activity definition table and the code that creates it. The
 * constants are shared with the repository, which uses TABLE, REMOTE_ID and CLUB_ID in its
 * queries. createTable defines every column through the DatabaseUtils table builder. It then runs
 * an extra index statement on the remote id, which only works once the table exists.
 */
package velrato.android.common.structure.domain.db.activitydefinition;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.utils.DatabaseUtils;

public class ActivityDefinitionTable {
    /**
     * Renaming a constant value changes the schema. Existing databases keep the old column name
     * unless they are migrated.
     */
    public static final String TABLE = "activitydef";
    /**
     * Declared NOT NULL and UNIQUE, and used as the join key against actinst.actdefid in the
     * recent-use query.
     */
    public static final String REMOTE_ID = "actdefid";
    public static final String ORDER = "ord";
    public static final String URL_ID = "url_id";
    public static final String NAME = "name";
    public static final String NAME_SAFE = "name_safe";
    public static final String TYPE_2 = "activitytype";
    public static final String MET = "met";
    public static final String SEARCH = "search";
    public static final String DIFFICULTY = "difficulty";
    public static final String PRIMARY_MUSCLEGROUPS = "musc_prim";
    public static final String SECONDARY_MUSCLEGROUPS = "musc_sec";
    public static final String PRIMARY_MUSCLEGROUPS_KEYS = "musc_prim_keys";
    public static final String SECONDARY_MUSCLEGROUPS_KEYS = "musc_sec_keys";
    public static final String USES_WEIGHTS = "usesweights";
    public static final String GPS_TRACKABLE = "gps";
    public static final String REPS = "def_reps";
    public static final String DURATION = "def_duration";
    public static final String VIDEO = "video";
    public static final String STILL = "still";
    public static final String THUMBNAIL = "thumbnail";
    public static final String PRO = "pro";
    public static final String READONLY = "readonly";
    public static final String HAS_DISTANCE = "hasdistance";
    public static final String IS_CLASS = "is_class";
    public static final String MODIFIED = "modified";
    public static final String REST_PERIOD_BETWEEN_SETS = "rest_period";
    public static final String REST_PERIOD_AFTER_EXERCISE = "rest_after_exercise";
    public static final String ADDABLE = "addable";
    /**
     * A null value marks a platform definition and a non-null value marks a club definition, which
     * is how findAllFromPlatform and findAllFromClubs split rows.
     */
    public static final String CLUB_ID = "club_id";
    public static final String YOUTUBE_ID = "youtube_id";
    public static final String EQUIPMENT = "equipment";
    public static final String EQUIPMENT_KEYS = "equipment_keys";

    /**
     * The index name is fixed, so running this statement a second time on the same database fails
     * because the index already exists.
     */
    public static final String CREATE_INDEX_REMOTE_ID = "create index activitydef_actdefid_idx on activitydef (actdefid);";

    /**
     * NOT NULL is set only on REMOTE_ID, NAME, NAME_SAFE, TYPE_2 and DIFFICULTY. Inserts that
     * leave any of these out are rejected, while every other column may be null. REPS is stored as
     * a BLOB and MET as a REAL. REMOTE_ID, MODIFIED and ADDABLE are marked indexed() through the
     * builder.
     */
    public static void createTable(SQLiteDatabase db) {
        DatabaseUtils.table(db, TABLE)
                .addIdColumn()
                .addColumn(REMOTE_ID, DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL, DatabaseUtils.CONSTRAINT.UNIQUE).indexed()
                .addColumn(URL_ID, DatabaseUtils.TYPE.TEXT)
                .addColumn(ORDER, DatabaseUtils.TYPE.INTEGER)
                .addColumn(NAME, DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn(NAME_SAFE, DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn(TYPE_2, DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn(MET, DatabaseUtils.TYPE.REAL)
                .addColumn(DIFFICULTY, DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn(SEARCH, DatabaseUtils.TYPE.TEXT)
                .addColumn(PRIMARY_MUSCLEGROUPS, DatabaseUtils.TYPE.TEXT)
                .addColumn(SECONDARY_MUSCLEGROUPS, DatabaseUtils.TYPE.TEXT)
                .addColumn(PRIMARY_MUSCLEGROUPS_KEYS, DatabaseUtils.TYPE.TEXT)
                .addColumn(SECONDARY_MUSCLEGROUPS_KEYS, DatabaseUtils.TYPE.TEXT)
                .addColumn(USES_WEIGHTS, DatabaseUtils.TYPE.INTEGER)
                .addColumn(GPS_TRACKABLE, DatabaseUtils.TYPE.INTEGER)
                .addColumn(REPS, DatabaseUtils.TYPE.BLOB)
                .addColumn(DURATION, DatabaseUtils.TYPE.INTEGER)
                .addColumn(VIDEO, DatabaseUtils.TYPE.TEXT)
                .addColumn(STILL, DatabaseUtils.TYPE.TEXT)
                .addColumn(THUMBNAIL, DatabaseUtils.TYPE.TEXT)
                .addColumn(PRO, DatabaseUtils.TYPE.INTEGER)
                .addColumn(READONLY, DatabaseUtils.TYPE.INTEGER)
                .addColumn(HAS_DISTANCE, DatabaseUtils.TYPE.INTEGER)
                .addColumn(CLUB_ID, DatabaseUtils.TYPE.INTEGER)
                .addColumn(IS_CLASS, DatabaseUtils.TYPE.INTEGER)
                .addColumn(MODIFIED, DatabaseUtils.TYPE.INTEGER).indexed()
                .addColumn(REST_PERIOD_BETWEEN_SETS, DatabaseUtils.TYPE.INTEGER)
                .addColumn(REST_PERIOD_AFTER_EXERCISE, DatabaseUtils.TYPE.INTEGER)
                .addColumn(ADDABLE, DatabaseUtils.TYPE.INTEGER).indexed()
                .addColumn(YOUTUBE_ID, DatabaseUtils.TYPE.TEXT)
                .addColumn(EQUIPMENT, DatabaseUtils.TYPE.TEXT)
                .addColumn(EQUIPMENT_KEYS, DatabaseUtils.TYPE.TEXT)
                .create();
        // Must run after create(), because the index statement names activitydef and execSQL
        // throws if that table is missing.
        db.execSQL(CREATE_INDEX_REMOTE_ID);
    }
}
