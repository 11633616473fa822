/*
 * Converts heart rate samples to and from stored JSON text. toJson stores each sample as a
 * whole-second offset from a start, and fromJson adds the offsets back to a start. Both use one
 * Moshi adapter for a list of the JSON model.
 */
package velrato.android.activity_core.domain.model.activityheartratesession

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import velrato.android.common.domain.api.trainingsession.jsonmodel.TrainingSessionHeartRateJsonModel
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.features.heartrate.domain.model.HeartRate

/**
 * A heart rate session as the training session stores it: a JSON list of samples, each with its
 * value (hr) and its time in seconds after the start (ts). Without a start, the first sample is it.
 */
class HeartRateJsonParser {

    /**
     * The list type is built at runtime because the generic element type is erased.
     */
    private val adapter = Moshi.Builder().build().adapter<List<TrainingSessionHeartRateJsonModel>>(
        Types.newParameterizedType(List::class.java, TrainingSessionHeartRateJsonModel::class.java)
    )

    /**
     * Without keepContinuousPoints, a sample that repeats the value before it is left out.
     */
    fun toJson(heartRates: List<HeartRate>, keepContinuousPoints: Boolean, startTimestamp: Timestamp?): String {
        val startSeconds = (startTimestamp ?: heartRates.firstOrNull()?.timestamp)?.getSeconds() ?: 0
        // Each sample is compared with the one just before it in the input, so a run of equal
        // values keeps only its first sample. For example, values 80, 80 and 82 at 0, 5 and 10 s
        // after the start give two entries: (80, 0) and (82, 10).
        val kept = heartRates.filterIndexed { index, heartRate ->
            keepContinuousPoints || index == 0 || heartRates[index - 1].value != heartRate.value
        }
        return adapter.toJson(kept.map {
            TrainingSessionHeartRateJsonModel(it.value, (it.timestamp.getSeconds() - startSeconds).toInt())
        })
    }

    fun fromJson(json: String?, startTimestamp: Timestamp?): List<HeartRate> {
        // Null or empty text gives an empty list. Without a start, ts is read as seconds from
        // zero.
        if (json.isNullOrEmpty()) return emptyList()
        val startSeconds = startTimestamp?.getSeconds() ?: 0
        return adapter.fromJson(json).orEmpty().map {
            HeartRate(it.hr, Timestamp.fromSeconds(startSeconds + it.ts))
        }
    }
}
