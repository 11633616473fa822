/*
 * Holds the navigation_item table name and column names, and builds the table schema through the
 * DatabaseUtils fluent builder. The delete and insert operations refer to these constants, so each
 * column name is written in one place. createTable must run on the database before any operation
 * reads or writes this table.
 */
package velrato.android.common.structure.domain.db.navigationitem;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.utils.DatabaseUtils;

public class NavigationItemTable {

    /**
     * Table name shared by the navigation item delete and replace operations.
     */
    public static final String TABLE = "navigation_item";

    /**
     * Primary key column; InsertNavigationItems uses replace, so a new row with an existing id
     * overwrites the old row.
     */
    public static final String NAVIGATION_ITEM_ID = "navigation_item_id";
    /**
     * DeleteAllNavigationItemsForClub filters on this column to remove one club's rows.
     */
    public static final String CLUB_ID = "club_id";
    public static final String MENU_ITEM_VISIBLE = "menu_item_visible";
    public static final String MENU_ITEM_LABEL = "menu_item_label";
    public static final String MENU_ITEM_ORDER = "menu_item_order";
    public static final String MENU_ITEM_ICON_ANDROID = "menu_item_icon_android";
    public static final String MENU_ITEM_BOTTOM_DIVIDER = "menu_item_bottom_divider";
    public static final String HOME_SCREEN_VISIBLE = "home_screen_visible";
    public static final String HOME_SCREEN_LABEL = "home_screen_label";
    public static final String HOME_SCREEN_ORDER = "home_screen_order";
    public static final String HOME_SCREEN_PICTURE = "home_screen_picture";
    public static final String ITEM_BACKGROUND_COLOR = "item_background_color";
    public static final String PRO_ONLY = "pro_only";
    public static final String APP_LINK = "app_link";
    public static final String WEB_LINK_AUTHENTICATION_METHOD = "web_link_authentication_method";
    public static final String DELETED = "deleted";

    /**
     * Visibility, divider, pro_only and deleted columns are INTEGER because SQLite has no boolean
     * storage class. Columns declared without NOTNULL, such as labels, orders, picture, colour and
     * links, may hold null.
     */
    public static void createTable(SQLiteDatabase db) {
        DatabaseUtils.table(db, TABLE)
                .addColumn(NAVIGATION_ITEM_ID, DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.PRIMARY_KEY)
                    .indexed()
                .addColumn(CLUB_ID, DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                    .indexed()
                .addColumn(MENU_ITEM_VISIBLE, DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                    .indexed()
                .addColumn(MENU_ITEM_LABEL, DatabaseUtils.TYPE.TEXT)
                .addColumn(MENU_ITEM_ORDER, DatabaseUtils.TYPE.INTEGER)
                .addColumn(MENU_ITEM_ICON_ANDROID, DatabaseUtils.TYPE.TEXT)
                .addColumn(MENU_ITEM_BOTTOM_DIVIDER, DatabaseUtils.TYPE.INTEGER)
                .addColumn(HOME_SCREEN_VISIBLE, DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                    .indexed()
                .addColumn(HOME_SCREEN_LABEL, DatabaseUtils.TYPE.TEXT)
                .addColumn(HOME_SCREEN_ORDER, DatabaseUtils.TYPE.INTEGER)
                .addColumn(HOME_SCREEN_PICTURE, DatabaseUtils.TYPE.TEXT)
                .addColumn(ITEM_BACKGROUND_COLOR, DatabaseUtils.TYPE.TEXT)
                .addColumn(PRO_ONLY, DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn(APP_LINK, DatabaseUtils.TYPE.TEXT)
                .addColumn(WEB_LINK_AUTHENTICATION_METHOD, DatabaseUtils.TYPE.TEXT)
                .addColumn(DELETED, DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .create();
    }

}
