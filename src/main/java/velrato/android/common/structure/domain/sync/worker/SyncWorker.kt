/*
 * Runs one background sync as a WorkManager coroutine job on the IO dispatcher. Subclasses inject
 * the dependencies, name the sync type and supply an Rx Single of tasks. doWork checks the network
 * and the sync gate before it runs those tasks. Each outcome is reported on the sync bus, and each
 * failure returns WorkManager Data that holds a reason and a message, which SyncFailure can read
 * back. A start timestamp in AppSettings and the SyncTracker end timestamp together block a second
 * sync while one is running, for up to one minute.
 */
package velrato.android.common.structure.domain.sync.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import velrato.android.common.AppSettings
import velrato.android.common.structure.data.logging.ErrorLogger
import velrato.android.common.structure.data.network.NetworkDetector
import velrato.android.common.structure.data.sync.error.SyncException
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.sync.SyncBus
import velrato.android.common.structure.domain.sync.SyncTracker
import velrato.android.common.structure.util.await
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import rx.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class SyncWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    @Inject
    lateinit var syncBus: SyncBus

    @Inject
    lateinit var networkDetector: NetworkDetector

    class SyncFailure(val reason: Reason, val message: String = "") {
        constructor(throwable: Throwable) : this(Reason.EXCEPTION, throwable.message ?: "")
        /**
         * Reads back the keys written by data, so a missing or unknown reason becomes EXCEPTION
         * and a missing message becomes empty.
         */
        constructor(data: Data) : this(
            Reason.fromString(data.getString("reason").orEmpty()),
            data.getString("message").orEmpty()
        )

        enum class Reason(val technicalName: String) {
            NO_NETWORK("no_network"),
            NOT_ALLOWED("not_allowed"),
            EXCEPTION("exception");

            companion object {
                @JvmStatic
                fun fromString(technicalName: String) =
                    values().find { it.technicalName == technicalName } ?: EXCEPTION
            }
        }


        /**
         * The Data is built once per instance, on first access.
         */
        val data: Data by lazy {
            Data.Builder()
                .putString("reason", reason.technicalName)
                .putString("message", message)
                .build()
        }
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // This must run first, because the lateinit fields are read on the next lines and would
        // throw if they were still unset.
        inject()
        if (!networkDetector.isConnected) {
            ErrorLogger.log("----------NO NETWORK TO SYNC: ${syncType.label}----------")
            syncBus.onNoNetwork()
            return@withContext Result.failure(SyncFailure(SyncFailure.Reason.NO_NETWORK).data)
        }

        if (!allowedToSync()) {
            ErrorLogger.log("----------NOT ALLOWED TO SYNC: ${syncType.label}----------")
            syncBus.onNotAllowed()
            return@withContext Result.failure(SyncFailure(SyncFailure.Reason.NOT_ALLOWED).data)
        }

        try {
            ErrorLogger.log("----------START-SYNC-${syncType.description}---------")
            // The start is stored before the tasks run, so a worker starting meanwhile sees a
            // start newer than the last sync and is refused.
            setAppSyncStartPref()
            getSyncTasks().await()
        } catch (throwable: Throwable) {
            return@withContext onError(throwable)
        }

        // onSuccess is open, so an exception from an override is also turned into a failure
        // result.
        try {
            return@withContext onSuccess()
        } catch (throwable: Throwable) {
            return@withContext onError(throwable)
        }
    }

    private fun onError(throwable: Throwable): Result {
        // A throwable that is not a SyncException is sent as null.
        syncBus.sendError(throwable as? SyncException)
        // Stamping the end time on error too puts it at or after the start, so the next sync is
        // not blocked.
        SyncTracker.setTimestamp(SyncTracker.Type.SYNC, Timestamp.now())
        ErrorLogger.log("----------SYNC ENCOUNTERED AN ERROR----------")
        return Result.failure(SyncFailure(throwable).data)
    }

    private fun setAppSyncStartPref() {
        val syncStarted = Timestamp.now()
        AppSettings.putLong("timestamp_last_sync_started", syncStarted.millis)
    }

    open fun allowedToSync(): Boolean {
        val lastSync = SyncTracker.getTimestamp(SyncTracker.Type.SYNC)
        val lastSyncStart = Timestamp.fromMillis(AppSettings.getLong("timestamp_last_sync_started", 0))

        // A sync start older than one minute no longer blocks a new sync.
        val hasTimedOut = System.currentTimeMillis() - lastSyncStart.millis >= TimeUnit.MINUTES.toMillis(
            1
        )

        // For example, a start at 10:00:00 with the last sync at 09:59:00 is blocked at 10:00:30
        // but allowed from 10:01:00, once it has timed out.
        val isAllowedToSync = (lastSync.millis >= lastSyncStart.millis || hasTimedOut)

        return isAllowedToSync && isAllowedToSyncWorker() && AppSettings.isSyncAllowed()
    }

    /**
     * Subclasses override this to add their own condition to the gate.
     */
    open fun isAllowedToSyncWorker() = true

    open fun onSuccess(): Result {
        syncBus.complete(SyncTracker.Type.SYNC)
        SyncTracker.setTimestamp(SyncTracker.Type.SYNC, Timestamp.now())
        ErrorLogger.log("----------END-SYNC----------")
        return Result.success()
    }

    abstract fun inject()

    abstract val syncType: SyncWorkerManager.SyncWorkerType

    /**
     * Only completion matters, because doWork ignores the emitted number.
     */
    abstract fun getSyncTasks(): Single<Number>
}
