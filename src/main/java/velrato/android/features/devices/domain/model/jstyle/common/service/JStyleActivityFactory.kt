/*
 * Builds steps and sleep Activity records that come from a device. Each public method first asks
 * ActivityRepository.findNextOrder for the user and day, then maps the emitted order through an
 * inner Func1. That Func1 reads the injected user, units and device model to fill the positional
 * Activity constructor. The Activity is created only when that Single emits, and nothing here
 * stores it. All injected fields must be set before either method is called.
 */
package velrato.android.features.devices.domain.model.jstyle.common.service

import velrato.android.activity_core.domain.db.activity.ActivityRepository
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.activity_core.domain.model.activity.set.SetType
import velrato.android.common.structure.data.unit.Distance
import velrato.android.common.structure.data.unit.DistanceUnit
import velrato.android.common.structure.data.unit.Velocity
import velrato.android.common.structure.data.unit.VelocityUnit
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.conversion.DistanceConverter
import velrato.android.common.domain.conversion.Duration
import velrato.android.features.devices.domain.model.BluetoothDevice
import velrato.android.features.devices.domain.model.jstyle.common.response.model.ActivityForDay

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.Single
import rx.functions.Func1

class JStyleActivityFactory @Inject
constructor() {

    @Inject
    lateinit var activityRepository: ActivityRepository

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var distanceUnit: DistanceUnit

    @Inject
    lateinit var speedUnit: VelocityUnit

    @Inject
    lateinit var model: BluetoothDevice.Model

    // The order lookup uses the raw timestamp of the record, while the activity built later starts
    // at the start of that day.
    fun createStepsActivity(activityForDay: ActivityForDay): Single<Activity> {
        val userId = userDetails.getUserId()
        return activityRepository.findNextOrder(userId, activityForDay.timestamp)
            .map(CreateStepsActivityWithOrder(activityForDay))
    }

    // sleepMinutes is used as given, and forDay sets both the order lookup and the start of day.
    fun createSleepActivity(sleepMinutes: Int, forDay: Timestamp): Single<Activity> {
        val userId = userDetails.getUserId()
        return activityRepository.findNextOrder(userId, forDay)
            .map(CreateSleepActivityWithOrder(sleepMinutes, forDay))
    }

    // An inner class, so that at call time it can read the injected userDetails, units and model
    // of the enclosing factory.
    private inner class CreateStepsActivityWithOrder internal constructor(private val activityForDay: ActivityForDay) : Func1<Int, Activity> {

        override fun call(order: Int?): Activity {
            val userId = userDetails.getUserId()
            val startTimestamp = activityForDay.timestamp.startOfDay()
            val stepsTotal = activityForDay.totalSteps
            // Example: 90 active minutes gives durationInSeconds 5400, which is wrapped as a
            // 5400-second Duration.
            val stepsDuration = Duration(activityForDay.durationInSeconds.toLong(), TimeUnit.SECONDS)
            // Holds a Boolean that is true only once the end of that day lies before now, so a
            // record for the current day gets false.
            val endTimestamp = startTimestamp.endOfDay().isBefore(Timestamp.now())
            val stepsKcal = activityForDay.calories
            // The speed is always zero, and only distance and calories carry measured values.
            val stepsSpeed = Velocity(0.0f, speedUnit)
            var rawDistance = activityForDay.distance
            // The device distance is treated as kilometres and converted only when the preferred
            // unit is MILES, so 5 km becomes about 3.1 miles. For any other unit, the raw number
            // is labelled with the injected distanceUnit.
            val preferredDistance = if (distanceUnit == DistanceUnit.MILES) DistanceConverter().kmToMiles(rawDistance) else rawDistance
            val stepsDistance = Distance(preferredDistance, distanceUnit)
            // A null order throws here, and inside map that failure ends the Single with an error.
            val orderIndex = order!!
            // The finish time is the moment of mapping, not the end of the day.
            val absoluteFinished = Timestamp.now()

            // The arguments are positional, so their order must match the Activity constructor.
            // The type id, the steps label and model.externalOrigin mark the record's kind and
            // source, and each call generates a new random UUID, so two calls give two distinct
            // activities.
            return Activity(
                null,
                null,
                ID_DEVICE_STEPS,
                userId.toLong(),
                0,
                stepsTotal,
                stepsDuration,
                endTimestamp,
                stepsKcal,
                stepsSpeed,
                stepsDistance,
                null,
                null,
                null,
                null,
                null,
                orderIndex,
                startTimestamp,
                absoluteFinished,
                ArrayList(),
                SetType.REPS,
                null,
                null,
                "steps",
                model.externalOrigin,
                false,
                UUID.randomUUID().toString(),
                null,
                null,
                true,
                false,
                null,
                null)
        }
    }

    // Fills the same constructor slots as the steps variant, but with zero repetitions, calories,
    // speed and distance, and with the sleep minutes as the duration.
    private inner class CreateSleepActivityWithOrder internal constructor(private val sleepMinutes: Int, private val forDay: Timestamp) : Func1<Int, Activity> {

        override fun call(order: Int?): Activity {
            val userId = userDetails.getUserId()
            // Example: 420 minutes becomes a Duration of 7 hours.
            val sleepDuration = Duration(sleepMinutes.toLong(), TimeUnit.MINUTES)
            val endTimestamp = forDay.endOfDay().isBefore(Timestamp.now())
            val stepsKcal = 0
            val stepsSpeed = Velocity(0.0f, speedUnit)
            val distanceTraveled = Distance(0.0f, distanceUnit)
            val orderIndex = order!!
            val absoluteStartTimestamp = forDay.startOfDay()
            val absoluteFinished = Timestamp.now()

            return Activity(
                null,
                null,
                ID_DEVICE_SLEEP,
                userId.toLong(),
                0,
                0,
                sleepDuration,
                endTimestamp,
                stepsKcal,
                stepsSpeed,
                distanceTraveled,
                null,
                null,
                null,
                null,
                null,
                orderIndex,
                absoluteStartTimestamp,
                absoluteFinished,
                ArrayList(),
                SetType.REPS,
                null,
                null,
                "sleep",
                model.externalOrigin,
                false,
                UUID.randomUUID().toString(),
                null,
                null,
                true,
                false,
                null,
                null)
        }
    }

    // Holds the type ids passed as the third Activity constructor argument, one for each kind of
    // activity built here.
    companion object {

        private const val ID_DEVICE_SLEEP: Long = 145
        private const val ID_DEVICE_STEPS: Long = 517
    }
}
