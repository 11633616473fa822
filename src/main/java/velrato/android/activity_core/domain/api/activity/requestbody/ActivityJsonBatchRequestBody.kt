/*
 * Wraps the batch request bodies in a required, non-null activities list.
 */
package velrato.android.activity_core.domain.api.activity.requestbody

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityJsonBatchRequestBody(
        val activities: List<ActivityJsonRequestBody>
)
