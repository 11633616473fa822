/*
 * Turns a device's daily readings into stored sleep and walking activities for a user. If no
 * record exists for that day it creates one; otherwise it overwrites the record only when the new
 * reading is larger. Each public save method looks up the existing activity by definition id, the
 * device model's origin name, the day and the user. It then flatMaps the result into a
 * CreateOrUpdateActivityAction subclass, which chooses insert, update or nothing and emits the
 * mapper's Single<Int>, or 0 when nothing is written. All collaborators are field-injected, so
 * injection must finish before any save method runs.
 */
package velrato.android.features.devices.domain.model.jstyle.common.service

import velrato.android.activity_core.domain.db.activity.ActivityDataMapper
import velrato.android.activity_core.domain.db.activity.ActivityRepository
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.common.structure.data.unit.Distance
import velrato.android.common.structure.data.unit.DistanceUnit
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.domain.conversion.Duration
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.features.devices.domain.model.jstyle.common.response.model.ActivityForDay
import velrato.android.features.devices.domain.model.jstyle.common.response.model.DetailedActivityForDay
import rx.Single
import rx.functions.Func1
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class JStyleActivityInteractor @Inject constructor() {

    @Inject
    lateinit var activityRepository: ActivityRepository

    @Inject
    lateinit var activityDataMapper: ActivityDataMapper

    @Inject
    lateinit var distanceUnit: DistanceUnit

    @Inject
    lateinit var jStyleActivityFactory: JStyleActivityFactory

    @Inject
    lateinit var model: BluetoothDevice.Model

    /**
     * Sleep variant: when no record exists it needs a non-null forDay, since createActivity forces
     * it with !!. It only lengthens an existing record and never shortens it.
     */
    private inner class CreateOrUpdateSleepActivityForDay(private val sleepMinutes: Int, private val forDay: Timestamp?) : CreateOrUpdateActivityAction() {

        private fun isSleepLonger(activity: Activity) : Boolean {
            // Compares in milliseconds so sleep minutes and the stored duration line up. For
            // example, a stored 400 min against a new 420 min gives true, and against a new 380
            // min gives false.
            return Duration(sleepMinutes, TimeUnit.MINUTES).toMillis() > activity.duration.toMillis()
        }

        override fun createActivity() = jStyleActivityFactory.createSleepActivity(sleepMinutes, forDay!!)

        override fun needsUpdate(activity: Activity) = isSleepLonger(activity)

        override fun applyUpdate(activity: Activity): Activity {
            activity.duration = Duration(sleepMinutes, TimeUnit.MINUTES)
            return activity
        }
    }

    /**
     * Zero or negative minutes skip the lookup and emit 0, so a day with no sleep never creates or
     * touches a record.
     */
    private fun updateSleepActivity(sleepMinutes: Int, forDay: Timestamp?, userId: Int): Single<Int> {
        return if (sleepMinutes > 0) {
            // 145 is the sleep activity definition
            getActivity(145L, forDay, userId).flatMap(CreateOrUpdateSleepActivityForDay(sleepMinutes, forDay))
        } else {
            Single.just(0)
        }
    }

    private inner class CreateOrUpdateStepsActivityForDay(private val activityForDay: ActivityForDay) : CreateOrUpdateActivityAction() {

        override fun createActivity() = jStyleActivityFactory.createStepsActivity(activityForDay)

        /**
         * Only a higher step count triggers an update. The stored steps value must be non-null or
         * the !! throws.
         */
        override fun needsUpdate(activity: Activity) = activityForDay.totalSteps > activity.steps!!

        /**
         * Overwrites steps, distance (in the injected unit), duration (converted from seconds) and
         * kcal from the same reading, so all four stay consistent with one another.
         */
        override fun applyUpdate(activity: Activity): Activity {
            val distance = Distance(activityForDay.distance, distanceUnit)
            val duration = Duration(activityForDay.durationInSeconds, TimeUnit.SECONDS)

            activity.steps = activityForDay.totalSteps
            activity.distance = distance
            activity.duration = duration
            activity.kcal = activityForDay.calories
            return activity
        }
    }

    /**
     * Serves as the flatMap function for a lookup result, where null means there is no record for
     * that day.
     */
    private abstract inner class CreateOrUpdateActivityAction : Func1<Activity?, Single<Int>> {

        private fun insertActivityAction(): Func1<Activity, Single<Int>> {
            return Func1 { activity -> insertSingle(activity) }
        }

        private fun insertSingle(activity: Activity): Single<Int> = activityDataMapper.insertActivitySingle(activity)

        /**
         * Three outcomes: with no record, it builds one through the factory and inserts it; with a
         * record that needs updating, it mutates and updates it; otherwise it emits 0 without
         * writing.
         */
        override fun call(activity: Activity?): Single<Int> {
            if (activity == null) {
                return createActivity().flatMap(insertActivityAction())
            } else if (needsUpdate(activity)) {
                return activityDataMapper.updateActivitySingle(applyUpdate(activity))
            } else {
                return Single.just(0)
            }
        }

        protected abstract fun createActivity(): Single<Activity>

        protected abstract fun needsUpdate(activity: Activity): Boolean

        protected abstract fun applyUpdate(activity: Activity): Activity
    }

    /**
     * Precondition: day must be non-null. The origin name restricts the lookup to this device
     * model's records.
     */
    private fun getActivity(activityId: Long, day: Timestamp?, userId: Int) = activityRepository.findActivity(activityId, model.externalOrigin.technicalName, day!!, userId)

    /**
     * A day's sleep is its PM minutes plus the next day's AM minutes, e.g. 120 + 300 = 420.
     * Without a next day, only the PM part counts.
     */
    private fun getSleepMinutes(activityForDay: ActivityForDay, activityForDayNext: ActivityForDay?): Int {
        if (activityForDayNext != null) {
            return activityForDay.sleepMinutesPM + activityForDayNext.sleepMinutesAM
        }
        return activityForDay.sleepMinutesPM
    }

    /**
     * Same pairing for detailed data, split at 6 PM: this day's minutes from 6 PM plus the next
     * day's minutes until 6 PM.
     */
    private fun getDetailedSleepMinutes(activityForDay: DetailedActivityForDay, activityForDayNext: DetailedActivityForDay?): Int {
        if (activityForDayNext != null) {
            return activityForDay.sleepInMinutesFrom6PM + activityForDayNext.sleepInMinutesTill6PM
        }
        return activityForDay.sleepInMinutesFrom6PM
    }

    fun saveSleepActivity(day: ActivityForDay, nextDay: ActivityForDay?, userId: Int): Single<Int> {
        return updateSleepActivity(getSleepMinutes(day, nextDay), day.timestamp, userId)
    }

    fun saveDetailedSleepActivity(day: DetailedActivityForDay, nextDay: DetailedActivityForDay?, userId: Int):  Single<Int> {
        return updateSleepActivity(getDetailedSleepMinutes(day, nextDay), day.timestamp, userId)
    }

    fun saveStepsActivity(activityForDay: ActivityForDay, userId: Int): Single<Int> {
        // 517 is the walking activity definition
        return getActivity(517L, activityForDay.timestamp, userId).flatMap(CreateOrUpdateStepsActivityForDay(activityForDay))
    }
}
