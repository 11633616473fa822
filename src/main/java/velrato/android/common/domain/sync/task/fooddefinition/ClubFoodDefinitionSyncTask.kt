/*
 * Downloads club foods page by page and writes them over the local rows; nothing is uploaded.
 * getRemoteChanges checks permission, then asks for up to 50 foods changed since the stored time
 * and inserts or updates them. It recurses to the next page while pages come back full. Only after
 * the last page does it store a time, taken just before that page's request.
 */
package velrato.android.common.domain.sync.task.fooddefinition

import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper
import velrato.android.common.domain.db.fooddefinition.sync.ClubFoodDefinitionSyncInteractor
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.domain.sync.movetolibrary.SyncTask
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor
import velrato.android.common.structure.data.unit.Timestamp
import javax.inject.Inject

/**
 * Brings down the foods of the user's clubs that changed on the server since the last sync, page by page, over
 * the stored ones; the user sends none of them, so nothing goes up.
 */
class ClubFoodDefinitionSyncTask @Inject constructor() : SyncTask<FoodDefinition>() {

    @Inject
    override lateinit var interactor: ClubFoodDefinitionSyncInteractor

    @Inject
    lateinit var requester: FoodDefinitionRequester

    @Inject
    lateinit var mapper: FoodDefinitionDataMapper

    @Inject
    lateinit var permissionInteractor: SyncPermissionInteractor

    override fun usesBatchRequests(): Boolean = false

    override suspend fun getRemoteChanges(page: Int) {
        if (!permissionInteractor.canSync()) return
        // Taken before the request, so server changes made while this page downloads are fetched
        // again next time rather than missed. On the last page this is the time of that page's
        // request, not of the first one.
        val requestTimestamp = Timestamp.now().millis
        // The stored time is in milliseconds and the API takes seconds: 1700000123456 ms becomes
        // 1700000123 s, since integer division drops the remainder.
        val syncFrom = interactor.getLastSyncedTimestamp(null) / 1000
        val response = requester.retrofitApiClient.foodDefinitionApiClient
            .getFromClub(syncFrom, requester.userDetails.contentLanguage, MAX_RESULTS, page)
        val body = response.body()
        // A failed or empty response ends the run without storing a time, so the next sync asks
        // from the same point; pages already written stay.
        if (!response.isSuccessful || body == null) return
        mapper.insertOrUpdate(requester.foodDefinitionMapper.fromJsonModels(body.result.orEmpty()))
        // A full page of 50 may mean more follow. 120 changes take pages of 50, 50 and 20, and the
        // third ends the recursion; exactly 50 changes cost one more request that returns 0.
        if (body.result_count >= MAX_RESULTS) {
            getRemoteChanges(page + 1)
        } else {
            updateLastRequestTimestamp(requestTimestamp)
        }
    }

    private companion object {
        const val MAX_RESULTS = 50
    }
}
