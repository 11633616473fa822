package velrato.android.common.domain.api.trainingsession.jsonmodel

import com.squareup.moshi.JsonClass

/**
 * One pause of a training session, as the server stores it: its start and end.
 */
@JsonClass(generateAdapter = true)
data class TrainingSessionPauseJsonModel(
    var ts_start: Long,
    var ts_end: Long
)
