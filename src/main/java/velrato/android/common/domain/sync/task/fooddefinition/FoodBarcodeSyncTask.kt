/*
 * Uploads locally linked barcodes one at a time, each under the server url id of its food, and
 * marks each one clean once the server accepts it. A barcode whose food is missing or has no url
 * id is left unmarked.
 */
package velrato.android.common.domain.sync.task.fooddefinition

import velrato.android.common.domain.api.foodbarcode.requester.FoodBarcodeRequester
import velrato.android.common.domain.db.foodbarcode.FoodBarcodeSyncInteractor
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository
import velrato.android.common.domain.sync.movetolibrary.SyncTask
import velrato.android.common.extensions.awaitSingle
import velrato.android.common.structure.domain.db.foodbarcode.FoodBarcodeDataMapper
import velrato.android.common.structure.domain.model.foodbarcode.FoodBarcode
import javax.inject.Inject

/**
 * Sends the barcodes linked to foods on this device, as the older unsynced barcodes task does: each
 * goes to the server under its food once that food has a url id there, and is marked clean when the
 * server took it.
 */
class FoodBarcodeSyncTask @Inject constructor() : SyncTask<FoodBarcode>() {

    @Inject
    override lateinit var interactor: FoodBarcodeSyncInteractor

    @Inject
    lateinit var requester: FoodBarcodeRequester

    @Inject
    lateinit var mapper: FoodBarcodeDataMapper

    @Inject
    lateinit var foodDefinitionRepository: FoodDefinitionRepository

    override fun usesBatchRequests(): Boolean = false

    override suspend fun sendRequestForUnsyncedObject(syncable: FoodBarcode) {
        // Looks up the food by the barcode's local food id; a missing food gives null, which the
        // next check treats like a food without a url id.
        val foodDefinition = foodDefinitionRepository.findByLocalId(syncable.localFoodId)
        // A food not yet known to the server takes no barcode; it is sent on a later sync.
        if (foodDefinition?.urlId == null) return
        // A barcode whose request fails is not marked clean.
        if (requester.put(syncable, foodDefinition).isSuccessful) {
            // awaitSingle suspends until the local write finishes, so this method returns only
            // after the clean flag is stored.
            mapper.setFoodBarcodeClean(syncable).awaitSingle()
        }
    }
}
