/*
 * Turns a DetailedActivityForDay into an hours_sleep BodyMetric. It adds this day's minutes from 6
 * PM to the next day's minutes till 6 PM when a next day is given. Unlike ActivityForDayMapper, it
 * returns a metric even when the total is zero.
 */
package velrato.android.features.devices.domain.model.jstyle.common.response.model

import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricFactory

import javax.inject.Inject

class DetailedActivityForDayMapper @Inject
constructor() {

    @Inject
    lateinit var bodyMetricFactory: BodyMetricFactory

    /**
     * @return a BodyMetric for the sleep at night
     */
    fun createSleepMetric(activityForDay: DetailedActivityForDay, activityForDayNext: DetailedActivityForDay?): BodyMetric {
        var minutes = activityForDay.sleepInMinutesFrom6PM
        if (activityForDayNext != null) {
            minutes += activityForDayNext.sleepInMinutesTill6PM
        }
        // Example: 300 plus 150 minutes gives 450 minutes, or 7.5 hours, and a total of zero or
        // below gives 0.0.
        val hours = if (minutes > 0) minutes.toFloat() / 60.0f else 0.0f
        return bodyMetricFactory.generateBodyMetricBlocking(
            "hours_sleep",
            hours,
            activityForDay.timestamp!!
        )
    }
}
