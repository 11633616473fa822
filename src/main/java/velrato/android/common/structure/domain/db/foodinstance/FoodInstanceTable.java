/*
 * Names the food entry table and its columns for the repository and data mapper, and creates the
 * table in onCreate. The deleted and dirty columns hold 0 or 1 as the other classes use them, and
 * date and timestamp_edit hold seconds.
 */
package velrato.android.common.structure.domain.db.foodinstance;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.domain.db.DatabaseTable;

import static fenterix.android.common.utils.DatabaseUtils.CONSTRAINT.NOTNULL;
import static fenterix.android.common.utils.DatabaseUtils.TYPE.INTEGER;
import static fenterix.android.common.utils.DatabaseUtils.TYPE.TEXT;

import fenterix.android.common.utils.DatabaseUtils;

public class FoodInstanceTable implements DatabaseTable {
    public static final String TABLE = "food_instance";
    public static final String LOCAL_ID = "_id";
    /**
     * Left null until the server assigns an id. The unsynced query treats a null here as not yet
     * uploaded.
     */
    public static final String REMOTE_ID = "inst_id";
    public static final String CLIENT_ID = "client_id";
    public static final String REMOTE_FOOD_DEFINITION_ID = "food_id";
    public static final String LOCAL_PORTION_ID = "local_portion_id";
    public static final String PORTION_ID = "portion_id";
    public static final String EATEN = "eaten";
    public static final String DATE = "date";
    public static final String EATTIME = "eattime";
    public static final String AMOUNT = "amount";
    public static final String DELETED = "deleted";
    public static final String TIMESTAMP_EDIT = "timestamp_edit";
    public static final String DIRTY = "dirty";
    public static final String LOCAL_FOOD_DEFINITION_ID = "local_food_id";
    public static final String WEIGHT = "weight";

    @Override
    public void onCreate(SQLiteDatabase db) {
        // inst_id and food_id have no NOT NULL constraint, so a new entry can be stored before any
        // server ids exist. amount and weight are stored as TEXT. local_food_id is the only column
        // given an index, and it is the column matched when a definition's server id is copied to
        // its entries.
        DatabaseUtils.table(db, TABLE)
                .addIdColumn()
                .addColumn(REMOTE_ID, INTEGER)
                .addColumn(REMOTE_FOOD_DEFINITION_ID, TEXT)
                .addColumn(LOCAL_FOOD_DEFINITION_ID, INTEGER).indexed()
                .addColumn(DATE, INTEGER, NOTNULL)
                .addColumn(TIMESTAMP_EDIT, INTEGER, NOTNULL)
                .addColumn(PORTION_ID, INTEGER)
                .addColumn(LOCAL_PORTION_ID, INTEGER)
                .addColumn(AMOUNT, TEXT, NOTNULL)
                .addColumn(EATEN, INTEGER, NOTNULL)
                .addColumn(EATTIME, INTEGER, NOTNULL)
                .addColumn(WEIGHT, TEXT, NOTNULL)
                .addColumn(DELETED, INTEGER, NOTNULL)
                .addColumn(DIRTY, INTEGER, NOTNULL)
                .addColumn(CLIENT_ID, TEXT)
                .create();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int toVersion) {
    }
}
