/*
 * Inserts a list of FoodBarcode rows. The list base class calls executeForItem for each item, and
 * each item is converted to ContentValues by a mapper that this class injects into itself at
 * construction.
 */
package velrato.android.common.structure.domain.db.foodbarcode.operation;

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeTable;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcode;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper;
import velrato.android.common.structure.injection.CommonInjector;
import velrato.android.common.structure.injection.component.DaggerDatabaseComponent;

import java.util.List;

import javax.inject.Inject;

public class InsertFoodBarcodes extends AsyncDatabaseListTransaction<FoodBarcode> {

    @Inject
    FoodBarcodeMapper mFoodBarcodeMapper;

    public InsertFoodBarcodes(List<FoodBarcode> foodBarcodes) {
        super(foodBarcodes);
        // Builds a database component from CommonInjector's application component to fill
        // mFoodBarcodeMapper. That component must exist before any instance is created.
        DaggerDatabaseComponent.builder()
                .applicationComponent(CommonInjector.getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    protected int executeForItem(FoodBarcode foodBarcode) {
        // SQLiteDatabase.insert returns the new row id, or -1 on failure. So a row id of 5 counts
        // as 1, and -1 counts as 0.
        return insertFoodBarcode(foodBarcode) > 0 ? 1 : 0;
    }

    private long insertFoodBarcode(FoodBarcode foodBarcode) {
        return getDatabase().insert(FoodBarcodeTable.TABLE, null, mFoodBarcodeMapper.toContentValues(foodBarcode));
    }
}
