/*
 * Holds the activities and errors lists of a batch put body, both defaulting to empty when the
 * JSON omits them.
 */
package velrato.android.activity_core.domain.api.activity.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
class ActivityPutBatchJsonModel(
        var activities: List<ActivityPutBatchActivityJsonModel> = emptyList(),
        var errors: List<ActivityPutBatchErrorJsonModel> = emptyList()
) : JsonModel
