/*
 * Synchronizes locally stored body metrics with the server as a SyncTask. Local changes go out
 * either in batches through BodyMetricBatchInteractor or one at a time through
 * BodyMetricRequester. Each outcome is written back through BodyMetricDataMapper, which marks a
 * row clean, stores a remote id or record, or deletes the local row. getRemoteChanges downloads
 * remote metrics when the user may sync, pushes a pending height built from the current user, and
 * then records the sync timestamp on SyncBus.
 */
package velrato.android.features.progress.domain.sync.bodymetric

import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.model.user.User
import velrato.android.common.structure.domain.model.user.UserMapper
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import velrato.android.common.structure.domain.sync.SyncBus
import velrato.android.common.domain.sync.movetolibrary.SyncTask
import velrato.android.common.domain.sync.permissions.SyncPermissionInteractor
import velrato.android.common.extensions.mapBodyOrNull
import velrato.android.features.progress.domain.api.bodymetric.requester.BodyMetricBatchInteractor
import velrato.android.features.progress.domain.api.bodymetric.requester.BodyMetricRequester
import velrato.android.features.progress.domain.api.bodymetric.response.BodyMetricPutResponse
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper
import velrato.android.logging.Logger
import javax.inject.Inject
import retrofit2.Response

class BodyMetricSyncTask @Inject constructor() : SyncTask<BodyMetric>() {

    @Inject
    override lateinit var interactor: BodyMetricSyncInteractor

    @Inject
    lateinit var bodyMetricBatchInteractor: BodyMetricBatchInteractor

    @Inject
    lateinit var downloadBodyMetrics: DownloadBodyMetrics

    @Inject
    lateinit var syncBus: SyncBus

    @Inject
    lateinit var userDetails: UserDetails

    @Inject
    lateinit var syncPermissionInteractor: SyncPermissionInteractor

    @Inject
    lateinit var bodyMetricMapper: BodyMetricMapper

    @Inject
    lateinit var userMapper: UserMapper

    @Inject
    lateinit var requester: BodyMetricRequester

    @Inject
    lateinit var dataMapper: BodyMetricDataMapper

    /**
     * Fixed at true, so usesBatchRequests always reports batch mode.
     */
    private val syncEnabled: Boolean = true

    private fun needToPushHeight(): Boolean {
        // The flag defaults to false, so the height is pushed only after something has stored true
        // under this key.
        return VelratoAppBase.prefs.getBool("profile.need_to_push_height", false)
    }

    private suspend fun putUserHeightAsBodyMetric(user: User) {
        val metric = bodyMetricMapper.createHeightFromUser(user)
        try {
            val putResponse = requester.putMetric(metric)
            if (putResponse.isSuccessful) {
                // The flag is cleared only on a successful response, so a failed or thrown put
                // leaves it set and the next getRemoteChanges call tries again.
                VelratoAppBase.prefs.setBool("profile.need_to_push_height", false)
            }
        } catch (throwable: Throwable) {
            // Any throwable is logged and swallowed, so getRemoteChanges still goes on to update
            // the sync timestamp.
            Logger.logException(throwable)
        }
    }

    private fun updateBodyMetricTimestamp() {
        syncBus.updateTimestamp(CommonSyncTimestampTracker.Options.BODYMETRIC)
    }

    private suspend fun storePutResponse(response: Response<BodyMetricPutResponse>, bodyMetric: BodyMetric) {
        // When no id can be read from the response, the local row is deleted; otherwise it is
        // linked to the server record by that id.
        val resultId = response.mapBodyOrNull { it.result.id }

        if (resultId == null) {
            dataMapper.deleteByLocalId(bodyMetric)
        } else {
            dataMapper.setRemoteId(bodyMetric, resultId)
        }
    }

    override suspend fun sendUpdated() {
        val bodyMetricsToPut = interactor.findUpdated()

        // Updated metrics the server accepts are marked clean, while a failed metric has its local
        // row deleted.
        bodyMetricBatchInteractor.putAsBatch(
            bodyMetrics = bodyMetricsToPut,
            onSuccess = { syncObject, _ ->
                dataMapper.markClean(syncObject)
            },
            onError = { syncObject ->
                dataMapper.deleteByLocalId(syncObject)
            }
        )
    }

    override fun usesBatchRequests(): Boolean = syncEnabled

    override suspend fun sendRequestForUnsyncedObject(bodyMetric: BodyMetric) {
        val putResponse = requester.putMetric(bodyMetric)
        // Nothing is written locally unless the response is usable.
        if (putResponse.isResponseUsable()) {
            storePutResponse(putResponse, bodyMetric)
        }
    }

    override suspend fun sendDeleted() {
        val bodyMetricsToDelete = interactor.findDeleted()

        // Both callbacks delete the local row, so a deleted metric is removed locally whether the
        // batch delete succeeds or fails.
        bodyMetricBatchInteractor.deleteAsBatch(
            bodyMetricsToDelete,
            { syncObject ->
                dataMapper.deleteByLocalId(syncObject)
            },
            { syncObject ->
                dataMapper.deleteByLocalId(syncObject)
            }
        )
    }

    override suspend fun sendUnsynced() {
        val bodyMetricsToPost = interactor.findUnsynced()

        bodyMetricBatchInteractor.putAsBatch(
            bodyMetricsToPost,
            { syncObject, response ->
                dataMapper.updateByRemoteId(syncObject, response)
            },
            { syncObject ->
                dataMapper.deleteByLocalId(syncObject)
            }
        )
    }

    override suspend fun sendRequestForDeletedObject(bodyMetric: BodyMetric) {
        val deleteResponse = requester.deleteMetric(bodyMetric)
        // The local row is removed only after a usable delete response, so otherwise it stays for
        // a later call.
        if (deleteResponse.isResponseUsable()) {
            dataMapper.deleteByLocalId(bodyMetric)
        }
    }

    override suspend fun getRemoteChanges(page: Int) {
        // Only fetch data for non-guest users that have sync permission
        if (userDetails.isLoggedIn && (syncPermissionInteractor.hasReadPermission() || syncPermissionInteractor.hasWritePermission())) {
            downloadBodyMetrics.download()
        }

        // Push the user's height when it is still pending
        if (needToPushHeight()) {
            val user = userMapper.getCurrentUser()
            putUserHeightAsBodyMetric(user)
        }

        // The timestamp is updated on every call, even when the download was skipped for a
        // logged-out user or a user without permission.
        updateBodyMetricTimestamp()
    }
}
