/*
 * Defines the food definition table: its name, the column name constants, and the schema built in
 * onCreate. A row is keyed locally by BaseColumns._ID and holds a nullable text remote id, naming
 * and search text, flags, nutrition data, an image blob and an edit timestamp. The repository and
 * data mapper in this package read and write rows through these constants.
 */
package velrato.android.common.structure.domain.db.fooddefinition;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.domain.db.DatabaseTable;

import static fenterix.android.common.utils.DatabaseUtils.CONSTRAINT.NOTNULL;
import static fenterix.android.common.utils.DatabaseUtils.TYPE.BLOB;
import static fenterix.android.common.utils.DatabaseUtils.TYPE.INTEGER;
import static fenterix.android.common.utils.DatabaseUtils.TYPE.REAL;
import static fenterix.android.common.utils.DatabaseUtils.TYPE.TEXT;

import fenterix.android.common.utils.DatabaseUtils;

import android.provider.BaseColumns;

public class FoodDefinitionTable implements DatabaseTable {

    public static final String TABLE = "food_definition";

    /**
     * Aliases Android's BaseColumns._ID, the local key that findByLocalId and updateByLocalId use.
     */
    public static final String LOCAL_FOOD_ID = BaseColumns._ID;
    /**
     * Holds the remote id as text. It stays null until SetRemoteDefinitionId stores one, and
     * findUnSynced treats a null value as unsynced.
     */
    public static final String FOOD_ID = "id";
    public static final String USER_ID_OWNER = "user_id_owner";
    public static final String URL_ID = "url_id";
    public static final String DB_ID = "db_id";
    public static final String NAME = "name";
    public static final String BRAND = "brand";
    public static final String KCAL = "kcal";
    public static final String IMAGE_BITMAP = "image_bitmap";
    public static final String IMAGE = "image";
    /**
     * findUnSynced orders its results by this column.
     */
    public static final String TIMESTAMP_EDIT = "timestamp_edit";
    public static final String REPORTED = "reported";
    public static final String IS_VERIFIED = "is_verified";
    public static final String BARCODES = "barcodes";
    public static final String NUTRITION_VALUES = "nutrition_values";
    public static final String SEARCHFIELD = "searchfield";
    public static final String TYPE = "type";
    /**
     * findByRemoteId returns only rows where this column equals 0.
     */
    public static final String DELETED = "deleted";
    /**
     * Holds 1 for a row that findUnSynced should pick up.
     */
    public static final String DIRTY = "dirty";
    public static final String ALLOWED_TO_ADD_OR_EDIT = "allowed_to_add_or_edit";
    public static final String GROUP_CODE = "group_code";
    public static final String MEAL_PRODUCTS = "meal_products";
    public static final String DESCRIPTION = "description";
    public static final String CLUB_ID = "club_ID";
    public static final String FAVORITE = "favorite";

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Columns marked NOTNULL must be present in every inserted row. The remote id, search
        // field and URL id columns are indexed for lookups.
        DatabaseUtils.table(db, TABLE)
                .addIdColumn()
                .addColumn(FOOD_ID, TEXT).indexed()
                .addColumn(NAME, TEXT, NOTNULL)
                .addColumn(BRAND, TEXT)
                .addColumn(DESCRIPTION, TEXT)
                .addColumn(SEARCHFIELD, TEXT, NOTNULL).indexed()
                .addColumn(URL_ID, TEXT).indexed()
                .addColumn(IMAGE, TEXT)
                .addColumn(GROUP_CODE, INTEGER)
                .addColumn(TYPE, INTEGER, NOTNULL)
                .addColumn(USER_ID_OWNER, INTEGER, NOTNULL)
                .addColumn(CLUB_ID, INTEGER)
                .addColumn(DB_ID, INTEGER)
                .addColumn(IS_VERIFIED, INTEGER, NOTNULL)
                .addColumn(ALLOWED_TO_ADD_OR_EDIT, INTEGER, NOTNULL)
                .addColumn(NUTRITION_VALUES)
                .addColumn(KCAL, REAL, NOTNULL)
                .addColumn(MEAL_PRODUCTS)
                .addColumn(IMAGE_BITMAP, BLOB)
                .addColumn(DIRTY, INTEGER, NOTNULL)
                .addColumn(DELETED, INTEGER)
                .addColumn(REPORTED, INTEGER)
                .addColumn(FAVORITE, INTEGER)
                .addColumn(TIMESTAMP_EDIT, INTEGER, NOTNULL)
                .create();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int toVersion) {
    }
}
