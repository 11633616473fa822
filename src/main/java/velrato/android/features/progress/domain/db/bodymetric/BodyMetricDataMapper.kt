/*
 * Gives body metric database writes a coroutine entry point: each suspend method moves to
 * Dispatchers.IO, builds one operation object for the insert, delete, remote-id or flag change,
 * and returns the Int from that operation's execute(). Single-item methods wrap the metric in a
 * one-element list and hand it to the list overload. Two deprecated methods serve RxJava callers
 * by returning the operation's Single from get() instead of running it.
 */
package velrato.android.features.progress.domain.db.bodymetric

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import velrato.android.common.structure.data.db.DataMapper
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricTable
import velrato.android.features.progress.domain.db.bodymetric.operation.DeleteAllBodyMetrics
import velrato.android.features.progress.domain.db.bodymetric.operation.DeleteBodyMetricsByLocalId
import velrato.android.features.progress.domain.db.bodymetric.operation.DeleteBodyMetricsByRemoteId
import velrato.android.features.progress.domain.db.bodymetric.operation.InsertBodyMetrics
import velrato.android.features.progress.domain.db.bodymetric.operation.MarkBodyMetricsDeleted
import velrato.android.features.progress.domain.db.bodymetric.operation.UpdateBodyMetricsByLocalId
import velrato.android.features.progress.domain.db.bodymetric.operation.UpdateBodyMetricsByRemoteId
import velrato.android.features.progress.domain.db.bodymetricdefinition.operation.SetRemoteId
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rx.Single

class BodyMetricDataMapper @Inject constructor() : DataMapper() {

    @Inject
    lateinit var database: SQLiteDatabase
    @Inject
    lateinit var bodyMetricMapper: BodyMetricMapper
    @Inject
    lateinit var userDetails: UserDetails

    /**
     * The list overload switches to Dispatchers.IO again, which is harmless because both contexts
     * use the same dispatcher.
     */
    suspend fun insert(metric: BodyMetric): Int {
        return withContext(Dispatchers.IO) {
            insert(listOf(metric))
        }
    }

    @Deprecated(message = "Use coroutines instead of RxJava")
    fun insertAsSingle(bodyMetric: BodyMetric): Single<Int> {
        return insertAllAsSingle(listOf(bodyMetric))
    }

    suspend fun insert(bodymetrics: List<BodyMetric>): Int {
        return withContext(Dispatchers.IO) {
            InsertBodyMetrics(bodymetrics).execute()
        }
    }

    /**
     * Unlike the suspend insert, this switches no dispatcher and returns the Single from get(), so
     * the threading is whatever that Single and its subscriber choose.
     */
    @Deprecated(message = "Use coroutines instead of RxJava")
    fun insertAllAsSingle(bodyMetrics: List<BodyMetric>): Single<Int> {
        return InsertBodyMetrics(bodyMetrics).get()
    }

    suspend fun deleteByLocalId(metric: BodyMetric): Int {
        return withContext(Dispatchers.IO) {
            deleteByLocalId(listOf(metric))
        }
    }

    suspend fun deleteByLocalId(bodyMetrics: List<BodyMetric>): Int {
        return withContext(Dispatchers.IO) {
            DeleteBodyMetricsByLocalId(bodyMetrics).execute()
        }
    }

    suspend fun deleteByRemoteId(bodyMetrics: List<BodyMetric>): Int {
        return withContext(Dispatchers.IO) {
            DeleteBodyMetricsByRemoteId(bodyMetrics).execute()
        }
    }

    suspend fun deleteAll(): Int {
        return withContext(Dispatchers.IO) {
            DeleteAllBodyMetrics().execute()
        }
    }

    /**
     * Uses the SetRemoteId operation from the bodymetricdefinition package, passing this metric
     * and remoteBodyMetricId.
     */
    suspend fun setRemoteId(bodyMetric: BodyMetric, remoteBodyMetricId: Long): Int {
        return withContext(Dispatchers.IO) {
            SetRemoteId(bodyMetric, remoteBodyMetricId).execute()
        }
    }

    suspend fun markDeleted(bodyMetrics: List<BodyMetric>): Int {
        return withContext(Dispatchers.IO) {
            MarkBodyMetricsDeleted(bodyMetrics).execute()
        }
    }

    /**
     * The ContentValues holds only DIRTY set to 0, so the local-id update writes just that flag.
     */
    suspend fun markClean(bodyMetric: BodyMetric): Int {
        return withContext(Dispatchers.IO) {
            UpdateBodyMetricsByLocalId(bodyMetric, ContentValues().apply {
                put(BodyMetricTable.DIRTY, 0)
            }).execute()
        }
    }

    /**
     * Returns Unit rather than the operation's Int, so callers cannot tell whether any row
     * changed.
     */
    suspend fun updateByRemoteId(bodyMetric: BodyMetric, remoteId: Long?) {
        return withContext(Dispatchers.IO) {
            // A null or non-positive id skips the write: remoteId null or 0 does nothing, while 42
            // sets REMOTE_ID to 42 and DIRTY to 0 in the same update.
            if (remoteId != null && remoteId > 0) {
                UpdateBodyMetricsByRemoteId(bodyMetric, ContentValues().apply {
                    put(BodyMetricTable.REMOTE_ID, remoteId)
                    put(BodyMetricTable.DIRTY, 0)
                }).execute()
            }
        }
    }
}
