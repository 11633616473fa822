/*
 * Holds the club feature table and column names shared by the repository and the write operations,
 * and creates that table on a given SQLiteDatabase.
 */
package velrato.android.common.structure.domain.db.clubfeatures;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.utils.DatabaseUtils;

public class ClubFeatureTable {

    public static final String TABLE = "club_feature";
    public static final String CLUB_ID = "club_id";
    public static final String NAME = "name";
    public static final String ENABLED = "enabled";

    public static void createTableClub(SQLiteDatabase db) {
        // club_id is indexed, which serves the lookups and deletes that filter on it. Every column
        // except the id is declared NOT NULL, so each insert must supply club_id, name and
        // enabled.
        DatabaseUtils.table(db, TABLE)
                .addIdColumn()
                .addColumn(CLUB_ID, DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL).indexed()
                .addColumn(NAME, DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn(ENABLED, DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .create();
    }
}
