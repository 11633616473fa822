/*
 * Queries the local body metric table for rows the sync layer has to send to the server, turning
 * each row into a BodyMetric through the injected mapper. Both queries switch to the IO
 * dispatcher, and mapper must be injected before either is called.
 */
package velrato.android.features.progress.domain.sync.bodymetric

import velrato.android.common.structure.data.db.SqlQueryBuilder
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricTable
import velrato.android.common.domain.sync.movetolibrary.SyncableObjectInteractor
import velrato.android.common.extensions.mapListThreadSafe
import velrato.android.common.extensions.rawQuery
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class BodyMetricSyncInteractor @Inject constructor() :
    SyncableObjectInteractor<BodyMetric>() {

    @Inject
    lateinit var mapper: BodyMetricMapper

    override suspend fun findDeleted(): List<BodyMetric> {
        return withContext(Dispatchers.IO) {
            // Only rows whose deleted flag equals 1 and that also carry a remote id match; deleted
            // rows without a remote id are left out here.
            val query = SqlQueryBuilder()
                .selectAll()
                .from(BodyMetricTable.TABLE)
                .where(BodyMetricTable.DELETED)
                .isEqualTo(1)
                .and(BodyMetricTable.REMOTE_ID)
                .isNotNull()
                .build()

            query
                .rawQuery()
                .mapListThreadSafe(mapper)
        }
    }

    override suspend fun findUnsynced(): List<BodyMetric> {
        return withContext(Dispatchers.IO) {
            // A null remote id marks a row as never uploaded; the deleted flag is not checked, so
            // such rows match even when flagged deleted.
            val query = SqlQueryBuilder()
                .selectAll()
                .from(BodyMetricTable.TABLE)
                .where(BodyMetricTable.REMOTE_ID)
                .isNull()
                .build()

            query
                .rawQuery()
                .mapListThreadSafe(mapper)
        }
    }
}
