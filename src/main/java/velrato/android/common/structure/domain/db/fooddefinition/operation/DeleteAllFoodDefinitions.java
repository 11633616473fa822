package velrato.android.common.structure.domain.db.fooddefinition.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;

/**
 * Delete all FoodDefinition objects in the database.
 * <p/>
 * If inserting or updating the food_definition table, also make sure the related food_portion and food_barcode tables are also synchronized.
 */
public class DeleteAllFoodDefinitions extends AsyncDatabaseTransaction {
    /**
     * Deletes only from food_definition; portions and barcodes are left as they are.
     */
    @Override
    protected int executeTransaction() {
        return deleteAllFoodDefinitions();
    }

    private int deleteAllFoodDefinitions() {
        // Android's SQLiteDatabase.delete returns the affected row count only when a where clause
        // is given; "1" matches every row while still reporting how many were removed.
        return getDatabase().delete("food_definition", "1", null);
    }
}
