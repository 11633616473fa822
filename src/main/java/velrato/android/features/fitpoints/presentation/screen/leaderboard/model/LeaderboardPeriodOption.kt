/*
 * Defines the leaderboard time periods, each pairing a fixed technical string with a display
 * string resource. getPeriodValue turns an option into a period key built from the current time,
 * shaped as "week_" or "month_", then the number, then the year. For example, THIS_MONTH gives
 * "month_1_" plus the year when getMonth returns 0.
 */
package velrato.android.features.fitpoints.presentation.screen.leaderboard.model

import androidx.annotation.StringRes
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.features.heartrate.fitpoints.R
import java.util.Locale

enum class LeaderboardPeriodOption(val technicalName: String, @StringRes val nameResId: Int) {
    THIS_WEEK("this_week", R.string.leaderboard_period_this_week),
    THIS_MONTH("this_month", R.string.leaderboard_period_this_month),
    PREVIOUS_MONTH("previous_month", R.string.leaderboard_period_previous_month),
    PREVIOUS_WEEK("previous_week", R.string.leaderboard_period_previous_week);

    // Month numbers are zero-based, hence the + 1.
    fun getPeriodValue(): String {
        // The time is read fresh on every call and never cached, so the key follows the clock.
        val currentTimestamp = Timestamp.Factory.now()

        return when(this) {
            // The week number uses the en-GB locale, not the device locale.
            THIS_WEEK -> "week_" + currentTimestamp.getWeekOfYear(Locale("en", "GB")) + "_" + currentTimestamp.getYear()
            THIS_MONTH -> "month_" + (currentTimestamp.getMonth() + 1) + "_" + currentTimestamp.getYear()
            // The year also comes from the timestamp shifted back one week, so it stays paired
            // with that week's number.
            PREVIOUS_WEEK -> "week_" + currentTimestamp.addWeeks(-1).getWeekOfYear(Locale("en", "GB")) + "_" + currentTimestamp.addWeeks(-1).getYear()
            // The year is taken from the month-shifted timestamp in the same way.
            PREVIOUS_MONTH -> "month_" + (currentTimestamp.addMonths(-1).getMonth() + 1) + "_" + currentTimestamp.addMonths(-1).getYear()
        }
    }

    companion object
}
