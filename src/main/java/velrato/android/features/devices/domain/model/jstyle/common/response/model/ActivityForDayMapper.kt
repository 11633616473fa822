package velrato.android.features.devices.domain.model.jstyle.common.response.model

import velrato.android.features.progress.domain.db.bodymetricdefinition.BodyMetricDefinitionDataMapper
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricFactory

import javax.inject.Inject

/**
 * Turns an ActivityForDay into the body metrics kept for steps, distance, calories, active hours
 * and sleep, each dated with the day's timestamp.
 */
class ActivityForDayMapper @Inject
constructor() {

    @Inject
    lateinit var bodyMetricDefinitionDataMapper: BodyMetricDefinitionDataMapper

    @Inject
    lateinit var bodyMetricFactory: BodyMetricFactory

    /**
     * @return a BodyMetric for the ActivityForTheDay or null if nothing useful was in there
     */
    fun createStepsMetric(activityForDay: ActivityForDay): BodyMetric? {
        // A day without steps yields no metric, so days with nothing recorded are not stored as
        // zero values.
        return if (activityForDay.totalSteps > 0) {
            bodyMetricFactory.generateBodyMetricBlocking(
                "steps",
                activityForDay.totalSteps.toFloat(),
                activityForDay.timestamp
            )
        } else {
            null
        }
    }

    /**
     * @return a BodyMetric for the ActivityForTheDay or null if nothing useful was in there
     */
    fun createStepsDistanceMetric(activityForDay: ActivityForDay): BodyMetric? {
        // The check is on steps, not distance, so a distance metric is produced for every day with
        // steps, even when its distance is zero.
        return if (activityForDay.totalSteps > 0) {
            bodyMetricFactory.generateBodyMetricBlocking(
                "steps_distance",
                activityForDay.distance,
                activityForDay.timestamp
            )
        } else {
            null
        }
    }

    /**
     * @return a BodyMetric for the ActivityForTheDay or null if nothing useful was in there
     */
    fun createStepsKcalMetric(activityForDay: ActivityForDay): BodyMetric? {
        // Uses the same steps check, so calories are stored only for days that have steps.
        return if (activityForDay.totalSteps > 0) {
            bodyMetricFactory.generateBodyMetricBlocking(
                "steps_kcal",
                activityForDay.calories.toFloat(),
                activityForDay.timestamp
            )
        } else {
            null
        }
    }

    /**
     * @return a BodyMetric for waking hours on this day or null if nothing useful was in there
     */
    fun createHoursActiveMetric(activityForDay: ActivityForDay): BodyMetric? {
        // Uses the same steps check, so active hours are stored only for days that have steps.
        return if (activityForDay.totalSteps > 0) {
            bodyMetricFactory.generateBodyMetricBlocking(
                "hours_active",
                activityForDay.durationInHours,
                activityForDay.timestamp
            )
        } else {
            null
        }
    }

    /**
     * @return a BodyMetric for the sleep at night or null if nothing useful was in there
     */
    fun createSleepMetric(activityForDay: ActivityForDay, activityForDayNext: ActivityForDay?): BodyMetric? {
        // A night's sleep spans midnight: this day's evening minutes plus the next day's morning
        // minutes. For example, 120 + 300 = 420 minutes, which is 7.0 hours. Without a next day,
        // only the evening minutes count.
        var minutes = activityForDay.sleepMinutesPM
        if (activityForDayNext != null) {
            minutes += activityForDayNext.sleepMinutesAM
        }
        val hours = if (minutes > 0) minutes.toFloat() / 60.0f else 0.0f

        // The metric is dated on the evening's day, not the morning after.
        return if (minutes > 0) {
            bodyMetricFactory.generateBodyMetricBlocking(
                "hours_sleep",
                hours,
                activityForDay.timestamp
            )
        } else {
            null
        }
    }
}
