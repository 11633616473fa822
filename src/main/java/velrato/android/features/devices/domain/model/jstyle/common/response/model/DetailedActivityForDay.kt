/*
 * Holds a day's timestamp together with two sleep-minute counts split at 6 PM, and rejects a null
 * or non-positive timestamp at construction. Because init enforces that check, the !! on timestamp
 * in the other methods cannot throw for a constructed object. Ordering and isDayBefore both
 * compare only timestamps.
 */
package velrato.android.features.devices.domain.model.jstyle.common.response.model

import velrato.android.common.structure.data.unit.Timestamp

import java.util.Calendar
import java.util.Locale

class DetailedActivityForDay(
    val timestamp: Timestamp?,
    val sleepInMinutesTill6PM: Int,
    val sleepInMinutesFrom6PM: Int
 ) : Comparable<DetailedActivityForDay> {

    init {
        // A timestamp whose getSeconds() is 0 or less throws IllegalArgumentException here.
        require(!(timestamp == null || timestamp.getSeconds() <= 0)) { "Invalid timestamp" }
    }

    override fun compareTo(another: DetailedActivityForDay): Int {
        return if (this.timestamp!!.getMillis() > another.timestamp!!.getMillis()) {
            1
        } else {
            -1
        }
    }

    fun isDayBefore(detailedActivityForDay: DetailedActivityForDay): Boolean {
        val today = timestamp!!.toCalendar()
        today.add(Calendar.DAY_OF_YEAR, 1)
        val tomorrow = Timestamp.fromMillis(today.timeInMillis)
        return tomorrow.isSameDayAs(detailedActivityForDay.timestamp!!)
    }

    override fun toString(): String {
        return java.lang.String.format(
            Locale.ENGLISH,
            "Date: %s | SleepTill6PM: %d | SleepFrom6PM: %d",
            timestamp!!.toDate().toString(),
            sleepInMinutesTill6PM,
            sleepInMinutesFrom6PM
        )
    }
}
