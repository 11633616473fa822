/*
 * Turns one Health Connect ExerciseSessionRecord into an Activity for the current user, using
 * calorie and distance totals that the caller supplies, or returns null when the exercise type has
 * no mapping. The exercise type is resolved through HealthConnectActivityTypes, and the injected
 * units set the units of the distance and speed values.
 */
package velrato.android.features.connections.domain.model.healthconnect

import androidx.health.connect.client.records.ExerciseSessionRecord
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.activity_core.domain.model.activity.set.SetType
import velrato.android.common.structure.data.Mapper
import velrato.android.common.structure.data.unit.Distance
import velrato.android.common.structure.data.unit.DistanceUnit
import velrato.android.common.structure.data.unit.Velocity
import velrato.android.common.structure.data.unit.VelocityUnit
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.conversion.Duration
import velrato.android.common.domain.devices.ExternalOrigin
import velrato.android.common.structure.domain.unitSystem.LengthUnitSystem
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HealthConnectActivityMapper @Inject constructor() : Mapper() {

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var lengthUnitSystem: LengthUnitSystem

    @Inject
    lateinit var speedUnit: VelocityUnit

    @Inject
    lateinit var distanceUnit: DistanceUnit

    fun mapExerciseSession(
        exerciseSessionRecord: ExerciseSessionRecord,
        kcal: Double?,
        distance: Double?
    ): Activity? {
        return with(exerciseSessionRecord) {
            val virtuagymActDefId = HealthConnectActivityTypes.toVirtuagymActDefId(exerciseType)
            // A 0 from the lookup means no enum entry matched, so the session is skipped by
            // returning null.
            if (virtuagymActDefId == 0) {
                return null
            }

            // A missing distance becomes 0. The raw Double is labelled with distanceUnit as it
            // stands, so the caller must supply it in that unit.
            val activityDistance = if (distance != null) {
                Distance(distance.toFloat(), distanceUnit)
            } else {
                Distance(0f, distanceUnit)
            }
            val activitySpeed = Velocity(0f, speedUnit)
            val activityStartTimestamp = Timestamp.Factory.fromMillis(startTime.toEpochMilli())
            val activityEndTimestamp = Timestamp.Factory.fromMillis(endTime.toEpochMilli())

            // The duration is the difference in seconds between end and start, so 10:00:00 to
            // 10:45:00 gives 2700. kcal is truncated to Int, so 250.9 becomes 250 and null becomes
            // 0. The record's metadata.id, ExternalOrigin.HEALTH_CONNECT and a fresh random UUID
            // are also passed in.
            Activity(
                null,
                null,
                virtuagymActDefId.toLong(),
                userDetails.getUserId().toLong(),
                0,
                0,
                Duration(activityEndTimestamp.getSeconds() - activityStartTimestamp.getSeconds(), TimeUnit.SECONDS),
                true,
                kcal?.toInt() ?: 0,
                activitySpeed,
                activityDistance,
                null,
                null,
                null,
                null,
                null,
                1,
                Timestamp.Factory.fromMillis(startTime.toEpochMilli()),
                Timestamp.Factory.now(),
                arrayListOf(),
                SetType.REPS,
                null,
                null,
                metadata.id,
                ExternalOrigin.HEALTH_CONNECT,
                false,
                UUID.randomUUID().toString(),
                null,
                null,
                true,
                false,
                null,
                null
            ).apply {
                // Speed was created as 0 above and is only recalculated on the new Activity when a
                // distance was given; otherwise it stays 0.
                if (distance != null)
                    recalculateSpeed()
            }
        }
    }
}
