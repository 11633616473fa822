/*
 * Models one training session as a syncable record holding identity, timestamps, heart-rate, GPS
 * and pause data as serialized strings, linked activities, a fitpoints score and two dirty flags.
 * Mutable state changes only through the setters and markDeleted/markModified, and markDeleted
 * ends by calling markModified, so a deletion also stamps an update and sets isDirty. The Factory
 * companion builds new sessions either from raw heart rates, GPS points and pauses, which it
 * serializes and scores, or from a list of local activity ids.
 */
package velrato.android.activity_core.trainingsessions.model

import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.activity_core.domain.model.activityheartratesession.HeartRateJsonParser
import velrato.android.activity_core.trainingsessions.parser.TrainingSessionPausesJsonParser
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.domain.sync.movetolibrary.SyncableObject
import velrato.android.features.fitpoints.domain.model.FitpointsCalculator
import velrato.android.features.heartrate.domain.model.HeartRate
import velrato.android.gps_tracking.domain.model.gpspoint.GpsPoint
import velrato.android.gps_tracking.domain.model.gpspoint.GpsPointJsonParser
import velrato.android.gps_tracking.domain.model.gpspoint.GpsStartPointJsonParser
import java.util.Date
import java.util.UUID

/**
 * Constructor parameters without val are copied into the properties below, whose private setters
 * keep changes inside this class.
 */
