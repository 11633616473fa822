/*
 * Converts GPS paths to and from JSON lists of TrainingSessionGpsPointJsonModel using Moshi.
 * toRelativeJson is the main path. It returns null for empty or unscattered paths, and otherwise
 * turns each point into integer offsets from the first point plus seconds since session start.
 * serializeGpsPath then sorts the points by time and hands the list to toJson.
 * keepPointsAfterStart can be called first to drop points recorded before the session began.
 */
package velrato.android.gps_tracking.domain.model.gpspoint

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.domain.api.gpstracking.jsonmodel.TrainingSessionGpsPointJsonModel
import kotlin.math.roundToInt

object GpsPointJsonParser {

    private fun serializeGpsPath(gpsPath: List<GpsPoint>?): String? {
        if (gpsPath.isNullOrEmpty()) return null

        // Sorting by timestamp makes the JSON time-ordered whatever the input order; sortedBy is
        // stable, so points with equal timestamps keep their relative order.
        val gpsJsonData = gpsPath
            .sortedBy { it.timestampSeconds }
            .map { point ->

                TrainingSessionGpsPointJsonModel(
                    lat = point.latitude,
                    lng = point.longitude,
                    alt = point.altitudeInMeters,
                    ts = point.timestampSeconds
                )
            }

        return toJson(gpsJsonData.toList())
    }

    /**
     * Removes all points from the gps path that are before the given start timestamp
     */
    fun keepPointsAfterStart(
        gpsData: List<GpsPoint>,
        trainingSessionStarted: Timestamp
    ): List<GpsPoint> {
        // Points stamped in the exact start second are kept, because the difference is then 0.
        return gpsData.filter { it.timestampSeconds - trainingSessionStarted.getSeconds() >= 0 }
    }

    /**
     * @param gpsData A list of [GpsPoint] which includes a timestamp and geographical locations.
     * @param trainingSessionStarted The timestamp from when the training started
     */
    fun toRelativeJson(
        gpsData: List<GpsPoint>?,
        trainingSessionStarted: Timestamp
    ): String? {
        // This check has to come before isScattered, because averaging an empty list gives NaN and
        // roundToInt throws on NaN.
        if (gpsData.isNullOrEmpty()) {
            return null
        }

        // A path where fewer than 10 percent of the points lie beyond 50 meters of their average
        // center is treated as standing still and yields no JSON.
        if (!GpsPathValidator.isScattered(gpsData)) {
            return null
        }

        // Coordinates are scaled to integer units of 0.00001 degree, so a latitude of 52.36845
        // becomes 5236845.0; altitude and timestamp stay as in the first point.
        val pathReference = gpsData.first().copy(
            latitude = (gpsData.first().latitude * 100_000).roundToInt().toDouble(),
            longitude = (gpsData.first().longitude * 100_000).roundToInt().toDouble()
        )

        // Each point becomes an offset from the first point, so the first one always maps to 0, 0,
        // 0; e.g. 52.36850 gives 5236850 minus 5236845 = 5.0. Timestamps become seconds since
        // trainingSessionStarted.
        val relativeGpsData = gpsData.map { point ->
            GpsPoint(
                latitude = (point.latitude * 100_000).roundToInt() - pathReference.latitude,
                longitude = (point.longitude * 100_000).roundToInt() - pathReference.longitude,
                altitudeInMeters = point.altitudeInMeters - pathReference.altitudeInMeters,
                timestampSeconds = point.timestampSeconds - trainingSessionStarted.getSeconds()
            )
        }

        return serializeGpsPath(relativeGpsData)
    }

    fun toJson(gpsData: List<TrainingSessionGpsPointJsonModel>?): String {
        val moshi: Moshi = Moshi.Builder().build()
        val gpsPointType = Types.newParameterizedType(List::class.java, TrainingSessionGpsPointJsonModel::class.java)
        val jsonAdapter = moshi.adapter<List<TrainingSessionGpsPointJsonModel>>(gpsPointType)
        return jsonAdapter.toJson(gpsData)
    }

    /**
     * Malformed JSON text makes the Moshi adapter throw rather than return null.
     */
    fun fromJson(gpsData: String): List<TrainingSessionGpsPointJsonModel>? {
        val moshi: Moshi = Moshi.Builder().build()
        val gpsPointType = Types.newParameterizedType(List::class.java, TrainingSessionGpsPointJsonModel::class.java)
        val jsonAdapter = moshi.adapter<List<TrainingSessionGpsPointJsonModel>>(gpsPointType)
        return jsonAdapter.fromJson(gpsData)
    }
}
