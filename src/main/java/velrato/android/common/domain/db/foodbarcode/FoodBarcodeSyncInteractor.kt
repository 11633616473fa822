package velrato.android.common.domain.db.foodbarcode

import velrato.android.common.domain.sync.movetolibrary.SyncableObjectInteractor
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcode
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper
import javax.inject.Inject

/**
 * Keeps the defaults: it finds no barcodes to send and keeps no time of its own.
 */
class FoodBarcodeSyncInteractor @Inject constructor() : SyncableObjectInteractor<FoodBarcode>() {

    @Inject
    lateinit var foodBarcodeMapper: FoodBarcodeMapper
}
