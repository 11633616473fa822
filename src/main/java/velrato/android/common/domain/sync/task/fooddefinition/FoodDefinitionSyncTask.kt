/*
 * Uploads the user's own foods and then downloads changed ones; two child tasks handle portions
 * and barcodes. New and edited foods first pass through sendImage, which uploads a picture held on
 * the device and swaps it for the server's file name. Only then is the food put, and storeSent
 * writes the returned id and url id and clears dirty. Deleted foods are deleted on the server by
 * url id. getRemoteChanges pages through changed foods 50 at a time; on the last page it stores
 * the time and announces the finished food sync on the bus.
 */
package velrato.android.common.domain.sync.task.fooddefinition

import android.graphics.BitmapFactory
import retrofit2.Response
import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.domain.api.ApiResult
import velrato.android.common.domain.api.fooddefinition.response.FoodDefinitionPutResponse
import velrato.android.common.domain.api.image.ImageApiRepository
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper
import velrato.android.common.domain.db.fooddefinition.sync.FoodDefinitionSyncInteractor
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper
import velrato.android.common.domain.sync.movetolibrary.SyncTask
import velrato.android.common.domain.sync.movetolibrary.SyncableObject
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import velrato.android.common.structure.domain.sync.SyncBus
import javax.inject.Inject

/**
 * Syncs the user's own foods as the older food definition task does: a food made on the device is sent as new
 * and keeps the id and url id the server gives it, an edited one is sent over its url id, a deleted one is
 * deleted on the server, a picture chosen on the device is uploaded before its food is sent; the new
 * portions and barcodes of the foods follow (child tasks); then the foods the user made or ate that changed
 * on the server since the last sync come down, page by page, over the stored ones.
 */
class FoodDefinitionSyncTask @Inject constructor() : SyncTask<FoodDefinition>() {

    @Inject
    lateinit var syncInteractor: FoodDefinitionSyncInteractor

    @Inject
    lateinit var retrofitApiClient: RetrofitApiClient

    @Inject
    lateinit var mapper: FoodDefinitionMapper

    @Inject
    lateinit var dataMapper: FoodDefinitionDataMapper

    @Inject
    lateinit var syncBus: SyncBus

    @Inject
    lateinit var foodPortionSyncTask: FoodPortionSyncTask

    @Inject
    lateinit var foodBarcodeSyncTask: FoodBarcodeSyncTask

    @Inject
    lateinit var imageApiRepository: ImageApiRepository

    /**
     * Exposes the injected syncInteractor under the base class's name; since it is read through a
     * getter, it is valid only after injection.
     */
    override val interactor: FoodDefinitionSyncInteractor get() = syncInteractor

    private val apiClient get() = retrofitApiClient.foodDefinitionApiClient

    /**
     * Lists the portion and barcode tasks as children and builds the list on each read; the
     * barcode task skips any food still lacking the url id that storeSent fills in.
     */
    override val childSyncTasks: List<SyncTask<out SyncableObject>>
        get() = listOf(foodPortionSyncTask, foodBarcodeSyncTask)

    override fun usesBatchRequests(): Boolean = false

    override suspend fun sendRequestForUnsyncedObject(syncable: FoodDefinition) {
        // A failed image upload skips the put entirely, so storeSent never runs and dirty stays
        // unchanged.
        if (!sendImage(syncable)) return
        storeSent(syncable, apiClient.putNew(mapper.toJsonRequestBody(syncable)))
    }

    override suspend fun sendRequestForUpdatedObject(syncable: FoodDefinition) {
        if (!sendImage(syncable)) return
        // Edits address the food by its url id; the image step and the storing of returned ids are
        // the same as for new foods.
        storeSent(syncable, apiClient.put(mapper.toJsonRequestBody(syncable), syncable.urlId))
    }

    /**
     * Uploads the picture stored with the food, which then names it by the file name the server gives
     * and keeps no bytes of its own; false when the upload failed, so the food waits for the next sync.
     */
    private suspend fun sendImage(foodDefinition: FoodDefinition): Boolean {
        // No bytes, or an empty array, counts as nothing to upload, so the food is sent as it is.
        val imageBitmap = foodDefinition.imageBitmap?.takeIf { it.isNotEmpty() } ?: return true
        // The stored bytes are decoded back into a Bitmap, which is what uploadImage receives.
        val result = imageApiRepository.uploadImage(BitmapFactory.decodeByteArray(imageBitmap, 0, imageBitmap.size))
        if (result !is ApiResult.Success) return false
        // Both changes stay in memory only until storeSent's update writes them; if the put then
        // fails, the stored food still holds the bytes and the next sync uploads them again.
        foodDefinition.image = result.data.result.filename
        foodDefinition.imageBitmap = null
        return true
    }

    override suspend fun sendRequestForDeletedObject(syncable: FoodDefinition) {
        // isResponseUsable decides success; on success the food stays in the local store with
        // dirty cleared rather than being removed.
        if (apiClient.delete(syncable.urlId!!).isResponseUsable()) {
            syncable.dirty = false
            dataMapper.update(syncable)
        }
    }

    private fun storeSent(foodDefinition: FoodDefinition, response: Response<FoodDefinitionPutResponse>) {
        // A missing body or result returns with no local change, so dirty stays set.
        val result = response.body()?.result ?: return
        // The url id stored here is what put and delete address later.
        foodDefinition.stringId = result.id
        foodDefinition.urlId = result.url_id
        foodDefinition.dirty = false
        dataMapper.update(foodDefinition)
    }

    override suspend fun getRemoteChanges(page: Int) {
        val requestTimestamp = Timestamp.now().millis
        // Stored milliseconds divided by 1000 give the seconds the API takes; 90500 ms gives 90.
        val syncFrom = interactor.getLastSyncedTimestamp(null) / 1000
        val response = apiClient.getUsed(syncFrom, MAX_RESULTS, page)
        val body = response.body()
        if (!response.isSuccessful || body == null) return
        dataMapper.insertOrUpdate(mapper.fromJsonModels(body.result.orEmpty()))
        // A full page leads to the next one and a shorter page is the last, so 75 changes take a
        // page of 50 and a page of 25.
        if (body.result_count >= MAX_RESULTS) {
            getRemoteChanges(page + 1)
        } else {
            updateLastRequestTimestamp(requestTimestamp)
            // Published only after the final page and after the time is stored; a failed page
            // returns earlier and publishes nothing.
            syncBus.publishSyncFinished(CommonSyncTimestampTracker.Options.FOOD_DEFINITION)
        }
    }

    private companion object {
        const val MAX_RESULTS = 50
    }
}
