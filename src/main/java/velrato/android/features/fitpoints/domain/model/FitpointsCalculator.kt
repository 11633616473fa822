/*
 * Converts a list of heart-rate samples into a points total. calculatePoints returns zero for an
 * empty or pre-cutoff session. Otherwise calculateMinutesPerZone gives the gap between each pair
 * of consecutive samples to the zone of the earlier sample. Each zone's minutes are then
 * multiplied by a per-minute rate and summed. Rates live in app preferences under one key per
 * zone: setPointsPerMinute writes the key that getPointsPerMinute reads, and the built-in defaults
 * apply until a value is stored.
 */
package velrato.android.features.fitpoints.domain.model

import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.features.heartrate.domain.model.HeartRate
import velrato.android.features.heartrate.domain.model.HeartRateZone
import java.util.Calendar
import kotlin.math.round

object FitpointsCalculator {
    private const val SESSION_DATE_CUTOFF = 2024

    fun calculatePoints(
        heartRates: List<HeartRate>,
        userMaxHeartRate: Int
    ): Int {
        // An empty list earns no points; otherwise the cutoff check reads the first sample before
        // calculateMinutesPerZone is reached.
        if (heartRates.isEmpty() || isBeforeCutoff(heartRates[0].timestamp)) return 0
        // Fractional points are summed across zones before a single rounding; for example, 1.3 min
        // EASY (13.0) plus 0.41 min LIGHT (8.2) gives 21.2, which becomes 21.
        return round(
            calculateMinutesPerZone(heartRates, userMaxHeartRate)
                .map { (zone, minutes) ->
                    (minutes * getPointsPerMinute(zone)).toDouble()
                }.sum()
        ).toInt()
    }

    fun calculateMinutesPerZone(
        heartRates: List<HeartRate>,
        userMaxHeartRate: Int
    ): Map<HeartRateZone, Float> {
        // Every zone starts at zero, so the map always has an entry for each zone, even when no
        // time was spent in it.
        val minutesPerZone = HeartRateZone.entries.associateWith { 0f }.toMutableMap()
        if (heartRates.isEmpty()) return minutesPerZone
        // The last sample has no successor and adds no time, so a single-sample list returns all
        // zeros.
        val numberOfNormalTimestamps = heartRates.size - 1
        for (index in 0 until numberOfNormalTimestamps) {
            val heartRate = heartRates[index]
            val intervalBetweenTimestampsInSeconds =
                heartRates[index + 1].timestamp.getSeconds() - heartRate.timestamp.getSeconds()

            // skip segments further apart than 5min
            val validInterval = intervalBetweenTimestampsInSeconds <= 5 * 60
            // A gap over 300 seconds is dropped entirely, not capped: samples at 0s and 90s add
            // 1.5 min, while samples at 0s and 400s add nothing.
            if (!validInterval) continue

            // The whole interval is credited to the zone of the earlier sample, even if the later
            // sample falls in another zone.
            val zone = HeartRateZone.fromHeartRate(heartRate.value, userMaxHeartRate)
            val minutesInZone = minutesPerZone[zone] ?: 0f
            val timeInMinutes = (intervalBetweenTimestampsInSeconds / 60f)
            minutesPerZone[zone] = minutesInZone + timeInMinutes
        }
        return minutesPerZone
    }

    /**
     * Sessions that started before the cutoff date earn no points.
     */
    fun isBeforeCutoff(sessionTimestamp: Timestamp): Boolean {
        // Calendar months are zero-based, so 5 is June, and the instant is built in the device's
        // default time zone.
        val releaseDate = Calendar.getInstance().apply {
            set(SESSION_DATE_CUTOFF, 5, 30, 0, 0, 0) // 30.6.24 00:00:00.000
            set(Calendar.MILLISECOND, 0)
        }
        return sessionTimestamp.isBefore(Timestamp.fromMillis(releaseDate.timeInMillis))
    }

    /**
     * The key is built from the enum name, so renaming a zone stops its stored rate from being
     * found.
     */
    fun getPointsPerMinute(
        heartRateZone: HeartRateZone
    ): Int = VelratoAppBase.prefs.getInt(
        "fitpoints.${heartRateZone.name}",
        defaultPointsFor(heartRateZone)
    )

    fun setPointsPerMinute(
        heartRateZone: HeartRateZone,
        points: Int
    ) {
        VelratoAppBase.prefs.setInt(
            "fitpoints.${heartRateZone.name}",
            points
        )
    }

    /**
     * HIGH and MAX share the same default rate.
     */
    private fun defaultPointsFor(heartRateZone: HeartRateZone): Int = when (heartRateZone) {
        HeartRateZone.EASY -> 10
        HeartRateZone.LIGHT -> 20
        HeartRateZone.MODERATE -> 30
        HeartRateZone.HIGH -> 40
        HeartRateZone.MAX -> 40
    }
}
