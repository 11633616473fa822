/*
 * Sends activities to the API in chunks of up to 100 for deletion or upload, and reports each
 * activity's outcome through caller-supplied callbacks. Both methods call the requester once per
 * chunk, then match the response's result lists to that chunk's activities by client id. A failure
 * in one chunk is logged, and the remaining chunks are still sent. The requester is field-injected
 * and must be set before either method runs.
 */
package velrato.android.activity_core.domain.sync.activity

import velrato.android.activity_core.domain.db.activity.ActivityDataMapper
import velrato.android.activity_core.domain.api.activity.requester.ActivityRequester
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.common.extensions.forEachSuspending
import velrato.android.logging.Logger
import javax.inject.Inject

/**
 * Interactor responsible for sending activities in batches to the API.
 * Activities are sent in batches of 100.
 */
class ActivityBatchInteractor @Inject constructor() {

    @Inject
    lateinit var activityRequester: ActivityRequester

    @Inject
    lateinit var activityDataMapper: ActivityDataMapper

    suspend fun deleteAsBatch(
        activities: List<Activity>,
        s: suspend (Activity) -> Unit,
        r: suspend (Activity) -> Unit = {}
    ) {
        // 250 activities give chunks of 100, 100 and 50; an empty list sends no request.
        activities.chunked(100).forEachSuspending { batch ->
            try {
                activityRequester.deleteBatch(batch)
            } catch (t: Throwable) {
                Logger.logException(t)
                // A thrown request error becomes null, so the let block is skipped for this chunk
                // only.
                null
            }?.let { response ->
                try {
                    if (response.isSuccessful && response.body() != null) {
                        val results = response.body()!!.result
                        batch.forEachSuspending { activity ->
                            if (results.successes.firstOrNull { it == activity.clientId } != null) {
                                // An activity listed both as a success and as an error gets both s
                                // and r.
                                s(activity)
                            }
                            if (results.errors?.no_permission_to_delete?.any { it == activity.clientId } == true ||
                                results.errors?.nothing_to_remove?.any { it == activity.clientId } == true
                            ) {
                                Logger.d("A delete error was returned from the API, activity ${activity.clientId} could not be deleted.")
                                r(activity)
                            }
                        }
                    } else {
                        Logger.logException(Exception("No response from delete batch request"))
                    }
                } catch (t: Throwable) {
                    // This also catches exceptions thrown by s or r, so the rest of this chunk is
                    // skipped while later chunks still run.
                    Logger.logException(t)
                }
            }
        }
    }

    suspend fun putAsBatch(
        activities: List<Activity>,
        s: suspend (Activity, Long) -> Unit,
        r: suspend (Activity) -> Unit = {}
    ) {
        activities.chunked(100).forEachSuspending { batch ->
            try {
                activityRequester.putBatch(batch)
            } catch (t: Throwable) {
                Logger.logException(t)
                null
            }?.let { response ->
                try {
                    if (response.isSuccessful && response.body() != null) {
                        val results = response.body()!!.result
                        batch.forEachSuspending { activity ->
                            results.activities
                                .firstOrNull { it.client_id == activity.clientId }
                                ?.let {
                                    // Only the first matching entry's id is used; an activity with
                                    // no entry gets no s call.
                                    s(activity, it.act_inst_id)
                                }
                            if (results.errors.any { it.client_id == activity.clientId }) {
                                r(activity)
                            }
                        }
                    } else {
                        // Reached for any unsuccessful response or null body, whatever the message
                        // says.
                        Logger.logException(Exception("Empty activity instance id returned"))
                    }
                } catch (t: Throwable) {
                    Logger.logException(t)
                }
            }
        }
    }

    companion object
}
