/*
 * Raises the stored maximum heart rate from a session's peak reading, reading and writing every
 * value through UserDetails.
 */
package velrato.android.features.heartrate.domain

import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.heartrate.domain.model.HeartRate

class MaxHeartRateManager(private val userDetails: UserDetails) {

    fun getMaxHeartRate(): Int {
        return userDetails.getMaxHr()
    }

    fun updateMaxHeartRate(heartRateSession: List<HeartRate>) {
        var newMaxHr: Int? = heartRateSession.maxByOrNull { it.value }?.value

        val currentMaxHr = userDetails.getMaxHr()
        val maxHrFromPreferences = userDetails.getMaxHrFromPreferences()
        val defaultMaxHr = userDetails.getDefaultMaxHr()

        if (newMaxHr == null || (newMaxHr <= currentMaxHr && currentMaxHr >= maxHrFromPreferences)) {
            return
        }
        // When the current value is below the preferences value, the default sets a floor: current
        // 180, preferences 190, default 185, peak 170 stores 185.
        if (currentMaxHr < maxHrFromPreferences) {
            newMaxHr = maxOf(newMaxHr, defaultMaxHr)
        }
        userDetails.setMaxHr(newMaxHr)
    }
}
