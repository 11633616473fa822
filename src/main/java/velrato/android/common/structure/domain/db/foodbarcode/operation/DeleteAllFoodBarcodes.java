/*
 * Removes every row from the food barcode table. Passing a null where-clause to
 * SQLiteDatabase.delete deletes all rows, and the call returns how many were removed.
 */
package velrato.android.common.structure.domain.db.foodbarcode.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeTable;

public class DeleteAllFoodBarcodes extends AsyncDatabaseTransaction {

    @Override
    protected int executeTransaction() {
        return deleteAllFoodBarcodes();
    }

    private int deleteAllFoodBarcodes() {
        return getDatabase().delete(FoodBarcodeTable.TABLE, null, null);
    }
}
