/*
 * Wraps write operations on the food barcode table as Rx Singles of Integer. Each method builds a
 * one-shot operation object and returns that object's get(). The single-item insert wraps its
 * argument in a one-element list, so both insert paths go through InsertFoodBarcodes.
 */
package velrato.android.common.structure.domain.db.foodbarcode;

import velrato.android.common.structure.data.db.DataMapper;
import velrato.android.common.structure.domain.db.foodbarcode.operation.DeleteAllFoodBarcodes;
import velrato.android.common.structure.domain.db.foodbarcode.operation.InsertFoodBarcodes;
import velrato.android.common.structure.domain.db.foodbarcode.operation.SetFoodBarcodeClean;
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcode;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.Single;

public class FoodBarcodeDataMapper extends DataMapper {

    @Inject
    public FoodBarcodeDataMapper() {
    }

    /**
     * Only the barcode string of the argument is used, to match rows.
     */
    public Single<Integer> setFoodBarcodeClean(FoodBarcode foodBarcode) {
        return new SetFoodBarcodeClean(foodBarcode).get();
    }

    public Single<Integer> insert(FoodBarcode foodBarcode) {
        // Arrays.asList gives a fixed-size list holding just this barcode.
        return insert(Arrays.asList(foodBarcode));
    }

    public Single<Integer> insert(List<FoodBarcode> foodBarcodes) {
        return new InsertFoodBarcodes(foodBarcodes).get();
    }

    public Single<Integer> deleteAll() {
        return new DeleteAllFoodBarcodes().get();
    }
}
