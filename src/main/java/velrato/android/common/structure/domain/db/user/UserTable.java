/*
 * Names the user_info table and its four columns, and creates that table in SQLite through the
 * DatabaseUtils builder. No id column is added here. user_id carries a UNIQUE constraint and an
 * index, so there is at most one row per non-null user id; SQLite still allows several NULLs in a
 * UNIQUE column. The display name, avatar and is_online columns are NOT NULL.
 */
package velrato.android.common.structure.domain.db.user;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.utils.DatabaseUtils;

public class UserTable {

    public static final String TABLE = "user_info";

    public static final String REMOTE_ID = "user_id";
    public static final String USER_DISPLAYNAME = "user_displayname";
    public static final String USER_AVATAR = "user_avatar";
    public static final String IS_ONLINE = "is_online";

    public static void createTable(SQLiteDatabase db) {
        DatabaseUtils.table(db, TABLE)
                .addColumn(REMOTE_ID, DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.UNIQUE).indexed()
                .addColumn(USER_DISPLAYNAME, DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn(USER_AVATAR, DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn(IS_ONLINE, DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .create();
    }
}
