package velrato.android.activity_core.domain.api.activity.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

/**
 * The server's answer to a put: the id it gave the activity.
 */
@JsonClass(generateAdapter = true)
class ActivityPutJsonModel(
    var act_inst_id: Long = 0
) : JsonModel
