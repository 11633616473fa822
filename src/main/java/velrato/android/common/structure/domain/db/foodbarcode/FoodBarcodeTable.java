/*
 * Defines the food barcode table: its name, three column names, and the schema built in onCreate.
 * A barcode row links a local food id to a barcode text, with a dirty flag for sync state.
 */
package velrato.android.common.structure.domain.db.foodbarcode;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.domain.db.DatabaseTable;

import static fenterix.android.common.utils.DatabaseUtils.CONSTRAINT.NOTNULL;
import static fenterix.android.common.utils.DatabaseUtils.TYPE.INTEGER;
import static fenterix.android.common.utils.DatabaseUtils.TYPE.TEXT;

import fenterix.android.common.utils.DatabaseUtils;

public class FoodBarcodeTable implements DatabaseTable {

    public static final String TABLE = "food_barcode";

    public static final String LOCAL_FOOD_ID = "local_food_id";
    public static final String BARCODE = "barcode";
    /**
     * Holds 1 for rows that are not yet synced, which findUnSynced selects, and 0 after
     * SetFoodBarcodeClean.
     */
    public static final String DIRTY = "dirty";

    @Override
    public void onCreate(SQLiteDatabase db) {
        // All three columns are NOT NULL, so every insert must supply each one. Both lookup
        // columns are indexed.
        DatabaseUtils.table(db, TABLE)
                .addColumn(LOCAL_FOOD_ID, INTEGER, NOTNULL).indexed()
                .addColumn(BARCODE, TEXT, NOTNULL).indexed()
                .addColumn(DIRTY, INTEGER, NOTNULL)
                .create();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int toVersion) {
    }
}
