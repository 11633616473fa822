/*
 * Writes to the activity table by building operation objects from the operation package and
 * running them, either with suspending execute() or, in the deprecated rx paths, with get() that
 * returns a Single. Row values come from the injected activityMapper unless a caller passes its
 * own partial ContentValues, which lets one update write only a few columns. Some methods switch
 * to Dispatchers.IO themselves, while others call execute() in the caller's coroutine context. The
 * single-activity helpers wrap the activity in a one-element list and reuse the list operations.
 */
package velrato.android.activity_core.domain.db.activity

import android.content.ContentValues

import velrato.android.activity_core.domain.db.activity.operation.DeleteActivitiesByLocalId
import velrato.android.activity_core.domain.db.activity.operation.DeleteActivitiesByRemoteId
import velrato.android.activity_core.domain.db.activity.operation.DeleteAllActivities
import velrato.android.activity_core.domain.db.activity.operation.DeleteAllPlannedActivities
import velrato.android.activity_core.domain.db.activity.operation.DeleteUndoneActivitiesByPlanInstance
import velrato.android.activity_core.domain.db.activity.operation.InsertActivities
import velrato.android.activity_core.domain.db.activity.operation.MarkActivitiesDeletedByPlanInstance
import velrato.android.activity_core.domain.db.activity.operation.SetPlanDayIndexByLocalId
import velrato.android.activity_core.domain.db.activity.operation.SetRemotePlanInstanceId
import velrato.android.activity_core.domain.db.activity.operation.UpdateActivitiesByLocalId
import velrato.android.activity_core.domain.db.activity.operation.UpdateActivitiesByRemoteId
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.activity_core.domain.model.activity.ActivityMapper
import velrato.android.activity_core.domain.model.planinstance.PlanInstance
import velrato.android.common.structure.data.db.DataMapper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import rx.Single

class ActivityDataMapper @Inject constructor() : DataMapper() {

    /**
     * Field-injected and lateinit, so any method that maps an activity before injection has run
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var activityMapper: ActivityMapper

    suspend fun setRemotePlanInstanceId(planInstance: PlanInstance, planInstanceRemoteId: Long): Int {
        // Calls execute() directly in the caller's context, unlike setPlanDayIndexByLocalId, which
        // switches to Dispatchers.IO first.
        return SetRemotePlanInstanceId(planInstance, planInstanceRemoteId).execute()
    }

    suspend fun setPlanDayIndexByLocalId(activity: Activity, planDayIndex: Int): Int = withContext(Dispatchers.IO) {
        return@withContext SetPlanDayIndexByLocalId(activity, planDayIndex).execute()
    }

    suspend fun markActivitiesDeletedByPlanInstance(localPlanInstanceId: Long, remotePlanInstanceId: Long) {
        MarkActivitiesDeletedByPlanInstance(localPlanInstanceId, remotePlanInstanceId).execute()
    }

    suspend fun updateByLocalIdAsync(activity: Activity, contentValues: ContentValues? = null) =
        withContext(Dispatchers.IO) {
            // A null contentValues writes the full mapped row. A partial set, as passed by
            // setDirty, updates only those columns.
            val cv = contentValues ?: activityMapper.toContentValues(activity)
            UpdateActivitiesByLocalId(activity, cv).execute()
        }

    fun updateActivitySingle(activity: Activity): Single<Int> {
        return updateByLocalIdSingle(activity, activityMapper.toContentValues(activity))
    }

    suspend fun insertActivity(activity: Activity): Int {
        // Returns the count reported by insertActivities for a one-element list.
        return insertActivities(listOf(activity))
    }

    /**
     * A new activity (no local id yet) is inserted, a stored one updated.
     */
    suspend fun saveActivity(activity: Activity) {
        // The update branch passes no ContentValues, so every mapped column of the stored row is
        // overwritten.
        if (activity.id == null) insertActivity(activity) else updateByLocalIdAsync(activity)
    }

    @Deprecated("")
    fun insertActivitySingle(activity: Activity): Single<Int> {
        return insertActivitiesSingle(listOf(activity))
    }

    @Deprecated("")
    fun insertActivitiesSingle(activities: List<Activity>): Single<Int> {
        // get() hands back a Single for rx callers instead of suspending like insertActivities.
        return InsertActivities(activities).get()
    }

    suspend fun insertActivities(activities: List<Activity>): Int {
        return InsertActivities(activities).execute()
    }

