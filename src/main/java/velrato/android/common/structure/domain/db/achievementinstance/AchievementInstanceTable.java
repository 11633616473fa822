/*
 * Holds the table and column names for the achievement instance table and creates that table in a
 * given SQLite database through the DatabaseUtils builder chain.
 */
package velrato.android.common.structure.domain.db.achievementinstance;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.utils.DatabaseUtils;
import fenterix.android.common.utils.DatabaseUtils.CONSTRAINT;
import fenterix.android.common.utils.DatabaseUtils.TYPE;

public class AchievementInstanceTable {

    public static final String TABLE = "achievement_instance";

    /**
     * Stored under the same column name, ach_id, as REMOTE_ID in the definition table, and marked
     * UNIQUE, so each definition id value has at most one instance row.
     */
    public static final String DEFINITION_ID = "ach_id";
    public static final String DELETED = "deleted";
    public static final String TIMESTAMP_ACHIEVED = "timestamp_achieved";
    public static final String PROGRESS = "progress";
    /**
     * Nullable; MarkAchievementViewed writes 1 here.
     */
    public static final String VIEWED = "viewed";

    public static void createTable(SQLiteDatabase db) {
        DatabaseUtils.table(db, TABLE)
                .addColumn(DEFINITION_ID, TYPE.INTEGER, CONSTRAINT.UNIQUE)
                .addColumn(DELETED, TYPE.INTEGER, CONSTRAINT.NOTNULL)
                .addColumn(TIMESTAMP_ACHIEVED, TYPE.INTEGER, CONSTRAINT.NOTNULL)
                .addColumn(PROGRESS, TYPE.INTEGER, CONSTRAINT.NOTNULL)
                .addColumn(VIEWED, TYPE.INTEGER)
                .create();
    }
}
