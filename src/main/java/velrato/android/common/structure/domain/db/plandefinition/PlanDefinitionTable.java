/*
 * Holds the plan table's name and column names and creates the table through the DatabaseUtils
 * table builder. The repository uses these constants in its builder queries, but its hand-written
 * conditions spell out several column names as literals.
 */
package velrato.android.common.structure.domain.db.plandefinition;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.utils.DatabaseUtils;
import fenterix.android.common.utils.DatabaseUtils.CONSTRAINT;
import fenterix.android.common.utils.DatabaseUtils.TYPE;

/**
 * Renaming a constant here does not update the literal names ("clubid", "is_custom", "name",
 * "difficulty", "goal", "perweek") written into the repository's raw SQL conditions.
 */
public class PlanDefinitionTable {

    public final static String TABLE = "plan";

    /**
     * Local row id; the repository's findByLocalId and countUserWorkouts query this column.
     */
    public static final String LOCAL_ID = "_id";
    /**
     * Null until the plan has a remote id; findUnSynced and findUpdated tell the two states apart
     * by NULL. SQLite's UNIQUE allows many NULL rows.
     */
    public static final String REMOTE_ID = "planid";
    public static final String NAME = "name";
    /**
     * NULL marks a plan that does not belong to a club; the platform and user queries depend on
     * this.
     */
    public static final String CLUB_ID = "clubid";
    public static final String THUMBNAIL = "thumbnail";
    public static final String GOAL = "goal";
    public static final String DURATION = "duration";
    public static final String DIFFICULTY = "difficulty";
    public static final String DESCRIPTION = "descr";
    public static final String REPEAT = "repeat";
    public static final String PRO = "pro";
    public static final String REGISTERED = "registered";
    public static final String DAYS_PER_WEEK = "perweek";
    public static final String IS_CUSTOM = "is_custom";
    public static final String IS_PUBLIC = "is_public";
    /**
     * Free text that the equipment filter matches by substring with NOT LIKE.
     */
    public static final String EQUIPMENT = "equipment";
    public static final String MODIFIED = "modified";
    public static final String LAST_USED = "lastused";
    /**
     * Sort key for the popular order; findNextOrderForUserWorkouts derives new values from its
     * maximum.
     */
    public static final String ORDER = "ord";
    public static final String TIMESTAMP = "timestamp";
    /**
     * The sync queries treat 1 as changed locally.
     */
    public static final String DIRTY = "dirty";
    /**
     * Queries differ in how they treat this flag: = 1, = 0 and IS NOT 1.
     */
    public static final String DELETED = "deleted";

    /**
     * Columns marked NOTNULL must be supplied on every insert or the insert fails.
     */
    public static void createTablePlans(SQLiteDatabase db) {
        DatabaseUtils.table(db, TABLE)
                .addIdColumn()
                .addColumn(REMOTE_ID, TYPE.INTEGER, CONSTRAINT.UNIQUE).indexed()
                .addColumn(NAME, TYPE.TEXT, CONSTRAINT.NOTNULL).indexed()
                .addColumn(CLUB_ID, TYPE.INTEGER).indexed()
                .addColumn(THUMBNAIL, TYPE.TEXT)
                .addColumn(GOAL, TYPE.INTEGER)
                .addColumn(DURATION, TYPE.INTEGER)
                .addColumn(DIFFICULTY, TYPE.INTEGER, CONSTRAINT.NOTNULL)
                .addColumn(DESCRIPTION, TYPE.TEXT, CONSTRAINT.NOTNULL)
                .addColumn(REPEAT, TYPE.INTEGER, CONSTRAINT.NOTNULL)
                .addColumn(PRO, TYPE.INTEGER, CONSTRAINT.NOTNULL)
                .addColumn(REGISTERED, TYPE.INTEGER)
                .addColumn(DAYS_PER_WEEK, TYPE.INTEGER, CONSTRAINT.NOTNULL)
                .addColumn(IS_CUSTOM, TYPE.INTEGER)
                .addColumn(IS_PUBLIC, TYPE.INTEGER)
                .addColumn(EQUIPMENT, TYPE.TEXT)
                .addColumn(MODIFIED, TYPE.INTEGER).indexed()
                .addColumn(LAST_USED, TYPE.INTEGER).indexed()
                .addColumn(ORDER, TYPE.INTEGER)
                .addColumn(TIMESTAMP, TYPE.INTEGER).indexed()
                .addColumn(DIRTY, TYPE.INTEGER)
                .addColumn(DELETED, TYPE.INTEGER)
                .create();
    }
}
