/*
 * Decodes one activity instance of a training session from JSON; a missing activity_instance_id
 * comes out as 0.
 */
package velrato.android.common.domain.api.trainingsession.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class TrainingSessionActivityInstanceJsonModel(
    var activity_instance_id: Long = 0,
) : JsonModel
