/*
 * Converts between TrainingSession and TrainingSessionJsonModel. toPutRequestBody parses the
 * stored texts back into lists and turns the date and timestamps into the server's date text and
 * seconds. fromJsonModels does the reverse with the same parsers. Heart rates go through a list
 * adapter of the same element type that HeartRateJsonParser reads, so both produce the same stored
 * text.
 */
package velrato.android.activity_core.trainingsessions.db

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import velrato.android.activity_core.trainingsessions.model.TrainingSession
import velrato.android.activity_core.trainingsessions.model.TrainingSessionActivity
import velrato.android.activity_core.trainingsessions.parser.TrainingSessionPausesJsonParser
import velrato.android.common.domain.api.trainingsession.jsonmodel.TrainingSessionHeartRateJsonModel
import velrato.android.common.domain.api.trainingsession.jsonmodel.TrainingSessionJsonModel
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.gps_tracking.domain.model.gpspoint.GpsPointJsonParser
import velrato.android.gps_tracking.domain.model.gpspoint.GpsStartPointJsonParser
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Maps training sessions to the server's JSON and back. The session keeps its heart rates, GPS start point,
 * path and pauses as the JSON text the server sends them as lists; its activities go by their server ids.
 */
object TrainingSessionMapper {

    private val heartRatesAdapter = Moshi.Builder().build().adapter<List<TrainingSessionHeartRateJsonModel>>(
        Types.newParameterizedType(List::class.java, TrainingSessionHeartRateJsonModel::class.java)
    )

    /**
     * A new SimpleDateFormat is made on each call because the class keeps mutable state, and one
     * instance shared between threads can mix up results. It formats and parses in the device's
     * default time zone.
     */
    private fun dateFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    fun toPutRequestBody(trainingSession: TrainingSession) = TrainingSessionJsonModel(
        trainingSession.guid,
        trainingSession.userId,
        dateFormat().format(trainingSession.performDate),
        trainingSession.heartRateSession?.let { heartRatesAdapter.fromJson(it) },
        trainingSession.timestampHrStarted?.getSeconds(),
        trainingSession.timestampUpdated.getSeconds(),
        trainingSession.timestampCreated.getSeconds(),
        trainingSession.timestampStarted?.getSeconds(),
        trainingSession.trainingSessionActivities.orEmpty().mapNotNull { it.activityInstanceRemoteId },
        trainingSession.timestampCompleted?.getSeconds(),
        trainingSession.timestampDeleted?.getSeconds(),
        trainingSession.gpsStartPoint?.let { GpsStartPointJsonParser.fromJsonString(it) },
        trainingSession.gpsRelativePath?.let { GpsPointJsonParser.fromJson(it) },
        trainingSession.pauses?.let { TrainingSessionPausesJsonParser.fromJson(it) }
    )

    /**
     * Sessions as the server sends them: not dirty, their fitpoints not yet known.
     */
    fun fromJsonModels(jsonModels: List<TrainingSessionJsonModel>): List<TrainingSession> = jsonModels.map {
        // Each model becomes a session with dirty false. Its links hold only the server id, with a
        // null local id that TrainingSessionRepository fills in on read. activityInstances and
        // fitpoints are null, and dirtyFitpoints is false. The date parse throws ParseException
        // when the text cannot be read as yyyy-MM-dd.
        TrainingSession(
            it.guid,
            it.user_id,
            dateFormat().parse(it.perform_date)!!,
            it.heart_rates?.let { heartRates -> heartRatesAdapter.toJson(heartRates) },
            it.timestamp_hr_started?.let { seconds -> Timestamp.fromSeconds(seconds) },
            Timestamp.fromSeconds(it.timestamp_created),
            it.timestamp_started?.let { seconds -> Timestamp.fromSeconds(seconds) },
            Timestamp.fromSeconds(it.timestamp_updated),
            it.timestamp_deleted?.let { seconds -> Timestamp.fromSeconds(seconds) },
            it.timestamp_completed?.let { seconds -> Timestamp.fromSeconds(seconds) },
            false,
            it.activity_instances.map { remoteId -> TrainingSessionActivity(it.guid, null, remoteId) },
            null,
            it.gps_start_point?.let { startPoint -> GpsStartPointJsonParser.toMoshiJson(startPoint) },
            it.gps_relative_path?.let { path -> GpsPointJsonParser.toJson(path) },
            null,
            false,
            it.pauses?.let { pauses -> TrainingSessionPausesJsonParser.toJson(pauses) }
        )
    }
}
