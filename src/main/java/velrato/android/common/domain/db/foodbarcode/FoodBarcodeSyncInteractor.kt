/*
 * Finds the food barcodes still to be sent. It queries every row of the barcode table whose DIRTY
 * column equals 1 and maps each row to a FoodBarcode through the injected mapper. The query runs
 * when findUnsynced is called, so each call reflects the table at that moment.
 */
package velrato.android.common.domain.db.foodbarcode

import velrato.android.common.domain.sync.movetolibrary.SyncableObjectInteractor
import velrato.android.common.extensions.execute
import velrato.android.common.extensions.mapToList
import velrato.android.common.structure.data.db.SqlQueryBuilder
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeTable
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcode
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcodeMapper
import javax.inject.Inject

/**
 * The barcodes linked to foods on this device that the server does not hold yet (dirty ones); it keeps
 * no time of its own.
 */
class FoodBarcodeSyncInteractor @Inject constructor() : SyncableObjectInteractor<FoodBarcode>() {

    @Inject
    lateinit var foodBarcodeMapper: FoodBarcodeMapper

    /**
     * A row with any DIRTY value other than 1 is not returned.
     */
    override suspend fun findUnsynced(): List<FoodBarcode> =
        SqlQueryBuilder().selectAll().from(FoodBarcodeTable.TABLE).where(FoodBarcodeTable.DIRTY).eq(1)
            .build().execute().mapToList(foodBarcodeMapper)
}
