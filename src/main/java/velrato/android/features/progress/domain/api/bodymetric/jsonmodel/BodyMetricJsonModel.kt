/*
 * Holds one body metric record in the API's JSON shape, with property names matching the JSON
 * keys; only unit has a default, used when that key is absent.
 */
package velrato.android.features.progress.domain.api.bodymetric.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class BodyMetricJsonModel(var id: Long,
                               var user_id: Long,
                               var type: String,
                               var value:Float,
                               var unit: String = "",
                               var timestamp: Long,
                               var deleted: Int,
                               var timestamp_edit: Long)
    : JsonModel
