/*
 * Holds the banner table name and column names, and creates that table. createTableBanners
 * declares the columns through a chained DatabaseUtils builder, then adds a separate index over
 * the two validity columns. Other banner code refers to these constants, for example REMOTE_ID
 * when deleting.
 */
package velrato.android.common.structure.domain.db.banner;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.utils.DatabaseUtils;

public class BannerTable {

    public static final String TABLE = "banner";
    public static final String REMOTE_ID = "id";
    public static final String IMAGE = "image";
    public static final String TITLE = "title";
    public static final String LINK = "link";
    public static final String VALID_FROM = "valid_from";
    public static final String VALID_TILL = "valid_till";
    public static final String CLUB_ID = "club_id";
    public static final String TARGET = "target";
    public static final String DELETED = "deleted";
    public static final String MODIFIED = "modified";
    public static final String APPLINK = "app_link";
    public static final String APPLINK_DATA = "app_link_data";

    /**
     * These two values are not columns; createTableBanners never adds them.
     */
    public static final String BANNER_APPLINK_BECOME_PRO = "pro";
    public static final String BANNER_APPLINK_FACEBOOK = "facebook";
    public static final String CREATED = "created";

    public static void createTableBanners(SQLiteDatabase db) {
        // REMOTE_ID alone gets an explicit type and constraints, NOT NULL and UNIQUE, so each
        // remote id has at most one row. This is the conflict that replace-on-insert uses to
        // overwrite an older copy.
        DatabaseUtils.table(db, TABLE)
                .addIdColumn()
                .addColumn(REMOTE_ID, DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL, DatabaseUtils.CONSTRAINT.UNIQUE).indexed()
                .addColumn(TITLE)
                .addColumn(IMAGE)
                .addColumn(LINK)
                .addColumn(APPLINK)
                .addColumn(APPLINK_DATA)
                .addColumn(VALID_FROM)
                .addColumn(VALID_TILL)
                .addColumn(CLUB_ID)
                .addColumn(TARGET)
                .addColumn(DELETED)
                .addColumn(MODIFIED).indexed()
                .addColumn(CREATED)
                .create();

        DatabaseUtils.createIndex(db, TABLE, VALID_FROM, VALID_TILL);
    }

}
