/*
 * Runs the food barcode mapper's deleteAll as a clean task once Dagger has injected the mapper
 * field. The other tasks pass a sync timestamp tracker option, but this call wraps the subscriber
 * in an OnSuccessLogTime with only a log message. It then subscribes that wrapper to the deleteAll
 * result.
 */
package velrato.android.common.structure.domain.cleaner.task.user;

import velrato.android.common.structure.domain.cleaner.task.CleanTask;
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeDataMapper;
import velrato.android.common.structure.domain.sync.OnSuccessLogTime;

import javax.inject.Inject;

import rx.SingleSubscriber;

public class FoodBarcodeCleanTask extends CleanTask {

    @Inject
    FoodBarcodeDataMapper mFoodBarcodeDataMapper;

    @Inject
    public FoodBarcodeCleanTask() {
        // Required empty public constructor
    }

    @Override
    public void call(SingleSubscriber<? super Long> singleSubscriber) {
        OnSuccessLogTime onSuccess = new OnSuccessLogTime<>(
                singleSubscriber,
                "Food barcodes cleaned");
        deleteFoodBarcodes(onSuccess);
    }

    private void deleteFoodBarcodes(OnSuccessLogTime OnSuccess) {
        mFoodBarcodeDataMapper.deleteAll().subscribe(OnSuccess);
    }
}
