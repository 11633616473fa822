/*
 * Syncs training sessions to the fitpoints API as a batch-capable sync task. sendUpdated takes
 * each updated session from the interactor: a deleted one gets a delete request, any other gets a
 * post built from its per-zone heart-rate minutes. When a request succeeds, or isResponseUsable
 * accepts the response, the session's isDirtyFitpoints flag is cleared and it is saved. A
 * successful post also stores the returned points and writes the returned per-zone rates into the
 * shared FitpointsCalculator.
 */
package velrato.android.activity_core.trainingsessions.sync

import velrato.android.activity_core.trainingsessions.db.TrainingSessionDataMapper
import velrato.android.activity_core.trainingsessions.db.TrainingSessionSyncInteractor
import velrato.android.activity_core.trainingsessions.model.TrainingSession
import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.api.fitpoints.jsonmodel.FitpointsRequestBody
import velrato.android.common.domain.api.fitpoints.jsonmodel.FormulaParameters
import velrato.android.common.domain.api.fitpoints.jsonmodel.HeartRateZoneDurations
import velrato.android.common.domain.sync.movetolibrary.SyncTask
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor
import velrato.android.common.extensions.forEachSuspend
import velrato.android.features.fitpoints.domain.model.FitpointsCalculator
import velrato.android.features.heartrate.domain.model.HeartRateZone
import velrato.android.logging.Logger
import java.text.SimpleDateFormat
import javax.inject.Inject

class TrainingSessionsFitpointsSync
@Inject constructor() : SyncTask<TrainingSession>() {

    @Inject lateinit var apiClient: RetrofitApiClient
    @Inject lateinit var userDetails: UserDetails
    @Inject lateinit var syncPermissionInteractor: SyncPermissionInteractor

    override fun getInteractor(): TrainingSessionSyncInteractor =
            TrainingSessionSyncInteractor

    override suspend fun sendUpdated() {
        getInteractor().getUpdatedTrainingSessions().forEachSuspend { sendRequestForUpdatedObject(it) }
    }

    override suspend fun sendRequestForUpdatedObject(trainingSessions: TrainingSession) {
        try {
            // A deleted session gets its fitpoints removed, any other one gets them posted
            if ((trainingSessions.timestampDeleted?.millis ?: 0L) > 0L) {
                deleteFitpoints(trainingSessions)
            } else {
                postFitpoints(trainingSessions)
            }
        } catch (exception: Exception) {
            Logger.logException(exception)
        }
    }

    override fun usesBatchRequests(): Boolean {
        return true
    }

    private suspend fun deleteFitpoints(trainingSession: TrainingSession) {
        val uuid = trainingSession.guid
        val response = apiClient.getFitpointsApiClient().deleteFitpointsForTrainingSession(uuid)
        // Unlike a post, a delete saves nothing from the response body and only clears the dirty
        // flag.
        if (response.isSuccessful || isResponseUsable(response)) {
            trainingSession.isDirtyFitpoints = false
            TrainingSessionDataMapper.saveTrainingSessions(listOf(trainingSession), false)
        } else {
            // The server's error text becomes the exception message, which the catch in
            // sendRequestForUpdatedObject logs.
            throw Exception(response.errorBody()?.string())
        }
    }

    private suspend fun postFitpoints(trainingSession: TrainingSession) {
        val uuid = trainingSession.guid
        val userId = trainingSession.userId
        // Only the calendar day is sent; the time of day is dropped.
        val performDate = SimpleDateFormat("yyyy-MM-dd").format(trainingSession.performDate)

        // Minutes come from the session's heart-rate samples, with zones set by the user's max
        // heart rate; any zone missing from the map is sent as 0.
        val durationsPerHeartRateZone = FitpointsCalculator.calculateMinutesPerZone(trainingSession.heartRates, userDetails.maxHeartRate)
        val heartRateZoneDurations = HeartRateZoneDurations(
            rest = durationsPerHeartRateZone[HeartRateZone.REST] ?: 0f,
            easy = durationsPerHeartRateZone[HeartRateZone.EASY] ?: 0f,
            light = durationsPerHeartRateZone[HeartRateZone.LIGHT] ?: 0f,
            moderate = durationsPerHeartRateZone[HeartRateZone.MODERATE] ?: 0f,
            high = durationsPerHeartRateZone[HeartRateZone.HIGH] ?: 0f,
            max = durationsPerHeartRateZone[HeartRateZone.MAX] ?: 0f
        )

        val requestBody = FitpointsRequestBody(uuid, userId, performDate, heartRateZoneDurations)

        val response = apiClient.getFitpointsApiClient().postFitpoints(requestBody)
        if (response.isSuccessful) {
            trainingSession.isDirtyFitpoints = false
            // This is null if the body carries no fitpoints value.
            trainingSession.fitpoints = response.body()?.data?.fitpoints
            TrainingSessionDataMapper.saveTrainingSessions(listOf(trainingSession), false)

            // The session is already saved above, so if the parameters are absent the exception
            // thrown here is logged while the saved session stays clean.
            val formulaParameters = response.body()?.data?.formula_parameters
            applyFormulaParameters(formulaParameters!!)

        } else if (isResponseUsable(response)) {
            trainingSession.isDirtyFitpoints = false
            TrainingSessionDataMapper.saveTrainingSessions(listOf(trainingSession), false)
        } else {
            throw Exception(response.errorBody()?.string())
        }
    }

    // Server zones z1 to z5 map to EASY through MAX in order; REST gets no rate here, so the
    // calculator's REST value is left as it was.
    private fun applyFormulaParameters(formulaParameters: FormulaParameters) {
        with(FitpointsCalculator) {
            setPointsPerMinute(HeartRateZone.EASY, formulaParameters.parameters.z1)
            setPointsPerMinute(HeartRateZone.LIGHT, formulaParameters.parameters.z2)
            setPointsPerMinute(HeartRateZone.MODERATE, formulaParameters.parameters.z3)
            setPointsPerMinute(HeartRateZone.HIGH, formulaParameters.parameters.z4)
            setPointsPerMinute(HeartRateZone.MAX, formulaParameters.parameters.z5)
        }
    }
}
