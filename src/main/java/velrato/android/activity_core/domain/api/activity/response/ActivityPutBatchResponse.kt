/*
 * Wraps the batch put result in the server's status envelope; the Moshi-generated adapter throws
 * when a non-null field such as result is missing.
 */
package velrato.android.activity_core.domain.api.activity.response

import com.squareup.moshi.JsonClass
import velrato.android.activity_core.domain.api.activity.jsonmodel.ActivityPutBatchJsonModel

@JsonClass(generateAdapter = true)
data class ActivityPutBatchResponse(
    var statuscode: Int,
    var statusmessage: String,
    var result_count: Long,
    var timestamp: Long,
    var result: ActivityPutBatchJsonModel
)
