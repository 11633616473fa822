/*
 * Converts a path's start point to and from JSON as a TrainingSessionGpsStartPointJsonModel
 * holding latitude, longitude and altitude. toJsonString and fromJsonString use Gson, while
 * toMoshiJson serializes an existing model with Moshi.
 */
package velrato.android.gps_tracking.domain.model.gpspoint

import com.google.gson.Gson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import velrato.android.common.domain.api.gpstracking.jsonmodel.TrainingSessionGpsStartPointJsonModel

object GpsStartPointJsonParser {

    fun toJsonString(gpsStartPoint: GpsPoint): String {
        // The timestamp of gpsStartPoint is dropped, because the model only carries lat, lng and
        // alt.
        val jsonModel = TrainingSessionGpsStartPointJsonModel(
            lat = gpsStartPoint.latitude,
            lng = gpsStartPoint.longitude,
            alt = gpsStartPoint.altitudeInMeters
        )

        return Gson().toJson(jsonModel).toString()
    }

    fun toMoshiJson(gpsData: TrainingSessionGpsStartPointJsonModel): String {
        val moshi: Moshi = Moshi.Builder().build()
        val adapter: JsonAdapter<TrainingSessionGpsStartPointJsonModel> = moshi.adapter(TrainingSessionGpsStartPointJsonModel::class.java)
        return adapter.toJson(gpsData)
    }

    fun fromJsonString(gpsStartPointJson: String): TrainingSessionGpsStartPointJsonModel? {
        // An empty string yields null without calling Gson.
        return if (gpsStartPointJson.isEmpty()) {
            null
        } else {
            Gson().fromJson(gpsStartPointJson, TrainingSessionGpsStartPointJsonModel::class.java)
        }
    }
}
