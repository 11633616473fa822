/*
 * Holds the table and column names for the achievement definition table and creates that table in
 * a given SQLite database through the DatabaseUtils builder chain.
 */
package velrato.android.common.structure.domain.db.achievementdefinition;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.utils.DatabaseUtils;
import fenterix.android.common.utils.DatabaseUtils.CONSTRAINT;
import fenterix.android.common.utils.DatabaseUtils.TYPE;

public class AchievementDefinitionTable {

    public static final String TABLE = "achievement_definition";

    /**
     * UNIQUE, so a replace carrying an ach_id that is already stored deletes the old row and
     * inserts the new one instead of adding a duplicate.
     */
    public static final String REMOTE_ID = "ach_id";
    public static final String NAME = "name";
    public static final String URL_ID = "url_id";
    public static final String THUMB = "thumb";
    public static final String HIDDEN = "hidden";
    public static final String POINTS = "points";
    public static final String TYPE_2 = "type";
    public static final String ACHIEVED_MESSAGE = "achieved_message";
    public static final String HINT = "hint";

    public static void createTable(SQLiteDatabase db) {
        // Columns marked NOTNULL reject rows that lack a value. That makes a replace return -1,
        // and ReplaceAchievementDefinition then counts the item as 0. TYPE_2 and HINT may be null.
        DatabaseUtils.table(db, TABLE)
                .addColumn(REMOTE_ID, TYPE.INTEGER, CONSTRAINT.UNIQUE)
                .addColumn(NAME, TYPE.TEXT, CONSTRAINT.NOTNULL)
                .addColumn(URL_ID, TYPE.TEXT, CONSTRAINT.NOTNULL)
                .addColumn(THUMB, TYPE.TEXT, CONSTRAINT.NOTNULL)
                .addColumn(HIDDEN, TYPE.INTEGER, CONSTRAINT.NOTNULL)
                .addColumn(POINTS, TYPE.INTEGER, CONSTRAINT.NOTNULL)
                .addColumn(TYPE_2, TYPE.TEXT)
                .addColumn(ACHIEVED_MESSAGE, TYPE.TEXT, CONSTRAINT.NOTNULL)
                .addColumn(HINT, TYPE.TEXT)
                .create();
    }
}