@Suppress("LongParameterList", "TooManyFunctions")
class TrainingSession(
    val guid: String,
    val userId: Int,
    val performDate: Date,
    val heartRateSession: String?,
    val timestampHrStarted: Timestamp?,
    val timestampCreated: Timestamp,
    val timestampStarted: Timestamp?,
    timestampUpdated: Timestamp,
    timestampDeleted: Timestamp?,
    val timestampCompleted: Timestamp?,
    dirty: Boolean,
    trainingSessionActivities: List<TrainingSessionActivity>?,
    activityInstances: List<Activity>?,
    val gpsStartPoint: String?,
    val gpsRelativePath: String?,
    fitpoints: Int?,
    dirtyFitpoints: Boolean,
    val pauses: String?,
) : SyncableObject() {

    /**
     * Changed only by markModified, which markDeleted also calls.
     */
    var timestampUpdated: Timestamp = timestampUpdated
        private set

    /**
     * Changed by setTimestampDeleted, which also accepts null, and by markDeleted, which sets the
     * current time.
     */
    var timestampDeleted: Timestamp? = timestampDeleted
        private set

    /**
     * Set to true by markModified and to any value by setDirty.
     */
    var isDirty: Boolean = dirty
        private set

    /**
     * Raised to true by markDeleted when fitpoints is positive; otherwise changed only by
     * setDirtyFitpoints.
     */
    var isDirtyFitpoints: Boolean = dirtyFitpoints
        private set

    /**
     * No setter writes this; only markDeleted replaces it, with an empty list.
     */
    var activityInstances: List<Activity>? = activityInstances
        private set

    var trainingSessionActivities: List<TrainingSessionActivity>? = trainingSessionActivities
        private set

    /**
     * setFitpoints changes this without touching isDirtyFitpoints, so callers set that flag
     * themselves.
     */
    var fitpoints: Int? = fitpoints
        private set

    /**
     * Parses with timestampStarted, the same start value create passes to toJson, so both
     * directions use one reference time.
     */
    fun getHeartRates() = HeartRateJsonParser().fromJson(heartRateSession, timestampStarted)

    /**
     * All eighteen values take part, including mutable ones, so two sessions that were equal stop
     * being equal after markModified or a setter runs on one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrainingSession) return false

        if (guid != other.guid) return false
        if (userId != other.userId) return false
        if (performDate != other.performDate) return false
        if (heartRateSession != other.heartRateSession) return false
        if (timestampHrStarted != other.timestampHrStarted) return false
        if (timestampCreated != other.timestampCreated) return false
        if (timestampStarted != other.timestampStarted) return false
        if (timestampUpdated != other.timestampUpdated) return false
        if (timestampDeleted != other.timestampDeleted) return false
        if (timestampCompleted != other.timestampCompleted) return false
        if (isDirty != other.isDirty) return false
        if (trainingSessionActivities != other.trainingSessionActivities) return false
        if (activityInstances != other.activityInstances) return false
        if (gpsStartPoint != other.gpsStartPoint) return false
        if (gpsRelativePath != other.gpsRelativePath) return false
        if (fitpoints != other.fitpoints) return false
        if (isDirtyFitpoints != other.isDirtyFitpoints) return false
        if (pauses != other.pauses) return false

        return true
    }

    /**
     * Mixes the same fields in the same order as equals, with 0 for nulls; because mutable fields
     * are included, mutating a session while it sits in a hashed set or map key changes its
     * bucket.
     */
    override fun hashCode(): Int {
        var result = guid.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + performDate.hashCode()
        result = 31 * result + (heartRateSession?.hashCode() ?: 0)
        result = 31 * result + (timestampHrStarted?.hashCode() ?: 0)
        result = 31 * result + timestampCreated.hashCode()
        result = 31 * result + (timestampStarted?.hashCode() ?: 0)
        result = 31 * result + timestampUpdated.hashCode()
        result = 31 * result + (timestampDeleted?.hashCode() ?: 0)
        result = 31 * result + (timestampCompleted?.hashCode() ?: 0)
        result = 31 * result + isDirty.hashCode()
        result = 31 * result + (trainingSessionActivities?.hashCode() ?: 0)
        result = 31 * result + (activityInstances?.hashCode() ?: 0)
        result = 31 * result + (gpsStartPoint?.hashCode() ?: 0)
        result = 31 * result + (gpsRelativePath?.hashCode() ?: 0)
        result = 31 * result + (fitpoints?.hashCode() ?: 0)
        result = 31 * result + isDirtyFitpoints.hashCode()
        result = 31 * result + (pauses?.hashCode() ?: 0)
        return result
    }

    /**
     * The labels dirty and dirtyFitpoints use the constructor names, not isDirty and
     * isDirtyFitpoints.
     */
    override fun toString(): String {
        return "TrainingSession(guid=$guid, userId=$userId, performDate=$performDate, " +
            "heartRateSession=$heartRateSession, timestampHrStarted=$timestampHrStarted, " +
            "timestampCreated=$timestampCreated, timestampStarted=$timestampStarted, " +
            "timestampUpdated=$timestampUpdated, timestampDeleted=$timestampDeleted, " +
            "timestampCompleted=$timestampCompleted, dirty=$isDirty, " +
            "trainingSessionActivities=$trainingSessionActivities, " +
            "activityInstances=$activityInstances, gpsStartPoint=$gpsStartPoint, " +
            "gpsRelativePath=$gpsRelativePath, fitpoints=$fitpoints, " +
            "dirtyFitpoints=$isDirtyFitpoints, pauses=$pauses)"
    }

    /**
     * Unlike markModified, this leaves timestampUpdated unchanged.
     */
    fun setDirty(dirty: Boolean) {
        isDirty = dirty
    }

    fun setDirtyFitpoints(dirty: Boolean) {
        isDirtyFitpoints = dirty
    }

    fun setFitpoints(fitpoints: Int?) {
        this.fitpoints = fitpoints
    }

    fun setTimestampDeleted(timestamp: Timestamp?) {
        this.timestampDeleted = timestamp
    }

    fun setTrainingSessionActivities(newTrainingSessionActivities: List<TrainingSessionActivity>?) {
        trainingSessionActivities = newTrainingSessionActivities
    }

    /**
     * Stamps deletion, empties both activity lists and then marks the session modified.
     */
    fun markDeleted() {
        timestampDeleted = Timestamp.now()
        activityInstances = mutableListOf()
        trainingSessionActivities = mutableListOf()
        // Null counts as 0: fitpoints null or 0 leaves the flag as it was, 12 sets it true; an
        // already true flag is never cleared here.
        if ((fitpoints ?: 0) > 0) {
            isDirtyFitpoints = true
        }
        // Runs last so the deletion also gets a fresh timestampUpdated and isDirty set.
        markModified()
    }

    /**
     * Uses a new Timestamp.now() call, separate from the one in markDeleted.
     */
    fun markModified() {
        timestampUpdated = Timestamp.now()
        isDirty = true
    }

    companion object Factory {

        /**
         * Heart-rate data, when present, fixes the heart-rate start, the serialized string and
         * fitpoints; GPS points, when present, are trimmed to the start and split into a start
         * point and a relative path; pauses are serialized in all cases.
         */
        @Suppress("LongMethod", "NestedBlockDepth")
        fun create(
            userId: Int,
            plannedDate: Date,
            activities: List<Activity>,
            heartRateSession: List<HeartRate>,
            userMaxHeartRate: Int,
            dirty: Boolean,
            timestampStarted: Timestamp?,
            timestampDeleted: Timestamp?,
            timestampCompleted: Timestamp?,
            gpsPoints: List<GpsPoint>?,
            pauses: List<TrainingSessionPauseTimeFrame>?,
        ): TrainingSession {
            val timestampCreated = Timestamp.now()
            // Created and updated start as the same instant.
            val timestampUpdated = timestampCreated
            var serializedHeartRate: String? = null
            var timestampHrStarted: Timestamp? = null
            var fitpoints: Int? = null
            // With no samples, heart-rate string, start and fitpoints stay null, so fitpointsDirty
            // below is false.
            if (heartRateSession.isNotEmpty()) {
                // The first element's timestamp is used as given; the list is not sorted here.
                timestampHrStarted = heartRateSession[0].timestamp
                serializedHeartRate =
                    HeartRateJsonParser().toJson(heartRateSession, keepContinuousPoints = true, startTimestamp = timestampStarted)
                fitpoints = FitpointsCalculator.calculatePoints(heartRateSession, userMaxHeartRate)
            }

            var gpsStartPoint: String? = null
            var gpsRelativePath: String? = null
            if (!gpsPoints.isNullOrEmpty()) {
                // Non-empty GPS points require timestampStarted; with it null this throws
                // NullPointerException.
                val startTimestamp = timestampStarted!!
                val gpsPointsToSerialize = GpsPointJsonParser.keepPointsAfterStart(gpsPoints, startTimestamp)
                // At least one point must remain after keepPointsAfterStart, or first() throws
                // NoSuchElementException.
                gpsStartPoint = GpsStartPointJsonParser.toJsonString(gpsPointsToSerialize.first())
                gpsRelativePath = GpsPointJsonParser.toRelativeJson(gpsPointsToSerialize, startTimestamp)
            }
            val serializedPauses = TrainingSessionPausesJsonParser.toJsonFromTimeFrames(pauses)
            val guid: String = UUID.randomUUID().toString()
            // Example: fitpoints 5 gives true; 0 or null gives false.
            val fitpointsDirty = fitpoints != null && fitpoints > 0
            // The given activities become activityInstances while trainingSessionActivities is
            // null, the reverse of createWithActivityIds.
            return TrainingSession(guid, userId, plannedDate, serializedHeartRate, timestampHrStarted, timestampCreated, timestampStarted,
                timestampUpdated, timestampDeleted, timestampCompleted, dirty, null, activities, gpsStartPoint, gpsRelativePath,
                fitpoints, fitpointsDirty, serializedPauses)
        }

        /**
         * Builds a session with no heart-rate, GPS, pause or fitpoints data, dirtyFitpoints false
         * and activityInstances null; an empty id list gives an empty link list.
         */
        fun createWithActivityIds(
            userId: Int,
            plannedDate: Date,
            newActivityInstanceIds: List<Long>,
            dirty: Boolean,
            timestampStarted: Timestamp? = null,
            timestampDeleted: Timestamp? = null,
            timestampCompleted: Timestamp? = null,
        ): TrainingSession {
            // Generated first because each link built below carries this guid.
            val guid: String = UUID.randomUUID().toString()
            // Each id becomes one link with that id as local id and a null remote id, in input
            // order; duplicate ids produce duplicate links.
            val trainingSessionActivities = mutableListOf<TrainingSessionActivity>().apply {
                newActivityInstanceIds.forEach { activityInstanceLocalId ->
                    add(TrainingSessionActivity(guid, activityInstanceLocalId, null))
                }
            }.toList()

            val timestampCreated = Timestamp.now()
            val timestampUpdated = timestampCreated
            return TrainingSession(
                guid, userId, plannedDate, null, null, timestampCreated, timestampStarted,
                timestampUpdated, timestampDeleted, timestampCompleted, dirty,
                trainingSessionActivities, null, null, null, null, false, null
            )
        }
    }
}
