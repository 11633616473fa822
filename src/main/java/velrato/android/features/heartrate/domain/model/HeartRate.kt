/*
 * One heart-rate reading, never negative, with the time it was taken.
 */
package velrato.android.features.heartrate.domain.model

import androidx.annotation.IntRange
import velrato.android.common.structure.data.unit.Timestamp

data class HeartRate(
    @IntRange(from = 0) val value: Int,
    val timestamp: Timestamp
)
