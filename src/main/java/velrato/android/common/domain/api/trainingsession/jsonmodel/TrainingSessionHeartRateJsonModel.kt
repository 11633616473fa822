/*
 * Decodes one pair of hr and ts values of a training session from JSON, each 0 when its key is
 * missing.
 */
package velrato.android.common.domain.api.trainingsession.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class TrainingSessionHeartRateJsonModel(
    var hr: Int = 0,
    var ts: Int = 0,
) : JsonModel
