package velrato.android.features.progress.domain.sync.bodymetric

import velrato.android.common.VelratoAppBase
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
    SyncableObjectInteractor<BodyMetric, Long>() {

    @Inject
    lateinit var mapper: BodyMetricMapper

    /**
     * Only rows with a remote id count: a deleted row never sent to the server has nothing to
     * delete remotely.
     */
    override suspend fun findDeleted(): List<BodyMetric> {
        return withContext(Dispatchers.IO) {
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

    /**
     * A null remote id marks a row the server has not yet received, whether or not it is also
     * flagged deleted.
     */
    override suspend fun findUnsynced(): List<BodyMetric> {
        return withContext(Dispatchers.IO) {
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

    /**
     * The coach member id is ignored; ids are tracked per table, not per member.
     */
    override fun getGlobalHighestId(forCoachAppMemberId: Long?): Long {
        return VelratoAppBase.localIdTracker.globalHighestIdFor(BodyMetricTable.TABLE)
    }

    override fun setNextGlobalId(newValue: Long, forCoachAppMemberId: Long?) {
        // Writes through the tracker method named for training sessions, keyed by the body metric
        // table name.
        VelratoAppBase.localIdTracker.setNextIdForSynchingTrainingSession(BodyMetricTable.TABLE, newValue)
    }
}
