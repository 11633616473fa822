/*
 * Wraps the batch delete entries in a required, non-null activities list.
 */
package velrato.android.activity_core.domain.api.activity.requestbody

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityJsonBatchDeleteRequestBody(
        val activities: List<ActivityJsonBatchDeleteActivity>
)
