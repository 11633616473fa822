/*
 * Reads one user's body metric rows from the body metric table. Each finder builds a query with
 * SqlQueryBuilder, runs it with execute, and turns the cursor into BodyMetric objects through the
 * injected mapper. The finders differ in their deleted-flag filter, timestamp window, sort
 * direction and whether limit 1 picks a single row. Only the tracked-types finder reads the cursor
 * itself, collecting type strings instead of mapped objects. Only getByTypeWithinTimeFrame
 * switches to Dispatchers.IO; the other finders run in the caller's coroutine context.
 */
package velrato.android.features.progress.domain.db.bodymetric

import android.database.Cursor
import velrato.android.common.structure.data.db.CursorHelper
import velrato.android.common.structure.data.db.SqlQueryBuilder
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricTable
import velrato.android.common.extensions.ExtensionsUtils
import velrato.android.common.extensions.execute
import velrato.android.common.extensions.mapToList
import velrato.android.common.presentation.widget.graph.TimeFrame
import velrato.android.features.progress.domain.model.bodymetric.BodyMetric
import velrato.android.features.progress.domain.model.bodymetric.BodyMetricMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class BodyMetricRepository @Inject constructor() {

    /**
     * Field-injected, so it must be set before any finder that maps rows runs; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mapper: BodyMetricMapper

    /**
     * Hands back the same cursor after advancing it, or null past the last row, which ends
     * generateSequence. Every element is that one cursor, so each row must be read before the next
     * advance.
     */
    private fun Cursor.nextCursorOrNull(): Cursor? = if (moveToNext()) this else null
    /**
     * The !! throws if CursorHelper returns null for the current row's type column.
     */
    private fun Cursor.readMetricType(): String = CursorHelper.getString(this, BodyMetricTable.TYPE)!!

    suspend fun findModifiedAfter(
        type: String,
        timestampMillis: Long,
        userId: Int,
    ): List<BodyMetric> {
        // No deleted filter here, so soft-deleted rows come back too. The bound is inclusive: a
        // row modified exactly at timestampMillis is included. Rows are ordered newest timestamp
        // first.
        val bodyMetricsQuery = SqlQueryBuilder()
            .select()
            .from(BodyMetricTable.TABLE)
            .where(BodyMetricTable.TYPE).equalTo(type)
            .and(BodyMetricTable.MODIFIED).greaterOrEqual(timestampMillis)
            .and(BodyMetricTable.USER_ID).equalTo(userId)
            .orderBy(BodyMetricTable.TIMESTAMP + " DESC")
            .build()

        return bodyMetricsQuery.execute().mapToList(mapper)
    }

    suspend fun findLatestByTypeForUser(
        type: String,
        userId: Int,
    ): BodyMetric? {
        val bodyMetricsQuery = SqlQueryBuilder()
            .select()
            .from(BodyMetricTable.TABLE)
            .where(BodyMetricTable.TYPE).equalTo(type)
            .and(BodyMetricTable.DELETED).equalTo(0)
            .and(BodyMetricTable.USER_ID).equalTo(userId)
            .orderBy(BodyMetricTable.TIMESTAMP + " DESC")
            .limit(1)
            .build()

        // Descending order with limit 1 yields the newest undeleted row; firstOrNull gives null
        // when nothing matches.
        return bodyMetricsQuery.execute().mapToList(mapper).firstOrNull()
    }

    /**
     * The latest undeleted metric of the type logged up to the end of the given day.
     */
    suspend fun findLatestUntilDateForUser(
        type: String,
        date: Timestamp,
        userId: Int,
    ): BodyMetric? {
        // The upper bound is inclusive at the end of the given day. So an entry from that evening,
        // or from any earlier day, can win, while later days are excluded.
        val bodyMetricsQuery = SqlQueryBuilder()
            .select()
            .from(BodyMetricTable.TABLE)
            .where(BodyMetricTable.TYPE).equalTo(type)
            .and(BodyMetricTable.DELETED).equalTo(0)
            .and(BodyMetricTable.USER_ID).equalTo(userId)
            .and(BodyMetricTable.TIMESTAMP).lessOrEqual(date.getEndOfDay().millis)
            .orderBy(BodyMetricTable.TIMESTAMP + " DESC")
            .limit(1)
            .build()

        return bodyMetricsQuery.execute().mapToList(mapper).firstOrNull()
    }

    suspend fun findFirstByTypeForUser(
        type: String,
        userId: Int,
    ): BodyMetric? {
        // Ascending order with limit 1 picks the oldest undeleted entry of the type.
        val bodyMetricsQuery = SqlQueryBuilder()
            .select()
            .from(BodyMetricTable.TABLE)
            .where(BodyMetricTable.TYPE).equalTo(type)
            .and(BodyMetricTable.DELETED).equalTo(0)
            .and(BodyMetricTable.USER_ID).equalTo(userId)
            .orderBy(BodyMetricTable.TIMESTAMP + " ASC")
            .limit(1)
            .build()

        return bodyMetricsQuery.execute().mapToList(mapper).firstOrNull()
    }

    suspend fun findLastByDateForUser(
        type: String,
        date: Timestamp,
        userId: Int,
    ): BodyMetric? {
        // Both bounds are inclusive and clamp the search to the single day containing date. Unlike
        // findLatestUntilDateForUser, this returns null when that day has no entry, even if
        // earlier days do.
        val bodyMetricsQuery = SqlQueryBuilder()
            .select()
            .from(BodyMetricTable.TABLE)
            .where(BodyMetricTable.TYPE).equalTo(type)
            .and(BodyMetricTable.DELETED).equalTo(0)
            .and(BodyMetricTable.USER_ID).equalTo(userId)
            .and(BodyMetricTable.TIMESTAMP).lessOrEqual(date.getEndOfDay().millis)
            .and(BodyMetricTable.TIMESTAMP).greaterOrEqual(date.getStartOfDay().millis)
            .orderBy(BodyMetricTable.TIMESTAMP + " DESC")
            .limit(1)
            .build()

        return bodyMetricsQuery.execute().mapToList(mapper).firstOrNull()
    }

    suspend fun findByTypeWithinTimeFrameForUser(
        type: String,
        currentSelectedTimeFrame: TimeFrame,
        userId: Int,
    ): List<BodyMetric> {
        // Only the frame's start limits the timestamps. Every undeleted entry from that start
        // onward is returned, oldest first, ready for plotting left to right.
        val bodyMetricsQuery = SqlQueryBuilder()
            .select()
            .from(BodyMetricTable.TABLE)
            .where(BodyMetricTable.TYPE).equalTo(type)
            .and(BodyMetricTable.DELETED).equalTo(0)
            .and(BodyMetricTable.TIMESTAMP).greaterOrEqual(currentSelectedTimeFrame.start.millis)
            .and(BodyMetricTable.USER_ID).equalTo(userId)
            .orderBy(BodyMetricTable.TIMESTAMP + " ASC")
            .build()

        return bodyMetricsQuery.execute().mapToList(mapper)
    }

    suspend fun findAllInDayForUser(
        type: String,
        date: Timestamp,
        userId: Int,
    ): List<BodyMetric> {
        // Returns every undeleted entry from the start to the end of the given day, newest first.
        // The list is empty when the day has none.
        val query = SqlQueryBuilder()
            .select()
            .from(BodyMetricTable.TABLE)
            .where(BodyMetricTable.TYPE).equalTo(type)
            .and(BodyMetricTable.DELETED).equalTo(0)
            .and(BodyMetricTable.USER_ID).equalTo(userId)
            .and(BodyMetricTable.TIMESTAMP).greaterOrEqual(date.getStartOfDay().millis)
            .and(BodyMetricTable.TIMESTAMP).lessOrEqual(date.getEndOfDay().millis)
            .orderBy(BodyMetricTable.TIMESTAMP + " DESC")
            .build()

        return query.execute().mapToList(mapper)
    }

    suspend fun findTrackedMetricTypesForUser(
        userId: Int,
    ): Set<String> {
        // Distinct types of the user's undeleted entries; deleted-only types are left out.
        val query = SqlQueryBuilder()
            .selectDistinct(BodyMetricTable.TYPE)
            .from(BodyMetricTable.TABLE)
            .where(BodyMetricTable.DELETED).equalTo(0)
            .and(BodyMetricTable.USER_ID).equalTo(userId)
            .groupBy(BodyMetricTable.TYPE)
            .orderBy(BodyMetricTable.TIMESTAMP + " DESC")
            .build()

        val cursor = query.execute()
        // toSet drops any repeated type and keeps the order the cursor produced.
        val trackedTypes = generateSequence { cursor.nextCursorOrNull() }.map { it.readMetricType() }.toSet()
        // Closed by hand after reading, since the cursor is used directly rather than through
        // mapToList.
        cursor.close()
        return trackedTypes
    }

    suspend fun getByTypeWithinTimeFrame(
        type: String,
        timeFrame: TimeFrame,
        userId: Int,
    ): List<BodyMetric> = withContext(Dispatchers.IO) {
        // Uses the same filters and ascending order as findByTypeWithinTimeFrameForUser. Here the
        // query and mapping run on the IO dispatcher rather than the caller's thread.
        val query = SqlQueryBuilder().select()
            .from(BodyMetricTable.TABLE)
            .where(BodyMetricTable.TYPE).equalTo(type)
            .and(BodyMetricTable.DELETED).equalTo(0)
            .and(BodyMetricTable.TIMESTAMP).greaterOrEqual(timeFrame.start.millis)
            .and(BodyMetricTable.USER_ID).equalTo(userId)
            .orderBy(BodyMetricTable.TIMESTAMP + " ASC")
            .build()

        query.execute().mapToList(mapper)
    }

}
