/*
 * Holds one body metric definition as exchanged in JSON, with each property named exactly as its
 * snake_case JSON key.
 */
package velrato.android.features.progress.domain.api.bodymetricdefinition.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

/**
 * Only default_value, min, unit_metric and unit_imperial may be left out of the JSON, and the
 * adapter fills them with these same defaults.
 */
@JsonClass(generateAdapter = true)
data class BodyMetricDefinitionJsonModel(
    var type: String,
    var name: String,
    var read_only: Int,
    var pro_only: Int,
    var unit_type: Int,
    var default_value: Float? = 0f,
    var min: Float? = 0f,
    var max: Float,
    var order: Int,
    var increment: Float,
    var unit_metric: String? = null,
    var unit_imperial: String? = null
) : JsonModel
