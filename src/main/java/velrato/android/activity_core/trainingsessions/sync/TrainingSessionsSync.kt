/*
 * Synchronises training sessions with the server in both directions as a SyncTask. Outgoing, dirty
 * sessions are PUT only once every activity has a remote id; success clears the dirty flag and
 * saves the session locally, and a 4XX failure passes it to the data mapper's rejection handling.
 * Incoming, pages of 500 sessions changed since the sync timestamp are fetched, given the local
 * fitpoints, inserted, and passed on to handlePagination. Club id, user id and the timestamp mode
 * come from userDetails, and the lateinit fields must be injected before any sync method runs.
 */
package velrato.android.activity_core.trainingsessions.sync

import velrato.android.activity_core.trainingsessions.db.TrainingSessionDataMapper
import velrato.android.activity_core.trainingsessions.db.TrainingSessionMapper
import velrato.android.activity_core.trainingsessions.db.TrainingSessionRepository
import velrato.android.activity_core.trainingsessions.db.TrainingSessionSyncInteractor
import velrato.android.activity_core.trainingsessions.model.TrainingSession
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.RetrofitApiClient
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.domain.api.trainingsession.response.TrainingSessionPutResponse
import velrato.android.common.domain.sync.movetolibrary.SyncTask
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor
import velrato.android.common.extensions.forEachAsync
import velrato.android.logging.Logger
import velrato.android.networking.api.extension.has4XXError
import retrofit2.Response
import javax.inject.Inject

/**
 * Sync for all training sessions.
 */
class TrainingSessionsSync @Inject constructor(
) : SyncTask<TrainingSession>() {

    @Inject
    lateinit var apiClient: RetrofitApiClient

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var syncPermissionInteractor: SyncPermissionInteractor

    /**
     * Key for the scoped timestamp, used by both the read in syncTimestamp and the write in
     * updateLastRequestTimestamp, so both address the same stored value.
     */
    private var lastSyncId: Long? = null

    // Falls back to 1 when no club id is known
    private val clubId: Long
        get() {
            val clubId = userDetails.getClubId()
            // Example: a stored club id of 0 gives 1, and 42 stays 42.
            return if (clubId == 0L) 1L else clubId
        }

    private val syncTimestamp: Long
        get() {
            // This mode check must match the one in updateLastRequestTimestamp, or the timestamp
            // that is read is not the one that gets written.
            return if (userDetails.usesScopedSyncTimestamps()) {
                interactor.getLastRequestTimestampForId(lastSyncId)
            } else {
                interactor.getLastRequestTimestamp()
            }
        }

    override val interactor: TrainingSessionSyncInteractor
        get() = TrainingSessionSyncInteractor

    /**
     * On a 400-like error, hand the rejected training session to the data mapper.
     */
    private suspend fun handlePutError(result: Response<TrainingSessionPutResponse>, trainingSession: TrainingSession) {
        // Other failures are only logged by the caller, so the session keeps its dirty flag.
        if (result.has4XXError()) {
            TrainingSessionDataMapper.onRejectedByServer(trainingSession)
        }
    }

    override suspend fun sendUpdated() {
        // Sessions that are not yet ready are skipped rather than sent, and they keep their dirty
        // flag.
        interactor.findDirty().forEachAsync { trainingSession ->
            val syncedAll = trainingSession.trainingSessionActivities!!.none { it.activityInstanceRemoteId == null }
            // The activity list is asserted non-null, so a session whose list is null throws here.
            if (syncedAll) {
                sendRequestForUpdatedObject(trainingSession)
            } else {
                // Only the guid of the first unsynced activity is logged, and it is null if there
                // is none.
                trainingSession.trainingSessionActivities!!.firstOrNull { it.activityInstanceRemoteId == null }.let {
                    Logger.logException(Exception("Not all activity instances of this session have been synced, not sending training session: " + it?.guid))
                }
            }
        }
    }

    override fun updateLastRequestTimestamp(requestTimestamp: Long) {
        if (userDetails.usesScopedSyncTimestamps()) {
            interactor.setLastRequestTimestampForId(requestTimestamp, lastSyncId)
        } else {
            interactor.setLastRequestTimestamp(requestTimestamp)
        }
    }

    override suspend fun sendRequestForUpdatedObject(trainingSession: TrainingSession) {
        try {
            // The request body is built again when logging a failure, so it is not reused from
            // this call.
            var result = apiClient.trainingSessionClient().putTrainingSessionAsync(
                clubId,
                trainingSession.userId,
                TrainingSessionMapper.toPutRequestBody(trainingSession)
            )

            if (result.isSuccessful) {
                // The flag is cleared only after the server accepts the session.
                trainingSession.setDirty(false)
                // The response is not stored: the local item is saved unchanged, only the dirty flag is reset.
                TrainingSessionDataMapper.save(listOf(trainingSession))
            } else {
                Logger.logException(Throwable("Error putting training sessions, error: " + (result.errorBody()?.string() ?: "No error body") + ", request: " + TrainingSessionMapper.toPutRequestBody(trainingSession).toString()))
                handlePutError(result, trainingSession)
            }
        } catch (e: Exception) {
            // The exception is caught here, so one failing session never reaches sendUpdated.
            Logger.logException(e)
        }
    }

    override suspend fun getRemoteChanges(page: Int) {
        // Without permission, the method returns before any request and before pagination.
        if (!syncPermissionInteractor.hasSyncPermission()) {
            return
        }

        try {
            var userId = userDetails.getUserId()
            // Developer override of the user id
            if (VelratoAppBase.prefs.isDeveloper()) {
                // An unset developer preference gives 0, which leads to the early return below.
                userId = VelratoAppBase.prefs.getInt("dev.act_as_user_id", 0)
            }

            if (userId == 0) {
                // No user to sync for
                return
            }

            // Asks for one page of at most 500 sessions changed since syncTimestamp.
            val result = apiClient.trainingSessionClient().getTrainingSessionsAsync(
                clubId,
                userId,
                syncTimestamp,
                page,
                500
            )

            if (result.isSuccessful) {
                // An empty body throws here, and the catch below logs it.
                val body = result.body()!!
                val trainingSessions = TrainingSessionMapper.fromJsonModels(body.data)

                // Local fitpoints and their dirty flag are copied onto each incoming session with
                // a matching guid, so the insert below does not overwrite them with server values.
                trainingSessions.forEachAsync { trainingSession ->
                    // Retain fitpoints
                    TrainingSessionRepository.findByGuid(trainingSession.guid, false)?.let { existingSession ->
                        trainingSession.setDirtyFitpoints(existingSession.isDirtyFitpoints)
                        trainingSession.setFitpoints(existingSession.fitpoints)
                    }
                }

                TrainingSessionDataMapper.insertFromRemote(trainingSessions)

                // Runs only after a successful page has been inserted.
                handlePagination(body.meta, body.timestamp)
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    override fun usesBatchRequests(): Boolean {
        // Marks this task as using batch requests.
        return true
    }

    companion object
}
