/*
 * Pulls exercise sessions, step records and heart-rate samples from Health Connect and merges them
 * into the local activity store, one calendar day at a time. Exercise and step reads start as a
 * full ranged read and then use change tokens kept in preferences, so later syncs only see what
 * changed. Each affected day runs the same path: filter the day's mapped activities, build or
 * refresh a single daily steps activity, diff against stored Health Connect activities, then
 * insert, update or restore. Heart-rate records long enough to count as sessions are then matched
 * to that day's new and updated activities and saved as training sessions.
 */
package velrato.android.features.connections.domain.model.healthconnect

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.aggregate.AggregationResult
import androidx.health.connect.client.changes.Change
import androidx.health.connect.client.changes.DeletionChange
import androidx.health.connect.client.changes.UpsertionChange
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ChangesTokenRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import velrato.android.activity_core.domain.db.activity.ActivityDataMapper
import velrato.android.activity_core.domain.db.activity.ActivityRepository
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.activity_core.domain.model.activity.ActivityFactory
import velrato.android.activity_core.trainingsessions.domain.GpsCardioSessionInteractor
import velrato.android.activity_core.trainingsessions.domain.HeartRateCardioSessionInteractor
import velrato.android.activity_core.trainingsessions.domain.TrainingSessionInteractor
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.data.unit.DistanceUnit
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.conversion.Duration
import velrato.android.common.domain.devices.ExternalOrigin
import velrato.android.common.VelratoPrefs
import velrato.android.common.extensions.forEachAsync
import velrato.android.features.heartrate.domain.MaxHeartRateManager
import velrato.android.features.heartrate.domain.model.HeartRate
import velrato.android.logging.Logger
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stateless apart from the injected collaborators, the cached client and the change tokens in app
 * preferences; updateActivities is the only entry point and drives every other method.
 */
class HealthConnectActivityInteractor @Inject constructor() {

    /**
     * All collaborators are field-injected lateinit properties, so touching any of them, including
     * through lazyClient, before injection has run throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var vgHealthConnectClient: VgHealthConnectClient

    @Inject
    lateinit var healthConnect: HealthConnect

    @Inject
    lateinit var healthConnectActivityMapper: HealthConnectActivityMapper

    @Inject
    lateinit var activityDataMapper: ActivityDataMapper

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var activityRepository: ActivityRepository

    @Inject
    lateinit var activityFactory: ActivityFactory

    @Inject
    lateinit var healthConnectPermissionInteractor: HealthConnectPermissionInteractor

    @Inject
    lateinit var heartRateCardioSessionInteractor: HeartRateCardioSessionInteractor

    @Inject
    lateinit var gpsSessionInteractor: GpsCardioSessionInteractor

    /**
     * Built on first access and then cached for the life of this instance; a null result is cached
     * too, so a missing client is not retried until a new interactor is created.
     */
    private val lazyClient: Lazy<HealthConnectClient?> = lazy {
        vgHealthConnectClient.getClient()
    }

    /**
     * Returns false when no sync ran (connection disabled, no read permission or no client) and
     * true once every affected day has been processed; exceptions from Health Connect or the
     * database propagate to the caller.
     */
    suspend fun updateActivities(lastSyncTimestampMillis: Long): Boolean {
        if (!healthConnect.isConnectionEnabled()) {
            return false
        }

        // Without any read permission or a usable client the connection is torn down, so the next
        // call exits at the isConnectionEnabled check.
        val clientCreated = healthConnectPermissionInteractor.hasAnyReadPermission()
        if (!clientCreated || lazyClient.value == null) {
            healthConnect.disconnect(false)
            return false
        }

        // A zero or negative value means there is no previous sync, so the first sync covers only
        // today from midnight.
        val startTimestampMillis = if (lastSyncTimestampMillis <= 0) {
            Timestamp.Factory.now().startOfDay().millis
        } else {
            lastSyncTimestampMillis
        }

        updateHealthConnectActivities(startTimestampMillis)
        return true
    }

    /**
     * The range from fromDate to untilDate is used only for initial reads; once change tokens are
     * stored, exercises and steps come from the change feeds and this range is ignored for them.
     */
    private suspend fun updateHealthConnectActivities(lastSyncTimestampMillis: Long) {
        val client = lazyClient.value ?: return

        // Start date is limited to at most 30 days ago
        val fromDate = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(clampStartTimestamp(lastSyncTimestampMillis)),
            ZoneId.systemDefault()
        )
        // The end of the initial read is the current wall-clock time, taken in the same system
        // zone as fromDate.
        val untilDate = LocalDateTime.now()

        // Get all activities (exercises and Google Fit steps)
        val exerciseRecords = getExerciseRecords(client, fromDate, untilDate)
        val stepRecords = getStepsRecords(client, fromDate, untilDate)

        // Computed once per sync and reused for every session; an empty set means no aggregate
        // call is made, leaving calories and distance null.
        val aggregationTypes = getExtraDataTypesToAggregate()

