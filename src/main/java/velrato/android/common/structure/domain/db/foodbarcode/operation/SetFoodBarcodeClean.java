/*
 * Marks food barcode rows as synced by setting their dirty column to 0. The rows are matched on
 * the barcode text of the FoodBarcode given at construction.
 */
package velrato.android.common.structure.domain.db.foodbarcode.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeTable;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcode;

public class SetFoodBarcodeClean extends AsyncDatabaseTransaction {

    private final FoodBarcode mFoodBarcode;

    public SetFoodBarcodeClean(FoodBarcode foodBarcode) {
        mFoodBarcode = foodBarcode;
    }

    @Override
    protected int executeTransaction() {
        ContentValues cv = new ContentValues();
        cv.put(FoodBarcodeTable.DIRTY, 0);
        // Every row with that barcode string is updated, whatever its local food id, and update
        // returns the number of rows changed.
        return getDatabase().update(FoodBarcodeTable.TABLE, cv, FoodBarcodeTable.BARCODE + " = ?", new String[]{mFoodBarcode.getBarcode()});
    }
}
