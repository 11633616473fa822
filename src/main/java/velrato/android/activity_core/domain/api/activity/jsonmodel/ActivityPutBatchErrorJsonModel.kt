/*
 * Moshi data model pairing a client id with an error text; both are nullable and default to null.
 */
package velrato.android.activity_core.domain.api.activity.jsonmodel

import com.squareup.moshi.JsonClass

import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class ActivityPutBatchErrorJsonModel(
        var client_id: String? = null,
        var error: String? = null
) : JsonModel
