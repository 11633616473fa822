package velrato.android.common.domain.sync.task.foodplan

import org.json.JSONException
import org.json.JSONObject
import velrato.android.common.domain.sync.movetolibrary.SyncTask
import velrato.android.common.extensions.awaitSingle
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.api.foodplan.requester.FoodPlanRequester
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDataMapper
import velrato.android.common.structure.domain.model.foodplan.FoodPlan
import velrato.android.logging.Logger
import javax.inject.Inject

/**
 * Syncs the user's food plans as the older food plan task does: each plan made or edited on the device is sent
 * and keeps the id the server gives it (plan_id of the answer's result), then the server's plans are stored.
 */
class FoodPlanSyncTask @Inject constructor() : SyncTask<FoodPlan>() {

    @Inject
    lateinit var syncInteractor: FoodPlanSyncInteractor

    @Inject
    lateinit var requester: FoodPlanRequester

    @Inject
    lateinit var dataMapper: FoodPlanDataMapper

    /**
     * Points the base class at the injected interactor; reading it before injection throws.
     */
    override val interactor: FoodPlanSyncInteractor get() = syncInteractor

    override fun usesBatchRequests(): Boolean = false

    /**
     * An unsuccessful answer returns before anything is written, leaving the plan's row as it was.
     */
    override suspend fun sendRequestForUnsyncedObject(syncable: FoodPlan) {
        val response = requester.put(syncable).awaitSingle()
        if (!response.isSuccessful) return
        // For {"result":{"plan_id":42}} the id is 42; a body that is not JSON or lacks result or
        // plan_id throws JSONException, which is logged and ends the call without storing an id.
        val remoteFoodPlanId = try {
            JSONObject(response.responseBody).getJSONObject("result").getLong("plan_id")
        } catch (e: JSONException) {
            Logger.logException(e)
            return
        }
        dataMapper.setPlanId(syncable, remoteFoodPlanId).awaitSingle()
    }

    /**
     * page is not used. The time is taken before the request, so server changes made while it runs
     * fall after the saved time; if the request or the insert throws, the saved time stays
     * unchanged.
     */
    override suspend fun getRemoteChanges(page: Int) {
        val requestTimestamp = Timestamp.now().millis
        dataMapper.insert(requester.get().awaitSingle()).awaitSingle()
        updateLastRequestTimestamp(requestTimestamp)
    }
}