        val activities = mutableListOf<Activity>()

        for (exerciseSession in exerciseRecords) {
            var calories: Double? = null
            var distance: Double? = null

            // One aggregate request per exercise session, limited to that session's own start and
            // end, so the totals belong to that session only.
            if (aggregationTypes.isNotEmpty()) {
                val aggregationResult = aggregateExtraExerciseData(
                    client,
                    aggregationTypes,
                    exerciseSession.startTime,
                    exerciseSession.endTime
                )

                // Both values stay null when the matching permission is missing or Health Connect
                // has no data for the window.
                calories = aggregationResult[TotalCaloriesBurnedRecord.ENERGY_TOTAL]?.inKilocalories
                // Distance is converted to the user's chosen unit here, so the stored value and
                // the 120 limit in validateActivityValues are in miles or kilometres depending on
                // that setting.
                distance = if (userDetails.distanceUnit == DistanceUnit.MILES) {
                    aggregationResult[DistanceRecord.DISTANCE_TOTAL]?.inMiles
                } else {
                    aggregationResult[DistanceRecord.DISTANCE_TOTAL]?.inKilometers
                }
            }

            // A null result means the mapper rejected the session, and it is dropped from this
            // sync.
            val activity = healthConnectActivityMapper.mapExerciseSession(
                exerciseSession,
                calories,
                distance
            )

            if (activity != null) {
                activities.add(activity)
            }
        }

        // Every mapped activity must have plannedFor set; a null here throws. Each entry is the
        // millisecond value of the day's start, used as the day key.
        val uniqueDays = activities.map {
            it.plannedFor!!.startOfDay().millis
        }.toMutableList()

        // Step records add their own days, so a day that has only steps, and no exercise, is still
        // processed.
        uniqueDays.addAll(stepRecords.map { Timestamp(it.startTime.toEpochMilli(), TimeUnit.MILLISECONDS).startOfDay().millis })

