/*
 * Sorts the local food definitions into three disjoint sets by server id, DIRTY and DELETED for
 * the food definition sync. It also stores that sync's time through CommonSyncTimestampTracker,
 * handing it to the base class in milliseconds. Results are mapped rows only; unlike the
 * repository, it does not load portions.
 */
package velrato.android.common.domain.db.fooddefinition.sync

import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper
import velrato.android.common.domain.sync.movetolibrary.SyncableObjectInteractor
import velrato.android.common.extensions.execute
import velrato.android.common.extensions.mapToList
import velrato.android.common.structure.data.db.SqlQueryBuilder
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.sync.CommonSyncTimestampTracker
import javax.inject.Inject
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionTable as Table

/**
 * The foods the user made or changed on this device that the food definition sync sends: new ones
 * (no server id yet), changed ones and deleted ones (with a server id and dirty).
 */
class FoodDefinitionSyncInteractor @Inject constructor() : SyncableObjectInteractor<FoodDefinition>() {

    @Inject
    lateinit var foodDefinitionMapper: FoodDefinitionMapper

    private fun find(query: SqlQueryBuilder): List<FoodDefinition> =
        query.build().execute().mapToList(foodDefinitionMapper)

    private fun all() = SqlQueryBuilder().selectAll().from(Table.TABLE)

    /**
     * A food that was never synced is picked up even when it is not dirty. A food deleted before
     * it got a server id is in none of the three lists.
     */
    override suspend fun findUnsynced(): List<FoodDefinition> =
        find(all().where(Table.FOOD_ID).isNull().and(Table.DELETED).eq(0))

    override suspend fun findUpdated(): List<FoodDefinition> =
        find(all().where(Table.FOOD_ID).isNotNull().and(Table.DIRTY).eq(1).and(Table.DELETED).eq(0))

    /**
     * Differs from findUpdated only in DELETED = 1, so a dirty row with a server id falls into
     * exactly one of the two.
     */
    override suspend fun findDeleted(): List<FoodDefinition> =
        find(all().where(Table.FOOD_ID).isNotNull().and(Table.DIRTY).eq(1).and(Table.DELETED).eq(1))

    /**
     * Converts the stored Timestamp to milliseconds here, and setLastSyncedTimestamp converts it
     * back, so the base class deals only in Long.
     */
    override fun getLastSyncedTimestamp(forCoachAppMemberId: Long?): Long =
        CommonSyncTimestampTracker.getLastSyncFor(CommonSyncTimestampTracker.Options.FOOD_DEFINITION).getMillis()

    override fun setLastSyncedTimestamp(newValue: Long, forCoachAppMemberId: Long?) {
        CommonSyncTimestampTracker.setLastSyncFor(CommonSyncTimestampTracker.Options.FOOD_DEFINITION, Timestamp.fromMillis(newValue))
    }
}