    suspend fun markClean(activity: Activity): Int {
        return withContext(Dispatchers.IO) {
            val cv = ContentValues()
            // Only IS_DIRTY is written, so every other column of the stored row keeps its value.
            cv.put(ActivityTable.IS_DIRTY, 0)
            UpdateActivitiesByLocalId(activity, cv).execute()
        }
    }

    private suspend fun setDirty(activity: Activity) {
        // Writes only DELETED = 1. The row stays in the table and IS_DIRTY is not changed.
        updateByLocalIdAsync(activity, ContentValues().apply { put(ActivityTable.DELETED, 1) })
    }

    // Activities linked to a synced plan instance are only flagged as deleted, others are removed.
    suspend fun markAsDeletedAsync(activity: Activity) = withContext(Dispatchers.IO) {
        // With planInstanceId null, the row is removed by its local id through
        // deleteActivitiesByLocalId.
        if (activity.planInstanceId != null) {
            setDirty(activity)
        } else {
            deleteActivity(activity)
        }
    }

    private fun updateByLocalIdSingle(activity: Activity, values: ContentValues): Single<Int> {
        // Returns the operation's Single rather than executing it. updateActivitySingle and
        // updateRemoteIds both go through here.
        return UpdateActivitiesByLocalId(activity, values).get()
    }

    @Deprecated("")
    fun updateByRemoteIdSingle(activity: Activity): Single<Int> {
        val values = activityMapper.toContentValues(activity)
        // Rows are selected by remote id here, while updateActivitySingle selects by local id with
        // the same mapped values.
        return UpdateActivitiesByRemoteId(activity, values).get()
    }

    suspend fun updateByRemoteId(activity: Activity) {
        val values = activityMapper.toContentValues(activity)
        UpdateActivitiesByRemoteId(activity, values).execute()
    }

    suspend fun updateRemoteIdAsync(activity: Activity, activityRemoteId: Long) = withContext(Dispatchers.IO) {
        // A remote id of 0 or below writes nothing, so the activity keeps its dirty flag. For
        // example, an id of 0 leaves the row untouched, and either way the call returns no count.
        if (activityRemoteId > 0) {
            val cv = ContentValues()
            cv.put(ActivityTable.REMOTE_ID, activityRemoteId)
            cv.put(ActivityTable.IS_DIRTY, 0)
            UpdateActivitiesByLocalId(activity, cv).execute()
        }
    }

    suspend fun deleteAllPlannedActivities(userId: Long? = null): Int {
        return DeleteAllPlannedActivities(userId).execute()
    }

    suspend fun deleteActivity(activity: Activity) {
        // Wraps the activity in a list so single and bulk deletes share DeleteActivitiesByLocalId.
        deleteActivitiesByLocalId(listOf(activity))
    }

    suspend fun deleteActivitiesByLocalId(activities: List<Activity>) {
        DeleteActivitiesByLocalId(activities).execute()
    }

    @Deprecated("")
    fun deleteActivitiesByRemoteIdSingle(activities: List<Activity>): Single<Int> {
        return DeleteActivitiesByRemoteId(activities).get()
    }

    suspend fun deleteActivitiesByRemoteId(activities: List<Activity>) {
        DeleteActivitiesByRemoteId(activities).execute()
    }

    suspend fun deleteUndoneActivitiesByPlanInstance(planInstance: PlanInstance): Int {
        // Returns the count reported by the operation for the rows of this plan instance.
        return DeleteUndoneActivitiesByPlanInstance(planInstance).execute()
    }

    /**
     * Removes every activity, as when the user signs out.
     */
    suspend fun clean() = withContext(Dispatchers.IO) {
        DeleteAllActivities().execute()
    }

    /**
     * Stores the given remote ids and clears the dirty flag.
     */
    @Deprecated("")
    fun updateRemoteIds(activity: Activity, activityRemoteId: Long, planDefinitionRemoteId: Long): Single<Int> {
        val cv = ContentValues()
        cv.put(ActivityTable.REMOTE_ID, activityRemoteId)
        // The planDefinitionRemoteId argument is stored in the ACTIVITY_DEFINITION_REMOTE_ID
        // column.
        cv.put(ActivityTable.ACTIVITY_DEFINITION_REMOTE_ID, planDefinitionRemoteId)
        cv.put(ActivityTable.IS_DIRTY, 0)

        return updateByLocalIdSingle(activity, cv)
    }

}
