/*
 * Exposes training-session sync work as RxJava Singles for the sync framework. runSync and
 * sendLocalChanges each pass a suspending call on the injected trainingSessionsSync to
 * executeAsSingle, which blocks until it finishes and then emits 0L.
 */
package velrato.android.activity_core.trainingsessions.sync

import velrato.android.common.domain.sync.task.SyncTask
import velrato.android.logging.Logger
import rx.Single
import rx.SingleSubscriber
import javax.inject.Inject

class TrainingSessionSyncTask @Inject constructor() : SyncTask() {
    /**
     * Field-injected, so it must be set before any returned Single is subscribed.
     */
    @Inject lateinit var trainingSessionsSync: TrainingSessionsSync

    // Runs the suspending action to completion on the subscribing thread, then emits 0.
    private fun executeAsSingle(syncAction: suspend () -> Unit): Single<Number> {
        return Single.create { subscriber: SingleSubscriber<in Number> ->
            kotlinx.coroutines.runBlocking {
                syncAction()
            }
            Logger.d("Run TrainingSession task finished")
            subscriber.onSuccess(0L)
        }
    }

    /**
     * isManualSync is ignored, so manual and automatic runs do the same sync.
     */
    override fun runSync(isManualSync: Boolean): Single<Number> {
        return executeAsSingle {
            Logger.d("Run TrainingSession sync task")
            trainingSessionsSync.sync()
        }
    }

    fun sendLocalChanges(): Single<Number> {
        return executeAsSingle {
            Logger.d("Run TrainingSession sync, sending local changes")
            trainingSessionsSync.sendLocalChanges()
        }
    }
}
