/*
 * Defines the food_portion table. It holds public column-name constants that the repository
 * queries use, and onCreate, which builds the table through the DatabaseUtils builder with an id
 * column and typed columns. Of the listed columns, only portion_id lacks NOTNULL, so a portion row
 * can exist before it has a server id.
 */
package velrato.android.common.structure.domain.db.foodportion;

import android.database.sqlite.SQLiteDatabase;

import velrato.android.common.domain.db.DatabaseTable;

import static fenterix.android.common.utils.DatabaseUtils.CONSTRAINT.NOTNULL;
import static fenterix.android.common.utils.DatabaseUtils.TYPE.INTEGER;
import static fenterix.android.common.utils.DatabaseUtils.TYPE.TEXT;

import fenterix.android.common.utils.DatabaseUtils;

public class FoodPortionTable implements DatabaseTable {

    public static final String TABLE = "food_portion";
    public static final String ID = "_id";
    /**
     * Server id of the portion. A null value or FoodPortion.PORTION_ID_NEEDS_SYNC marks a row that
     * FoodPortionRepository.findUnSynced picks up.
     */
    public static final String PORTION_ID = "portion_id";
    /**
     * Holds the _id of the food_definition row the portion belongs to, which is the column
     * FoodPortionRepository joins on.
     */
    public static final String LOCAL_FOOD_ID = "local_food_id";
    public static final String PORTION_WEIGHT = "portion_weight";
    public static final String PORTION_NAME = "portion_name";
    public static final String PORTION_AMOUNT = "portion_amount";
    public static final String PORTION_UNIT = "portion_unit";
    public static final String PORTION_DEFAULT = "portion_default";
    public static final String TIMESTAMP_EDIT = "timestamp_edit";

    @Override
    public void onCreate(SQLiteDatabase db) {
        DatabaseUtils.table(db, TABLE)
                .addIdColumn()
                .addColumn(PORTION_ID, INTEGER)
                .addColumn(LOCAL_FOOD_ID, INTEGER, NOTNULL)
                .addColumn(PORTION_NAME, TEXT, NOTNULL)
                .addColumn(PORTION_WEIGHT, TEXT, NOTNULL)
                .addColumn(PORTION_AMOUNT, INTEGER, NOTNULL)
                .addColumn(PORTION_UNIT, TEXT, NOTNULL)
                .addColumn(PORTION_DEFAULT, INTEGER, NOTNULL)
                .addColumn(TIMESTAMP_EDIT, INTEGER, NOTNULL)
                .create();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int toVersion) {
    }
}
