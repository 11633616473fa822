/*
 * Holds one training session as exchanged in JSON, including timestamps, heart-rate samples,
 * activity instance ids, GPS data and pauses. Moshi builds its adapter from the constructor.
 */
package velrato.android.common.domain.api.trainingsession.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.gpstracking.jsonmodel.TrainingSessionGpsPointJsonModel
import velrato.android.common.domain.api.gpstracking.jsonmodel.TrainingSessionGpsStartPointJsonModel

@JsonClass(generateAdapter = true)
class TrainingSessionJsonModel(
    var guid: String,
    var user_id: Int,
    var perform_date: String,
    var heart_rates: List<TrainingSessionHeartRateJsonModel>?,
    var timestamp_hr_started: Long?,
    var timestamp_updated: Long,
    var timestamp_created: Long,
    var timestamp_started: Long?,
    var activity_instances: List<Long>,
    var timestamp_completed: Long? = null,
    var timestamp_deleted: Long? = null,
    var gps_start_point: TrainingSessionGpsStartPointJsonModel? = null,
    var gps_relative_path: List<TrainingSessionGpsPointJsonModel>? = null,
    var pauses: List<TrainingSessionPauseJsonModel>? = null
)
