/*
 * Holds every column of an activity row as mutable properties and extends SyncableObject. The
 * derived properties give fixed names to existing fields: clientId comes from the local id,
 * plannedFor from the start timestamp, externalId, externalOrigin and externalKey from the import
 * fields, and isDeleted from deleted. The update methods and markAsDone change single fields in
 * place, and none of them touches the database.
 */
package velrato.android.activity_core.domain.model.activity

import velrato.android.activity_core.domain.model.activity.set.SetType
import velrato.android.activity_core.domain.model.activity.set.StrengthSet
import velrato.android.common.domain.conversion.Duration
import velrato.android.common.domain.devices.ExternalOrigin
import velrato.android.common.domain.sync.movetolibrary.SyncableObject
import velrato.android.common.structure.data.unit.Distance
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.unit.Velocity
import java.io.Serializable

/**
 * One activity of the user on a day (a row of the activity instance table). id is the local row
 * id, activityInstanceId the server's id, activityId the id of the activity's definition.
 */
class Activity(
    var id: Long?,
    var activityInstanceId: Long?,
    var activityId: Long,
    var userId: Long?,
    var restAfterExercise: Int?,
    var steps: Int?,
    var duration: Duration,
    var done: Boolean,
    var kcal: Int,
    var speed: Velocity,
    var distance: Distance,
    var workoutId: Long?,
    var planInstanceId: Long?,
    var sourceActivityId: Long?,
    var planId: Long?,
    var planDayIndex: Int?,
    var order: Int,
    var timestamp: Timestamp?,
    var timestampEdit: Timestamp,
    var sets: List<StrengthSet>,
    var setType: SetType,
    var note: String?,
    var personalNote: String?,
    var externalActivityId: String?,
    var origin: ExternalOrigin?,
    var isInSuperset: Boolean,
    var eventId: String?,
    var sourceName: String?,
    var supersetId: Long?,
    var hidden: Boolean,
    var deleted: Boolean,
    var rpe: ActivityRpe?,
    var overrideKcal: Int?
) : SyncableObject(), Serializable {

    /**
     * The id the batch requests send as client_id, by which the server's answer names the activity:
     * the local row id, unique on this device.
     */
    val clientId: String
        get() = id.toString()

    /**
     * When the activity is planned for: its start.
     */
    val plannedFor: Timestamp?
        get() = timestamp

    /**
     * The id the activity has where it was imported from.
     */
    var externalId: String?
        get() = externalActivityId
        set(value) {
            // Writing through externalId changes externalActivityId itself, so externalKey reads
            // the new value.
            externalActivityId = value
        }

    /**
     * Another name for origin: reading and writing it reads and writes origin.
     */
    var externalOrigin: ExternalOrigin?
        get() = origin
        set(value) {
            origin = value
        }

    /**
     * Matches an imported activity with its stored copy.
     */
    val externalKey: String?
        get() = externalActivityId

    /**
     * Reads the deleted field that updateDeleted sets; ActivityRepository's queries leave out rows
     * stored with it set unless asked.
     */
    val isDeleted: Boolean
        get() = deleted

    fun updateDeleted(deleted: Boolean) {
        this.deleted = deleted
    }

    fun updateDistance(distance: Distance) {
        this.distance = distance
    }

    fun updateDuration(duration: Duration) {
        this.duration = duration
    }

    fun updateKcal(kcal: Int) {
        this.kcal = kcal
    }

    fun updateSpeed(speed: Velocity) {
        this.speed = speed
    }

    fun updateSteps(steps: Int) {
        this.steps = steps
    }

    fun updateOrder(order: Int) {
        this.order = order
    }

    fun markAsDone() {
        done = true
    }

    /**
     * Speed from distance and duration (distance per hour, in the distance's unit); zero without a
     * duration.
     */
    fun recalculateSpeed() {
        // Dividing by 3600 as a float keeps fractions of an hour, so 1800 seconds give 0.5 hours.
        val hours = duration.inSeconds() / 3600f
        // Keeps the old speed's unit; 5 distance units over 0.5 hours give 10, and a zero duration
        // gives 0 instead of a division by zero.
        speed = Velocity(if (hours > 0) distance.value / hours else 0f, speed.unit)
    }
}
