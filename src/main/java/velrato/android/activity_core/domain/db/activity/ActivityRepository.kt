/*
 * Reads activity rows by building SqlQueryBuilder queries that all start from all(), a select over
 * the whole activity table. Each query method narrows that select with where and and clauses, then
 * hands it to find, which runs it on the IO dispatcher and maps every row with activityMapper. The
 * day queries bound the start timestamp by the seconds of the day's start and end, and both ends
 * are included. The Single-returning methods wrap the suspend queries in runBlocking inside
 * fromCallable, so they block whichever thread subscribes. activityMapper must be injected before
 * any query runs.
 */
package velrato.android.activity_core.domain.db.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.activity_core.domain.model.activity.ActivityMapper
import velrato.android.common.domain.devices.ExternalOrigin
import velrato.android.common.extensions.execute
import velrato.android.common.extensions.mapToList
import velrato.android.common.structure.data.db.SqlQueryBuilder
import velrato.android.common.structure.data.unit.Timestamp
import javax.inject.Inject
import rx.Single

/**
 * Reads the users' activities. Rows marked deleted are left out, except where the sync asks for
 * them.
 */
class ActivityRepository @Inject constructor() {

    /**
     * Set by ActivityRepository_MembersInjector after construction; the constructor takes nothing,
     * so reading it earlier throws the lateinit access exception.
     */
    @Inject
    lateinit var activityMapper: ActivityMapper

    /**
     * Builds the query, runs it off the caller's thread and turns each row into an Activity; no
     * matching rows give an empty list.
     */
    private suspend fun find(query: SqlQueryBuilder): List<Activity> = withContext(Dispatchers.IO) {
        query.build().execute().mapToList(activityMapper)
    }

    /**
     * A new builder on every call, so each caller chains its own clauses onto a select of the
     * whole table.
     */
    private fun all() = SqlQueryBuilder().select().from(ActivityTable.tableName)

    /**
     * The activities of the user that start on the given day, in their order.
     */
    suspend fun findByDayAndUserId(day: Timestamp, userId: Long): List<Activity> = find(
        all().where(ActivityTable.startTimestamp).greaterOrEquals(day.getStartOfDay().getSeconds())
            .and(ActivityTable.startTimestamp).lessOrEquals(day.getEndOfDay().getSeconds())
            .and(ActivityTable.userId).equalTo(userId)
            .and(ActivityTable.deleted).equalTo(0)
            .orderBy(ActivityTable.order)
    )

    /**
     * The primary key column matches at most one row; null when no row has that id.
     */
    suspend fun getActivityByLocalId(localId: Long): Activity? =
        find(all().where(ActivityTable.id).equalTo(localId)).firstOrNull()

    /**
     * REMOTE_ID is the activity instance id column; the first row wins if several share the id,
     * and none gives null.
     */
    suspend fun getActivityByRemoteId(remoteId: Long): Activity? =
        find(all().where(ActivityTable.REMOTE_ID).equalTo(remoteId)).firstOrNull()

    /**
     * The order after the user's last activity of the day (0 on a day without activities).
     */
    fun findNextOrder(userId: Int, day: Timestamp): Single<Int> = Single.fromCallable {
        // maxOfOrNull is null for a day without activities, hence the 0; orders 0, 1 and 4 give 5,
        // so the result follows the highest order, not the count. Rows marked deleted are not
        // read, so their orders are not counted.
        runBlocking { findByDayAndUserId(day, userId.toLong()).maxOfOrNull { it.order + 1 } ?: 0 }
    }

    /**
     * The user's activity of this definition that the origin brought in for the day, or null.
     */
    fun findActivity(activityId: Long, origin: String, day: Timestamp, userId: Int): Single<Activity?> = Single.fromCallable {
        runBlocking {
            // Compares the origin by technical name, so an activity without an origin never
            // matches; with several matches the first by order wins.
            findByDayAndUserId(day, userId.toLong()).firstOrNull { it.activityId == activityId && it.origin?.technicalName == origin }
        }
    }

    /**
     * The user's activities changed on this device and not sent yet, new ones and changed ones.
     */
    suspend fun getDirtyActivities(userId: Long): List<Activity> = find(
        all().where(ActivityTable.IS_DIRTY).equalTo(1)
            .and(ActivityTable.deleted).equalTo(0)
            .and(ActivityTable.userId).equalTo(userId)
    )

    /**
     * The user's activities deleted on this device whose deletion is still to be sent.
     */
    suspend fun getDeletedActivities(userId: Long): List<Activity> = find(
        all().where(ActivityTable.deleted).equalTo(1)
            .and(ActivityTable.userId).equalTo(userId)
    )

    /**
     * Not limited to a user or a day: every row not marked deleted whose external origin column
     * holds this origin's technical name.
     */
    suspend fun getExternallyImportedActivities(origin: ExternalOrigin): List<Activity> = find(
        all().where(ActivityTable.externalOrigin).equalTo(origin.technicalName)
            .and(ActivityTable.deleted).equalTo(0)
    )

    /**
     * The activities imported under these external ids, deleted ones too.
     */
    suspend fun findByExternalIds(externalIds: List<String>): List<Activity> = externalIds.flatMap { externalId ->
        find(all().where(ActivityTable.externalActivityId).equalTo(externalId))
    }

    /**
     * The user's activities of the day imported from the origin (by its technical name); deleted
     * ones too when asked.
     */
    suspend fun findByExternalOriginForDay(origin: String, day: Timestamp, userId: Int, withDeleted: Boolean): List<Activity> =
        findByDay(day, userId, withDeleted).filter { it.origin?.technicalName == origin }

    /**
     * The user's activity of the day imported under this external id, if any.
     */
    suspend fun findByExternalIdForDay(externalId: String, day: Timestamp, userId: Int): Activity? =
        findByDay(day, userId, withDeleted = false).firstOrNull { it.externalActivityId == externalId }

    /**
     * The order after the last of the user's activities of the day; 0 on a day without any.
     */
    suspend fun getNextOrderForDay(userId: Long, day: Timestamp): Int =
        findByDayAndUserId(day, userId).maxOfOrNull { it.order + 1 } ?: 0

    /**
     * The same day bounds as findByDayAndUserId, but with no ordering, with an Int user id, and
     * with the deleted filter only on request.
     */
    private suspend fun findByDay(day: Timestamp, userId: Int, withDeleted: Boolean): List<Activity> {
        val query = all().where(ActivityTable.startTimestamp).greaterOrEquals(day.getStartOfDay().getSeconds())
            .and(ActivityTable.startTimestamp).lessOrEquals(day.getEndOfDay().getSeconds())
            .and(ActivityTable.userId).equalTo(userId)
        // The clause is added only here, so with withDeleted true the rows marked deleted stay in
        // the result.
        if (!withDeleted) {
            query.and(ActivityTable.deleted).equalTo(0)
        }
        return find(query)
    }
}
