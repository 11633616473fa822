package velrato.android.common.domain.sync.task.foodplan

import velrato.android.common.domain.sync.movetolibrary.SyncableObjectInteractor
import velrato.android.common.extensions.execute
import velrato.android.common.extensions.exhaust
import velrato.android.common.structure.data.db.SqlQueryBuilder
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.db.foodplan.FoodPlanTable
import velrato.android.common.structure.domain.model.foodplan.FoodPlan
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import javax.inject.Inject

/**
 * The food plans to send are those the server has no id for yet or that were edited since (dirty), oldest edit
 * first, as the older FoodPlanRepository finds them; the last download time is the food plan time of
 * CommonSyncTimestampTracker, which the food plan request sends as its sync_from.
 */
class FoodPlanSyncInteractor @Inject constructor() : SyncableObjectInteractor<FoodPlan>() {

    /**
     * Turns each row of the query result into a FoodPlan; because it is lateinit, findUnsynced
     * throws UninitializedPropertyAccessException if it runs before injection.
     */
    @Inject
    lateinit var mapper: FoodPlanMapper

    /**
     * A row that both lacks PLAN_ID and has DIRTY = 1 matches the single OR condition, so it comes
     * back once and is not listed twice.
     */
    override suspend fun findUnsynced(): List<FoodPlan> =
        SqlQueryBuilder()
            .selectAll()
            .from(FoodPlanTable.TABLE)
            .where(FoodPlanTable.PLAN_ID).isNull()
            .or(FoodPlanTable.DIRTY).eq(1)
            .orderBy(FoodPlanTable.TIMESTAMP_EDIT)
            .build()
            .execute()
            .exhaust(mapper)

    /**
     * The member id is not used: every caller, whether it passes null or any id, reads the same
     * single food plan time.
     */
    override fun getLastSyncedTimestamp(forCoachAppMemberId: Long?): Long =
        CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.FOOD_PLAN).millis

    /**
     * Also ignores the member id; newValue is in milliseconds, so 1500 becomes a Timestamp of 1.5
     * seconds, the unit getLastSyncedTimestamp reads back.
     */
    override fun setLastSyncedTimestamp(newValue: Long, forCoachAppMemberId: Long?) {
        CommonSyncTimestampTracker.setLastSyncFor(CommonSyncTimestampTracker.Options.FOOD_PLAN, Timestamp.fromMillis(newValue))
    }
}
