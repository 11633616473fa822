/*
 * Collects the values for an ActivityForDay through chained setters, each of which stores one
 * value and returns the same builder. build passes the builder to the ActivityForDay constructor,
 * which copies the values at that moment. The fields are internal so that constructor can read
 * them, and any field left unset stays 0.
 */
package velrato.android.features.devices.domain.model.jstyle.common.response.model

class ActivityForDayBuilder {
    internal var daysAgo: Byte = 0
    internal var year: Int = 0
    internal var month: Int = 0
    internal var day: Int = 0
    internal var totalStep: Int = 0
    internal var runningSteps: Int = 0
    internal var calories: Int = 0
    internal var distance: Float = 0.toFloat()
    internal var durationInMinutes: Int = 0
    internal var sleepMinutesAM: Int = 0
    internal var sleepMinutesPM: Int = 0


    fun setDaysAgo(daysAgo: Byte): ActivityForDayBuilder {
        this.daysAgo = daysAgo
        return this
    }

    fun setYear(year: Int): ActivityForDayBuilder {
        this.year = year
        return this
    }

    /**
     * Stored unchanged and later handed to Calendar.MONTH, which counts from 0.
     */
    fun setMonth(month: Int): ActivityForDayBuilder {
        this.month = month
        return this
    }

    fun setDay(day: Int): ActivityForDayBuilder {
        this.day = day
        return this
    }

    fun setTotalStep(totalStep: Int): ActivityForDayBuilder {
        this.totalStep = totalStep
        return this
    }

    fun setCalories(calories: Int): ActivityForDayBuilder {
        this.calories = calories
        return this
    }

    fun setDistance(distance: Float): ActivityForDayBuilder {
        this.distance = distance
        return this
    }

    fun setDurationInMinutes(durationInMinutes: Int): ActivityForDayBuilder {
        this.durationInMinutes = durationInMinutes
        return this
    }

    /**
     * Setters called on this builder afterwards do not change an object already built, because the
     * constructor copies each primitive value.
     */
    fun build(): ActivityForDay {
        return ActivityForDay(this)
    }
}