        // Flatten activities into daily activities
        uniqueDays.distinct().forEach { day ->
            val timestamp = Timestamp.Factory.fromMillis(day)
            // Activities outside the validation limits are removed here, so they are neither
            // inserted nor used to update a stored copy for that day.
            val dailyActivities = activities.filter { it.plannedFor!!.isSameDayAs(timestamp) }
                .filter {
                    validateActivityValues(it)
                }
                .toMutableList()

            val start = Instant.ofEpochMilli(timestamp.startOfDay().millis)
            val end = Instant.ofEpochMilli(timestamp.endOfDay().millis)
            // Heart rate is read for the whole local day, midnight to end of day, independent of
            // the exercise times.
            val heartRateSessionsForDay = getHeartRateDataForPeriod(client, start, end)

            // The daily steps activity is appended after validation, so it is never checked
            // against the kcal, distance and speed limits.
            val stepsActivity = createStepsActivityForDay(stepRecords, timestamp)
            if (stepsActivity != null) {
                dailyActivities.add(stepsActivity)
            }

            // Each day is diffed and written separately, and the last-sync time is set after each
            // one.
            replaceHealthConnectActivitiesForDay(timestamp, dailyActivities, heartRateSessionsForDay)
        }
    }

    /**
     * Example: a start 45 days back gives daysUntil of 45, which is over 30, so the result becomes
     * midnight 30 days before now; a start 10 days back is returned unchanged with its exact time
     * of day.
     */
    private fun clampStartTimestamp(start: Long): Long {
        var startDate = Timestamp.Factory.fromMillis(start)
        val endDate = Timestamp.Factory.now()

        // Max range of 30 days but keep current time as endDate
        if (startDate.daysUntil(endDate) > 30) {
            val calendar = endDate.toCalendar()
            calendar.add(Calendar.DAY_OF_YEAR, -30)
            // Only a clamped start is moved to the start of its day; an unclamped start keeps its
            // original time.
            startDate = Timestamp.Factory.fromMillis(calendar.timeInMillis).startOfDay()
        }

        return startDate.millis
    }

    private suspend fun getExerciseRecords(
        client: HealthConnectClient,
        fromDate: LocalDateTime,
        untilDate: LocalDateTime
    ): List<ExerciseSessionRecord> {
        // With no exercise permission the exercise list is empty and the exercise change token is
        // neither read nor advanced.
        if (!healthConnectPermissionInteractor.hasExerciseReadPermission()) {
            return emptyList()
        }

        Logger.d("Health Connect requesting exercises")

        val token = VelratoAppBase.prefs
            .getString(PREF_HEALTH_CONNECT_EXERCISE_CHANGES_TOKEN, "")

        // A blank stored token is the sign that no exercise sync has completed yet; clearing the
        // preference forces a new full ranged read.
        val isInitialSync = token.isBlank()

        return if (isInitialSync) {
            getInitialExerciseRecords(client, fromDate, untilDate)
        } else {
            processExerciseChanges(client)
        }
    }

    private suspend fun getInitialExerciseRecords(
        client: HealthConnectClient,
        fromDate: LocalDateTime,
        untilDate: LocalDateTime
    ): List<ExerciseSessionRecord> {
        // Positional arguments fill dataOriginFilter (all sources), ascendingOrder and pageSize of
        // 1000.
        val request = ReadRecordsRequest(
            recordType = ExerciseSessionRecord::class,
            timeRangeFilter = TimeRangeFilter.between(fromDate, untilDate),
            emptySet(),
            true,
            1000
        )

        val response = client.readRecords(request)
        val allRecords = response.records.toMutableList()

        var nextPageToken: String? = response.pageToken
        // Pages are fetched until Health Connect returns a null or blank page token, collecting
        // every record in the range before any mapping happens.
        while (!nextPageToken.isNullOrBlank()) {
            val nextRequest = ReadRecordsRequest(
                recordType = ExerciseSessionRecord::class,
                timeRangeFilter = TimeRangeFilter.between(fromDate, untilDate),
                dataOriginFilter = emptySet(),
                ascendingOrder = true,
                pageSize = 1000,
                pageToken = nextPageToken
            )

            val nextResponse = client.readRecords(nextRequest)
            allRecords.addAll(nextResponse.records)
            nextPageToken = nextResponse.pageToken
        }

        // The change token is requested only after all pages are read and then stored, so the next
        // sync reads changes from this point instead of repeating the range read.
        val changesResponse = client.getChangesToken(
            ChangesTokenRequest(setOf(ExerciseSessionRecord::class))
        )
        VelratoAppBase.prefs.setString(
            PREF_HEALTH_CONNECT_EXERCISE_CHANGES_TOKEN,
            changesResponse
        )

        return allRecords
    }

    /**
     * Returns only inserted or updated sessions; deleted ones are handled here as a side effect
     * and are not part of the returned list.
     */
    private suspend fun processExerciseChanges(client: HealthConnectClient): List<ExerciseSessionRecord> {
        val token = VelratoAppBase.prefs.getString(PREF_HEALTH_CONNECT_EXERCISE_CHANGES_TOKEN, "")
        // getExerciseRecords calls this only with a non-blank token, so the fresh-token branch is
        // only reached if the preference is blank here.
        val currentToken = if (token.isNotBlank()) token else client.getChangesToken(
            ChangesTokenRequest(setOf(ExerciseSessionRecord::class))
        )
        val allChanges = mutableListOf<Change>()
        var nextToken = currentToken

        // Changes are drained until hasMore is false, each call continuing from the token returned
        // by the previous one.
        do {
            val resp = client.getChanges(nextToken ?: "")
            allChanges.addAll(resp.changes)
            nextToken = resp.nextChangesToken
        } while (resp.hasMore)

        // The newest token is stored before the changes are handled, so these changes are not read
        // again on the next sync.
        VelratoAppBase.prefs.setString(PREF_HEALTH_CONNECT_EXERCISE_CHANGES_TOKEN, nextToken)

        // Process deletions and updates
        val deletedIds = mutableListOf<String>()
        val records = mutableListOf<ExerciseSessionRecord>()

        // The token was requested for ExerciseSessionRecord only, which is what the cast in the
        // upsertion branch relies on; other change types are ignored.
        for (change in allChanges) {
            when (change) {
                is UpsertionChange ->
                    records.add(change.record as ExerciseSessionRecord)

                is DeletionChange ->
                    deletedIds.add(change.recordId)
            }
        }

        // Deleted Health Connect record ids are matched against local activities' external ids.
        handleDeletedRecords(deletedIds)

        return records
    }

    /**
     * Same token handling as getExerciseRecords, but for step records and with its own preference
     * key.
     */
    private suspend fun getStepsRecords(
        client: HealthConnectClient,
        fromDate: LocalDateTime,
        untilDate: LocalDateTime
    ): List<StepsRecord> {
        if (!healthConnectPermissionInteractor.hasStepsReadPermission()) {
            return emptyList()
        }

        Logger.d("Health Connect requesting steps")

        val token = VelratoAppBase.prefs
            .getString(PREF_HEALTH_CONNECT_STEPS_CHANGES_TOKEN, "")

        val isInitialSync = token.isBlank()

        return if (isInitialSync) {
            getStepsRecordsForDay(client, fromDate, untilDate)
        } else {
            processStepChanges(client)
        }
    }

    /**
     * Despite the day wording, this reads any given range; it does the initial full step read and
     * the per-day re-reads in processStepChanges.
     */
    private suspend fun getStepsRecordsForDay(
        client: HealthConnectClient,
        fromDate: LocalDateTime,
        untilDate: LocalDateTime
    ): List<StepsRecord> {
        val request = ReadRecordsRequest(
            recordType = StepsRecord::class,
            timeRangeFilter = TimeRangeFilter.between(fromDate, untilDate),
            emptySet(),
            true,
            1000
        )

        val response = client.readRecords(request)
        val allRecords = response.records.toMutableList()

        var nextPageToken: String? = response.pageToken
        while (!nextPageToken.isNullOrBlank()) {
            val nextRequest = ReadRecordsRequest(
                recordType = StepsRecord::class,
                timeRangeFilter = TimeRangeFilter.between(fromDate, untilDate),
                dataOriginFilter = emptySet(),
                ascendingOrder = true,
                pageSize = 1000,
                pageToken = nextPageToken
            )

            val nextResponse = client.readRecords(nextRequest)
            allRecords.addAll(nextResponse.records)
            nextPageToken = nextResponse.pageToken
        }

        // Each call requests and stores a new steps change token, including the per-day re-reads
        // triggered by processStepChanges.
        val changesResponse = client.getChangesToken(
            ChangesTokenRequest(setOf(StepsRecord::class))
        )
        VelratoAppBase.prefs.setString(
            PREF_HEALTH_CONNECT_STEPS_CHANGES_TOKEN,
            changesResponse
        )

        return allRecords
    }

    /**
     * Only days touched by upserted step records are reloaded in full, because the daily steps
     * activity is a total over the whole day rather than a single record.
     */
    private suspend fun processStepChanges(client: HealthConnectClient): List<StepsRecord> {
        val token = VelratoAppBase.prefs.getString(PREF_HEALTH_CONNECT_STEPS_CHANGES_TOKEN, "")
        val currentToken = if (token.isNotBlank()) token else client.getChangesToken(
            ChangesTokenRequest(setOf(StepsRecord::class))
        )
        val allChanges = mutableListOf<Change>()
        var nextToken = currentToken

        do {
            val resp = client.getChanges(nextToken ?: "")
            allChanges.addAll(resp.changes)
            nextToken = resp.nextChangesToken
        } while (resp.hasMore)

        // As with exercises, the advanced token is stored before the changed days are re-read.
        VelratoAppBase.prefs.setString(PREF_HEALTH_CONNECT_STEPS_CHANGES_TOKEN, nextToken)

        // Collect changed days
        val changedDays = allChanges.mapNotNull { change ->
            when (change) {
                is UpsertionChange -> {
                    // A record is keyed to the day of its start time, so a record crossing
                    // midnight marks only its first day.
                    val step = change.record as StepsRecord
                    Timestamp(step.startTime.toEpochMilli(), TimeUnit.MILLISECONDS).startOfDay()
                }

                else -> null
            }
        }

        val steps = mutableListOf<StepsRecord>()

        // Re-read each changed day
        changedDays.distinct().forEach { day ->
            val fromDate = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(clampStartTimestamp(day.startOfDay().millis)),
                ZoneId.systemDefault()
            )
            // Both bounds pass through clampStartTimestamp, so a changed day older than 30 days is
            // read from the clamped start instead of its own midnight.
            val untilDate = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(clampStartTimestamp(day.endOfDay().millis)),
                ZoneId.systemDefault()
            )

            // This re-read also stores a fresh steps change token, replacing the one saved just
            // above.
            val stepsForDay = getStepsRecordsForDay(client, fromDate, untilDate)
            steps.addAll(stepsForDay)
        }

        return steps
    }

    /**
     * External ids here are Health Connect record ids of deleted exercise sessions.
     */
    private suspend fun handleDeletedRecords(externalIds: List<String>) {
        if (externalIds.isEmpty()) {
            return // No external IDs provided, exit early
        }

        // Only local activities that carry one of these ids are affected; ids with no local match
        // are skipped.
        val activitiesToDelete = activityRepository.findByExternalIds(externalIds)

        // Training sessions built on these activities are cleaned up before the activities
        // themselves are deleted.
        TrainingSessionInteractor.cleanUpTrainingSessionsByRemovedActivities(
            activitiesToDelete
        )

        // Each matched activity is deleted through the data mapper using forEachAsync.
        activitiesToDelete.forEachAsync { activity ->
            activityDataMapper.deleteActivity(activity)
        }
    }

    /**
     * Sums the requested metrics over one session's window; the result holds entries only for
     * metrics that had data.
     */
    private suspend fun aggregateExtraExerciseData(
        client: HealthConnectClient,
        aggregateTypes: Set<AggregateMetric<*>>,
        fromDate: Instant,
        untilDate: Instant
    ): AggregationResult {
        Logger.d("Health Connect requesting extra exercise data")

        val aggregateRequest = AggregateRequest(
            metrics = aggregateTypes,
            timeRangeFilter = TimeRangeFilter.between(fromDate, untilDate)
        )

        return client.aggregate(aggregateRequest)
    }

    /**
     * Calories and distance are aggregated only as extras for exercise sessions, so without
     * exercise permission nothing is aggregated even if those permissions are granted.
     */
    private suspend fun getExtraDataTypesToAggregate(): Set<AggregateMetric<*>> {
        val aggregateTypes = mutableSetOf<AggregateMetric<*>>()

        if (!healthConnectPermissionInteractor.hasExerciseReadPermission()) {
            return aggregateTypes
        }

        if (healthConnectPermissionInteractor.hasCaloriesReadPermission()) {
            aggregateTypes.add(TotalCaloriesBurnedRecord.ENERGY_TOTAL)
        }

        if (healthConnectPermissionInteractor.hasDistanceReadPermission()) {
            aggregateTypes.add(DistanceRecord.DISTANCE_TOTAL)
        }

        return aggregateTypes
    }

    /**
     * Decides whether a stored activity may be matched and updated, based on whether the
     * permission for its source is still granted.
     */
    private suspend fun shouldProcessActivity(activity: Activity): Boolean {
        if (healthConnectPermissionInteractor.hasAllReadPermissions()) {
            return true
        }

        // An activity with a positive step count is treated as the daily steps activity;
        // everything else counts as an exercise.
        val steps = activity.steps
        if (steps != null && steps > 0) {
            // Steps activity, needs the steps permission
            return healthConnectPermissionInteractor.hasStepsReadPermission()
        } else {
            // Exercise activity, needs the exercise permission
            return healthConnectPermissionInteractor.hasExerciseReadPermission()
        }
    }

    /**
     * Returns false for values beyond fixed limits; such activities are logged and reported but
     * not thrown on, and the caller drops them.
     */
    private fun validateActivityValues(activity: Activity): Boolean {
        // All three limits are inclusive; for example 9999 kcal passes and 10000 fails. Distance
        // and speed compare raw values in whatever unit they were stored in.
        val valuesValid = activity.kcal <= 9999 &&
            activity.distance.value <= 120 &&
            activity.speed.value <= 80

        if (!valuesValid) {
            val message =
                "Values: ${activity.duration.seconds} seconds | ${activity.kcal} kcal | ${activity.distance.value} distance | ${activity.speed.value} speed"
            Logger.d("Activity: $activity")
            Logger.d(message)

            // The exception is created only to be reported through the logger, and the sync
            // continues.
            Logger.logException(Exception("Health Connect Activity Data Beyond Limit"))
        }

        return valuesValid
    }

    /**
     * Runs the database diff for one day on the IO dispatcher.
     */
    private suspend fun replaceHealthConnectActivitiesForDay(
        timestamp: Timestamp,
        activities: List<Activity>,
        heartRateSessionsForDay: List<List<HeartRate>>
    ) {
        return withContext(Dispatchers.IO) {
            // Deleted rows are included so that an activity that reappears in Health Connect can
            // be restored instead of inserted a second time.
            val localActivities = activityRepository.findByExternalOriginForDay(
                ExternalOrigin.HEALTH_CONNECT.technicalName,
                timestamp,
                userDetails.userId,
                withDeleted = true
            )

            // Compare activities to calculate database changes
            applyHealthConnectDatabaseChanges(
                activities.toMutableList(),
                localActivities,
                heartRateSessionsForDay
            )

            // The last-sync time is written after each day, not once at the end of the sync.
            healthConnect.setLastSyncTime(Timestamp.Factory.now())
        }
    }

    /**
     * newActivities is changed in place: matched entries are removed, so what remains at the end
     * is exactly the set to insert.
     */
    private suspend fun applyHealthConnectDatabaseChanges(
        newActivities: MutableList<Activity>,
        localActivities: List<Activity>,
        heartRateSessionsForDay: List<List<HeartRate>>
    ) {
        val updatedActivities = mutableListOf<Activity>()

        // Stored activities with no matching incoming activity are left as they are; nothing here
        // deletes them.
        for (oldActivity in localActivities) {
            if (shouldProcessActivity(oldActivity)) {
                // Matching is by externalKey; only the first incoming activity with that key is
                // paired with each stored one.
                val newActivityWithExternalId = newActivities
                    .firstOrNull { oldActivity.externalKey == it.externalKey }

                if (newActivityWithExternalId != null) {
                    // Activity already present, remove from insert list
                    newActivities.remove(newActivityWithExternalId)

                    // Restore if activity has been deleted
                    if (oldActivity.isDeleted) {
                        // A restored activity is queued for update even if its data is unchanged.
                        oldActivity.updateDeleted(false)
                        updatedActivities.add(oldActivity)
                    }

                    // Check if activity data has been updated
                    val updated = hasActivityChanged(oldActivity, newActivityWithExternalId)
                    // If data also changed, the restored entry is removed first so the activity
                    // appears once in the update list.
                    if (updated) {
                        // Remove and re-add to update list
                        updatedActivities.remove(oldActivity)

                        oldActivity.updateDistance(newActivityWithExternalId.distance)
                        oldActivity.updateDuration(newActivityWithExternalId.duration)
                        oldActivity.updateKcal(newActivityWithExternalId.kcal)
                        oldActivity.updateSpeed(newActivityWithExternalId.speed)

                        // The incoming activity must have plannedFor set; it is marked done only
                        // when that time is not in the future.
                        val plannedFor = newActivityWithExternalId.plannedFor!!
                        if (!plannedFor.isInFuture()) {
                            oldActivity.markAsDone()
                        }

                        // Only a non-null incoming step count overwrites the stored steps; a null
                        // leaves them as they were.
                        val heartRate = newActivityWithExternalId.steps
                        if (heartRate != null) {
                            oldActivity.updateSteps(heartRate)
                        }

                        updatedActivities.add(oldActivity)
                    }
                }
            }
        }

        // The unchanged count is stored activities minus updated ones, so it also counts stored
        // activities that were skipped or had no match.
        if (VelratoPrefs.DEBUG) {
            Logger.d(
                "Health Connect DB Changes - Inserted : ${newActivities.size}"
            )
            Logger.d(
                "Health Connect DB Changes - Updated : ${updatedActivities.size}"
            )
            Logger.d(
                "Health Connect DB Changes - Unchanged : ${localActivities.size - updatedActivities.size}"
            )
        }

        // Updates are written by local id through forEachAsync before new activities are inserted.
        updatedActivities.forEachAsync { activity ->
            activityDataMapper.updateByLocalIdAsync(activity)
        }

        // New activities get consecutive order values after the day's existing ones before being
        // inserted.
        val newActivitiesList = applyOrderForDay(newActivities)
        activityDataMapper.insertActivities(newActivitiesList)

        // With no heart-rate sessions for the day, no training sessions are built.
        if (heartRateSessionsForDay.isEmpty()) {
            return
        }

        Logger.d("Health Connect HR - heart rate sessions found : ${heartRateSessionsForDay.size}")

        // Only activities inserted or updated in this run can be linked to heart rate; the daily
        // steps activity is excluded by its fixed external id.
        val activities = (newActivities + updatedActivities)
            // Skip Google Fit Steps
            .filter { it.externalId != EXTERNAL_GOOGLE_FIT_STEPS_ID }

        assignActivitiesToHeartRateSessions(activities, heartRateSessionsForDay)
    }

    /**
     * All given activities receive orders based on the first one's day, which holds because the
     * caller passes activities from a single day.
     */
    private suspend fun applyOrderForDay(newActivities: List<Activity>): List<Activity> {
        if (newActivities.isEmpty()) {
            return newActivities
        }

        val firstActivity = newActivities.first()
        val plannedFor = firstActivity.plannedFor
            ?: return newActivities

        // Example: if getNextOrderForDay returns 3 for three new activities, they get orders 3, 4
        // and 5.
        val openKey = userDetails.userId.toLong()
        var order = activityRepository.getNextOrderForDay(
            openKey,
            plannedFor
        )

        newActivities.forEach {
            it.updateOrder(order.toInt())
            ++order
        }

        return newActivities
    }

    /**
     * Links activities to heart-rate sessions by time overlap and groups them by session start.
     */
    private suspend fun assignActivitiesToHeartRateSessions(
        activities: List<Activity>,
        heartRateSessionsForDay: List<List<HeartRate>>
    ) {
        val trainingSessions = mutableMapOf<Timestamp, MutableList<Activity>>()
        // Maps each session's first sample time to its last; two sessions with the same first time
        // share one key, and the later one's end is kept.
        val heartRateFrames = mutableMapOf<Timestamp, Timestamp>()

        // first() and last() are safe here because getHeartRateDataForPeriod keeps only records
        // with at least 10 samples.
        heartRateSessionsForDay.forEach {
            val heartRateSessionTimeframeStart: Timestamp = it.first().timestamp
            val heartRateSessionTimeframeEnd: Timestamp = it.last().timestamp
            Logger.d("Health Connect HR - Heart rate session start time: $heartRateSessionTimeframeStart, end time: $heartRateSessionTimeframeEnd")

            heartRateFrames[heartRateSessionTimeframeStart] = heartRateSessionTimeframeEnd
        }

        Logger.d("Health Connect HR - activities amount: ${activities.size}")
        Logger.d("Health Connect HR - heart rate sessions amount: ${heartRateSessionsForDay.size}")

        activities.forEach { activity ->
            val bufferInMillis = TimeUnit.SECONDS.toMillis(15)
            // Activities without plannedFor are skipped and never linked.
            val activityPlannedFor = activity.plannedFor
                ?: run {
                    Logger.d("Health Connect HR - Activity plannedFor is null")
                    return@forEach
                }
            val activityPlannedForFormatted = activityPlannedFor
            Logger.d("Health Connect HR - Checking activity planned for: $activityPlannedForFormatted")

            run loop@{
                // Sessions are tried in the order they were read; the first session that fits
                // takes the activity, so an activity joins at most one session.
                heartRateFrames.entries.forEach { heartRateTimeFrame ->
                    val startActivity = activityPlannedFor.millis
                    // Activity duration is in seconds, so multiply by 1000 to get milliseconds
                    val endActivity =
                        startActivity + (activity.duration.seconds * TimeUnit.SECONDS.toMillis(1))

                    // Example: an activity at 10:00:00 lasting 1800 seconds ends at 10:30:00; a
                    // session from 09:59:50 to 10:30:10 matches the second test because 10:00:00
                    // is not before 09:59:35 and 10:30:00 is not after 10:30:25.
                    val startHeartRate = heartRateTimeFrame.key.millis
                    val endHeartRate = heartRateTimeFrame.value.millis

                    // Check if the activity matches any heart rate session with a 15-second buffer
                    if (startHeartRate >= startActivity - bufferInMillis && endHeartRate <= endActivity + bufferInMillis ||
                        (startActivity >= startHeartRate - bufferInMillis && endActivity <= endHeartRate + bufferInMillis)
                    ) {
                        // Several activities can end up in the same session's list.
                        trainingSessions.getOrPut(heartRateTimeFrame.key) { mutableListOf() }
                            .add(activity)
                        Logger.d("Health Connect HR - Activity matched with heart rate session from ${heartRateTimeFrame.key} to ${heartRateTimeFrame.value}")
                        // Returning to the loop label ends the scan of sessions for this activity
                        // only, and the outer forEach moves on to the next activity.
                        return@loop // Exit loop once a match is found
                    } else {
                        Logger.d("Health Connect HR - Activity did not match with heart rate session from ${heartRateTimeFrame.key} to ${heartRateTimeFrame.value}")
                    }
                }
            }
        }

        if (VelratoPrefs.DEBUG) {
            Logger.d("Health Connect DB Changes - Training sessions: ${trainingSessions.size}")
        }
        Logger.d("Health Connect HR - Saving ${trainingSessions.size} training sessions")

        // Sessions that matched no activity are absent from the map and are not saved.
        saveHealthConnectTrainingSessions(trainingSessions, heartRateSessionsForDay)
    }

    /**
     * For each grouped session, its samples are found again by first-sample time and saved
     * together with the activities linked to it.
     */
    private suspend fun saveHealthConnectTrainingSessions(
        trainingSessionActivities: MutableMap<Timestamp, MutableList<Activity>>,
        heartRateSessionsForDay: List<List<HeartRate>>
    ) {
        for (trainingSession in trainingSessionActivities) {
            // When two sample lists share a first timestamp, the first one in the read order is
            // used.
            val heartRateSamples = heartRateSessionsForDay.firstOrNull {
                it.first().timestamp == trainingSession.key
            }

            // A key with no matching sample list is skipped without saving anything.
            heartRateSamples?.let {
                TrainingSessionInteractor.saveAsTrainingSession(
                    userDetails.userId,
                    trainingSession.value,
                    trainingSession.key,
                    it,
                    MaxHeartRateManager(userDetails),
                    heartRateCardioSessionInteractor,
                    gpsSessionInteractor,
                    markHeartRateEndWithNow = false
                )
            }
        }
    }

    /**
     * Changes are detected only in steps, kcal, duration, distance and speed; a change only in
     * plannedFor or another field is not treated as an update.
     */
    private fun hasActivityChanged(oldActivity: Activity, newActivity: Activity): Boolean {
        return oldActivity.steps != newActivity.steps ||
            oldActivity.kcal != newActivity.kcal ||
            oldActivity.duration.seconds != newActivity.duration.seconds ||
            oldActivity.distance.value != newActivity.distance.value ||
            oldActivity.speed.value != newActivity.speed.value
    }

    /**
     * Builds or refreshes the single steps activity for a day, returning null only when there are
     * no steps and no stored steps activity exists.
     */
    private suspend fun createStepsActivityForDay(
        stepsSessionsForDay: List<StepsRecord>,
        timestamp: Timestamp
    ): Activity? {
        return withContext(Dispatchers.IO) {
            // The stored steps activity is looked up by its fixed external id for this day and
            // user.
            val calendarToday: Activity? = activityRepository.findByExternalIdForDay(
                EXTERNAL_GOOGLE_FIT_STEPS_ID,
                timestamp,
                userDetails.userId
            )
            // Only records that start and end inside the day are counted, so a record crossing
            // midnight is counted on neither day.
            val stepRecords = stepsSessionsForDay.filter {
                // Filter records that fit within the selected day
                it.startTime.toEpochMilli() >= timestamp.startOfDay()
                    .millis && it.endTime.toEpochMilli() <= timestamp.endOfDay().millis
            }

            // The sum is kept as Long and converted to Int only when stored.
            val totalSteps = stepRecords.fold(0L) { acc, stepsRecord ->
                acc + stepsRecord.count
            }

            // Example: 10000 steps and 75 kg give 10000 * 0.75 / 1000 = 7.5, then 7.5 * 55.0 =
            // 412.5, truncated to 412 kcal.
            val stepsNotableDistanceNear =
                (totalSteps * 0.75 / 1000 * (userDetails.weight.kilograms * 55.0 / 75)).toInt()

            // Cases are checked in order: refresh the stored activity, create a new one, or return
            // the stored one (or null) untouched.
            return@withContext when {
                // The stored activity is changed in memory and returned;
                // applyHealthConnectDatabaseChanges decides whether it is written back.
                totalSteps > 0 && calendarToday != null -> {
                    calendarToday.updateSteps(totalSteps.toInt())
                    calendarToday.updateKcal(stepsNotableDistanceNear)
                    calendarToday
                }

                totalSteps > 0 -> {
                    val userWeight = userDetails.weight
                    // The activity info is built with this fixed type id and the user's weight,
                    // then overwritten with the day's steps, kcal, fixed external id, Health
                    // Connect origin and zero duration.
                    val newCalendarToday = activityFactory.createActivityInfo(
                        517L,
                        timestamp,
                        false,
                        null,
                        userWeight
                    ).also {
                        it.activity.steps = totalSteps.toInt()
                        it.activity.kcal = stepsNotableDistanceNear
                        it.activity.externalId = EXTERNAL_GOOGLE_FIT_STEPS_ID
                        it.activity.externalOrigin = ExternalOrigin.HEALTH_CONNECT
                        it.activity.duration = Duration.zero()
                    }.activity

                    val plannedFor = newCalendarToday.plannedFor

                    // A new steps activity is marked done only when its planned time is not in the
                    // future.
                    if (!plannedFor!!.isInFuture()) {
                        newCalendarToday.markAsDone()
                    }

                    newCalendarToday
                }

                else -> {
                    // With zero steps, a stored steps activity is returned as it is, so it still
                    // takes part in the day's diff.
                    calendarToday
                }
            }
        }
    }

    /**
     * Returns one list of samples per heart-rate record, each record treated as one session; the
     * result is empty without heart-rate permission.
     */
    private suspend fun getHeartRateDataForPeriod(
        client: HealthConnectClient,
        fromDate: Instant,
        untilDate: Instant
    ): List<List<HeartRate>> {
        if (!healthConnectPermissionInteractor.hasHeartRateReadPermission()) {
            return emptyList()
        }

        Logger.d("Health Connect requesting heart rate data")

        // Unlike the other reads, the data-origin filter is left at its default here.
        val request = ReadRecordsRequest(
            recordType = HeartRateRecord::class,
            timeRangeFilter = TimeRangeFilter.between(fromDate, untilDate),
            ascendingOrder = true,
            pageSize = 1000
        )

        val response = client.readRecords(request)
        val allRecords = response.records.toMutableList()

        var nextPageToken: String? = response.pageToken
        // Pages are followed until the page token is null or blank, as for exercises and steps.
        while (!nextPageToken.isNullOrBlank()) {
            val nextRequest = ReadRecordsRequest(
                recordType = HeartRateRecord::class,
                timeRangeFilter = TimeRangeFilter.between(fromDate, untilDate),
                dataOriginFilter = emptySet(),
                ascendingOrder = true,
                pageSize = 1000,
                pageToken = nextPageToken
            )

            val nextResponse = client.readRecords(nextRequest)
            allRecords.addAll(nextResponse.records)
            nextPageToken = nextResponse.pageToken
        }

        // Records with fewer than 10 samples are dropped, which guarantees that every returned
        // list has samples at both ends.
        val hrRecord = allRecords.filter { it.samples.size >= 10 }
        return mapHeartRateSamples(hrRecord)
    }

    /**
     * Beats per minute become Int and sample times become millisecond Timestamps, keeping each
     * record's sample order.
     */
    private fun mapHeartRateSamples(hrRecord: List<HeartRateRecord>): List<List<HeartRate>> {
        return hrRecord
            .map { heartRateRecord ->
                heartRateRecord.samples
                    .map { sample ->
                        HeartRate(
                            sample.beatsPerMinute.toInt(),
                            Timestamp.Factory.fromMillis(sample.time.toEpochMilli())
                        )
                    }
            }
    }

    /**
     * Preference keys for the two change tokens and the fixed external id that marks the daily
     * steps activity.
     */
    companion object {
        /**
         * A blank value under either token key sends the next sync for that data type back to a
         * full ranged read.
         */
        private const val PREF_HEALTH_CONNECT_EXERCISE_CHANGES_TOKEN = "health_connect.exercise_changes_token"
        private const val PREF_HEALTH_CONNECT_STEPS_CHANGES_TOKEN = "health_connect.steps_changes_token"
        /**
         * Used both to find the day's steps activity and to keep it out of heart-rate matching.
         */
        private const val EXTERNAL_GOOGLE_FIT_STEPS_ID = "google-fit-steps"
    }
}
