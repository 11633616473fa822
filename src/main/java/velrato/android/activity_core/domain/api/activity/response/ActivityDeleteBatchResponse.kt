/*
 * Wraps the batch delete result in the server's status envelope, in the same shape as the put
 * response.
 */
package velrato.android.activity_core.domain.api.activity.response

import velrato.android.activity_core.domain.api.activity.jsonmodel.ActivityDeleteBatchJsonModel

data class ActivityDeleteBatchResponse(
    var statuscode: Int,
    var statusmessage: String,
    var result_count: Long,
    var timestamp: Long,
    var result: ActivityDeleteBatchJsonModel
)
