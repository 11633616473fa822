/*
 * Holds the reply to a single activity put: a status envelope around one ActivityPutJsonModel,
 * read and written by ActivityPutResponseJsonAdapter.
 */
package velrato.android.activity_core.domain.api.activity.response

import com.squareup.moshi.JsonClass

import velrato.android.activity_core.domain.api.activity.jsonmodel.ActivityPutJsonModel

@JsonClass(generateAdapter = true)
data class ActivityPutResponse(
        var statuscode: Int,
        var statusmessage: String,
        var result_count: Long,
        var timestamp: Long,
        var result: ActivityPutJsonModel
)
