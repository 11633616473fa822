/*
 * Holds the column names and the SQL that creates the plan_instance table and its user id index.
 */
package velrato.android.common.structure.domain.db.planinstance;

public class PlanInstanceTable {
    public static final String TABLE = "plan_instance";
    public static final String LOCAL_ID = "_id";
    public static final String REMOTE_ID = "plan_inst_id";
    public static final String LOCAL_PLAN_DEFINITION_ID = "local_plan_definition_id";
    public static final String REMOTE_PLAN_DEFINITION_ID = "remote_plan_definition_id";
    public static final String USER_ID = "user_id";
    public static final String START_DATE = "start_date";
    public static final String END_DATE = "end_date";
    public static final String DELETED = "deleted";
    public static final String DIRTY = "dirty";

    /**
     * Only the local id is a key, and it autoincrements. Remote ids, definition ids and user id
     * may be null, which findUnSynced relies on to find unsent rows, while dates, deleted and
     * dirty must always be given as integers.
     */
    public static final String CREATE =
            "create table " + TABLE + " (" +
                    LOCAL_ID + " integer primary key autoincrement," +
                    REMOTE_ID + " integer," +
                    LOCAL_PLAN_DEFINITION_ID + " integer," +
                    REMOTE_PLAN_DEFINITION_ID + " integer," +
                    USER_ID + " integer," +
                    START_DATE + " integer not null," +
                    END_DATE + " integer not null," +
                    DELETED + " integer not null," +
                    DIRTY + " integer not null" +
                    ");";

    /**
     * Names the table and column as literal text, so renaming TABLE or USER_ID means editing this
     * string too.
     */
    public static final String INDEX_USER_ID = "create index plan_instance_user_id_idx on plan_instance (user_id);";
}
