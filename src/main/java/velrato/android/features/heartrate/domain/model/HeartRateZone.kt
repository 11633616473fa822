/*
 * Sorts a heart rate into one of five zones by its floored percentage of a maximum heart rate,
 * using fixed 10-point bands. Each zone also carries display resources and a percentage range that
 * the BPM helpers turn back into beats per minute.
 */
package velrato.android.features.heartrate.domain.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import velrato.android.features.heartrate.R
import kotlin.math.floor
import kotlin.math.roundToInt

enum class HeartRateZone(@StringRes val nameResId: Int, @StringRes val rangeResId: Int, @StringRes val descriptionResId: Int, val rangeStart: Float, private val rangeEnd: Float, @ColorRes val colorResId: Int) {
    EASY(R.string.heart_rate_zone_easy, R.string.heart_rate_zone_easy_range, R.string.heart_rate_zone_easy_description, 0F, 60F, R.color.heart_rate_zone_easy),
    LIGHT(R.string.heart_rate_zone_light, R.string.heart_rate_zone_light_range, R.string.heart_rate_zone_light_description, 60F, 70F, R.color.heart_rate_zone_light),
    MODERATE(R.string.heart_rate_zone_moderate, R.string.heart_rate_zone_moderate_range, R.string.heart_rate_zone_moderate_description, 70F, 80F, R.color.heart_rate_zone_moderate),
    HIGH(R.string.heart_rate_zone_high, R.string.heart_rate_zone_high_range, R.string.heart_rate_zone_high_description, 80F, 90F, R.color.heart_rate_zone_high),
    MAX(R.string.heart_rate_zone_max, R.string.heart_rate_zone_max_range, R.string.heart_rate_zone_max_description, 90F, 100F, R.color.heart_rate_zone_max);

    /**
     * Width of the zone in percentage points, such as 10 for LIGHT (60 to 70). It falls back to 0
     * if the bounds were reversed.
     */
    val rangeSizePercentage = (rangeEnd - rangeStart).takeUnless { it < 0 } ?: 0F

    companion object {
        fun fromHeartRate(heartRate: Int, maxHeartRate: Int): HeartRateZone {
            // Example: 130 with a maximum of 190 gives 68.4%, floored to 68, so LIGHT. Anything
            // from 90 up, even above the maximum, is MAX.
            return when (calculatePercentage(heartRate, maxHeartRate)) {
                in Int.MIN_VALUE..59 -> EASY
                in 60..69 -> LIGHT
                in 70..79 -> MODERATE
                in 80..89 -> HIGH
                else -> MAX
            }
        }

        fun calculatePercentage(heartRate: Int, maxHeartRate: Int) : Int {
            return floor((heartRate.toFloat() / maxHeartRate.toFloat()) * 100).toInt()
        }
    }

    fun getRangeEndBPM(maxHeartRate: Int): Int {
        // Example: MODERATE with a maximum of 190 ends at 0.8 × 190 = 152 bpm, which is also where
        // HIGH starts.
        return ((rangeEnd / 100F) * maxHeartRate).roundToInt()
    }

    fun getRangeStartBPM(maxHeartRate: Int): Int {
        return ((rangeStart / 100F) * maxHeartRate).roundToInt()
    }
}
