/*
 * Converts lists of training-session pauses to and from JSON text with Moshi, using a List adapter
 * for the pause JSON model. toJsonFromTimeFrames maps time frames into JSON models and hands them
 * to toJson, and fromJson reads that same list shape back. Each call builds its own Moshi instance
 * and adapter, so no state is shared.
 */
package velrato.android.activity_core.trainingsessions.parser

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import velrato.android.activity_core.trainingsessions.model.TrainingSessionPauseTimeFrame
import velrato.android.common.domain.api.trainingsession.jsonmodel.TrainingSessionPauseJsonModel

object TrainingSessionPausesJsonParser {

    fun toJson(pauses: List<TrainingSessionPauseJsonModel>?): String {
        val moshi = Moshi.Builder().build()
        // The parameterized type keeps the element type, which Moshi needs to handle a generic
        // List.
        val adapter = moshi.adapter<List<TrainingSessionPauseJsonModel>>(
            Types.newParameterizedType(MutableList::class.java, TrainingSessionPauseJsonModel::class.java)
        )
        return adapter.toJson(pauses)
    }

    fun fromJson(gpsData: String): List<TrainingSessionPauseJsonModel>? {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter<List<TrainingSessionPauseJsonModel>>(
            Types.newParameterizedType(MutableList::class.java, TrainingSessionPauseJsonModel::class.java)
        )
        return adapter.fromJson(gpsData)
    }

    fun toJsonFromTimeFrames(pauses: List<TrainingSessionPauseTimeFrame>?): String? {
        // Null or empty input gives null, not an empty JSON array.
        if (pauses.isNullOrEmpty()) {
            return null
        }

        val pauseJsonModels = pauses.map {
            // Every frame must have a pauseEnd, or the non-null assertion throws.
            TrainingSessionPauseJsonModel(it.pauseStart, it.pauseEnd!!)
        }

        return toJson(pauseJsonModels)
    }
}
