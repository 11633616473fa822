/*
 * Carries one batch delete entry: an activity instance id, a client id and a user id, all required
 * and non-null.
 */
package velrato.android.activity_core.domain.api.activity.requestbody

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
class ActivityJsonBatchDeleteActivity(
        var activity_instance_id: Long,
        var client_id: String,
        var user_id: Long
) : JsonModel
