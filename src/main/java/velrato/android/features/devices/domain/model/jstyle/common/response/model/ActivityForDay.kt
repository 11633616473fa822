/*
 * Holds one day's activity totals, copied from an ActivityForDayBuilder, and derives a Timestamp
 * for that day when it is constructed. The init block copies every builder field and then calls
 * computeTimestamp, so timestamp is set before any other member can read it. Ordering and
 * isDayBefore both work only on that timestamp.
 */
package velrato.android.features.devices.domain.model.jstyle.common.response.model

import velrato.android.common.structure.data.unit.Timestamp

import java.util.Calendar

class ActivityForDay internal constructor(builder: ActivityForDayBuilder) : Comparable<ActivityForDay> {

    /**
     * Declared lateinit, but computeTimestamp assigns it during init, so it is set before the
     * constructor returns.
     */
    lateinit var timestamp: Timestamp
    private val daysAgo: Byte
    private val year: Int
    private val month: Int
    private val day: Int
    private val totalStep: Int
    private val runningSteps: Int
    val calories: Int
    val distance: Float
    private val durationInMinutes: Int
    /** sleep minutes for morning */
    val sleepMinutesAM: Int
    /** sleep minutes for evening */
    val sleepMinutesPM: Int

    /**
     * Example: 90 minutes gives 1.5 hours here, and durationInSeconds gives 5400.
     */
    val durationInHours: Float
        get() = durationInMinutes.toFloat() / 60.0f

    val durationInSeconds: Int
        get() = durationInMinutes * 60

    val totalSteps: Int
        get() = totalStep

    val hasSteps: Boolean
        get() = totalStep > 0

    init {
        this.daysAgo = builder.daysAgo
        this.year = builder.year
        this.month = builder.month
        this.day = builder.day
        this.totalStep = builder.totalStep
        this.runningSteps = builder.runningSteps
        this.calories = builder.calories
        this.distance = builder.distance
        this.durationInMinutes = builder.durationInMinutes
        this.sleepMinutesAM = builder.sleepMinutesAM
        this.sleepMinutesPM = builder.sleepMinutesPM
        computeTimestamp()
    }

    /**
     * Starts from the current moment and overwrites only day, month and year, so the hour, minute
     * and second of the call stay in the result.
     */
    private fun computeTimestamp() {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, day)
        // The month goes straight into Calendar.MONTH, which counts from 0, so a value of 0 means
        // January.
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.YEAR, year)
        timestamp = Timestamp.fromMillis(calendar.timeInMillis)
    }


    /**
     * Orders records by the millisecond value of timestamp, so later days sort after earlier ones.
     */
    override fun compareTo(another: ActivityForDay): Int {
        return if (timestamp.getMillis() > another.timestamp.getMillis()) {
            1
        } else {
            -1
        }
    }

    /**
     * Example: for a record on day 5, one day is added to give day 6, and the result is true only
     * when the other record's timestamp falls on day 6.
     */
    fun isDayBefore(activityForDay: ActivityForDay): Boolean {
        val today = timestamp.toCalendar()
        today.add(Calendar.DAY_OF_YEAR, 1)
        val tomorrow = Timestamp.fromMillis(today.timeInMillis)
        return tomorrow.isSameDayAs(activityForDay.timestamp)
    }

    override fun toString(): String {
        return "Date: " + day + "-" + month + "-" + year +
                " | TotalStep: " + totalStep +
                " | RunningSteps: " + runningSteps +
                " | Calories: " + calories +
                " | DistanceInKM: " + distance +
                " | DurationInMinutes: " + durationInMinutes +
                " | SleepMinutesAM: " + sleepMinutesAM +
                " | SleepMinutesPM: " + sleepMinutesPM +
                " | DaysAgo: " + daysAgo.toInt()
    }
}
