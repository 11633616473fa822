/*
 * Downloads body metrics from the requester and applies them to local storage: entries flagged
 * deleted are removed by remote id and the rest are inserted, concurrently on the IO dispatcher.
 * Only after both finish does a sync-timestamp callback run. Subclasses can replace the fetch
 * source and the callback through the two open factory methods.
 */
package velrato.android.features.progress.domain.sync.bodymetric

import velrato.android.common.structure.domain.sync.CommonOnSuccessUpdateSyncTimestamp
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import velrato.android.common.structure.domain.sync.OnSuccessLogTime
import velrato.android.features.progress.domain.api.bodymetric.requester.BodyMetricRequester
import velrato.android.features.progress.domain.db.bodymetric.BodyMetricDataMapper
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import javax.inject.Inject

open class DownloadBodyMetrics @Inject constructor() {

    @Inject
    lateinit var requester: BodyMetricRequester

    @Inject
    lateinit var dataMapper: BodyMetricDataMapper

    suspend fun download() {
        val downloadedBodyMetrics = fetchBodyMetrics()

        insertOrDeleteBodyMetrics(downloadedBodyMetrics)
    }

    /**
     * Open so a subclass can supply the list without calling the requester.
     */
    protected open suspend fun fetchBodyMetrics(): List<BodyMetric> {
        return requester.get()
    }

    private suspend fun insertOrDeleteBodyMetrics(downloadedBodyMetrics: List<BodyMetric>) {
        withContext(Dispatchers.IO) {
            // Deleted metrics go first, all others are inserted
            val (metricsToDelete, metricsToInsert) = downloadedBodyMetrics.partition { it.deleted }

            // Both jobs start before either is awaited, so delete and insert overlap. A failure in
            // either fails the withContext scope, so the timestamp step never runs.
            val asyncDelete = async {
                dataMapper.deleteByRemoteId(metricsToDelete)
            }
            val asyncInsert = async {
                dataMapper.insert(metricsToInsert)
            }

            asyncDelete.await()
            asyncInsert.await()

            // Reached only after both awaits return.
            val onSuccessLogTime = createOnSuccessLogTime()
            onSuccessLogTime.call()
        }
    }

    protected open fun createOnSuccessLogTime(): OnSuccessLogTime<*> {
        return CommonOnSuccessUpdateSyncTimestamp(null, "bodymetrics downloaded", CommonSyncTimestampTracker.Options.BODYMETRIC)
    }
}
