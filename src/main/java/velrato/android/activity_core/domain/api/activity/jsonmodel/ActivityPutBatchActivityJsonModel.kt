/*
 * Moshi model pairing an activity instance id with a client id, defaulting to 0 and empty.
 */
package velrato.android.activity_core.domain.api.activity.jsonmodel

import com.squareup.moshi.JsonClass

import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
class ActivityPutBatchActivityJsonModel(
        var act_inst_id: Long = 0,
        var client_id: String = ""
) : JsonModel
