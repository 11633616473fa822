/*
 * Finds the training sessions to send by their flag columns through TrainingSessionRepository.
 * Both lists include deleted sessions, because findWhere does not filter them out. Download times
 * are kept in the app's last-sync store under a fixed key. The ForId pair appends the id after a
 * dot, so each id has its own time: id 42 uses training_session.42, and a null id uses
 * training_session.null.
 */
package velrato.android.activity_core.trainingsessions.db

import velrato.android.activity_core.trainingsessions.model.TrainingSession
import velrato.android.common.VelratoAppBase
import velrato.android.common.domain.sync.movetolibrary.SyncableObjectInteractor

/**
 * The training sessions to send (dirty: changed or deleted on the device; dirty fitpoints: their points to
 * post or remove) and the time of the last download, kept once or per coached member.
 */
object TrainingSessionSyncInteractor : SyncableObjectInteractor<TrainingSession>() {

    private const val LAST_REQUEST_KEY = "training_session"

    suspend fun findDirty(): List<TrainingSession> = TrainingSessionRepository.findWhere(TrainingSessionTable.dirty)

    suspend fun getUpdatedTrainingSessions(): List<TrainingSession> =
        TrainingSessionRepository.findWhere(TrainingSessionTable.dirtyFitpoints)

    fun getLastRequestTimestamp(): Long = VelratoAppBase.instance.getLastSyncFor(LAST_REQUEST_KEY)

    fun setLastRequestTimestamp(requestTimestamp: Long) {
        VelratoAppBase.instance.setLastSyncFor(LAST_REQUEST_KEY, requestTimestamp)
    }

    fun getLastRequestTimestampForId(id: Long?): Long = VelratoAppBase.instance.getLastSyncFor("$LAST_REQUEST_KEY.$id")

    fun setLastRequestTimestampForId(requestTimestamp: Long, id: Long?) {
        VelratoAppBase.instance.setLastSyncFor("$LAST_REQUEST_KEY.$id", requestTimestamp)
    }
}
