/*
 * Names the custom_home_screen_settings table and its columns, and creates the table.
 * createTableClub declares an id column, a required club_id that is unique and indexed, and five
 * required style columns. TEXT_SHADOW_ENABLED is stored as INTEGER because SQLite has no boolean
 * column type.
 */
package velrato.android.common.structure.domain.db.customhomescreensettings;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.utils.DatabaseUtils;
import fenterix.android.common.utils.DatabaseUtils.CONSTRAINT;
import fenterix.android.common.utils.DatabaseUtils.TYPE;

public class CustomHomeScreenSettingsTable {

    public static final String TABLE = "custom_home_screen_settings";

    public static final String CLUB_ID = "club_id";

    public static final String BACKGROUND_COLOR = "background_color";
    public static final String ITEMS_PER_ROW = "items_per_row";
    public static final String HORIZONTAL_TEXT_ALIGNMENT = "horizontal_text_alignment";
    public static final String TEXT_SHADOW_ENABLED = "text_shadow_enabled";
    public static final String SHAPE = "shape";

    public static void createTableClub(SQLiteDatabase db) {
        DatabaseUtils.table(db, CustomHomeScreenSettingsTable.TABLE)
                .addIdColumn()
                .addColumn(CLUB_ID, TYPE.INTEGER, CONSTRAINT.NOTNULL, CONSTRAINT.UNIQUE).indexed()
                .addColumn(BACKGROUND_COLOR, TYPE.TEXT, CONSTRAINT.NOTNULL)
                .addColumn(ITEMS_PER_ROW, TYPE.INTEGER, CONSTRAINT.NOTNULL)
                .addColumn(HORIZONTAL_TEXT_ALIGNMENT, TYPE.TEXT, CONSTRAINT.NOTNULL)
                .addColumn(TEXT_SHADOW_ENABLED, TYPE.INTEGER, CONSTRAINT.NOTNULL)
                .addColumn(SHAPE, TYPE.TEXT, CONSTRAINT.NOTNULL)
                .create();
    }
}
