/*
 * Selects the food portion rows the portion sync must send and maps them with the injected
 * FoodPortionMapper. The mapper must be injected before findUnsynced runs.
 */
package velrato.android.common.domain.db.foodportion

import velrato.android.common.domain.sync.movetolibrary.SyncableObjectInteractor
import velrato.android.common.extensions.execute
import velrato.android.common.extensions.mapToList
import velrato.android.common.structure.data.db.SqlQueryBuilder
import velrato.android.common.structure.domain.db.foodportion.FoodPortionTable
import velrato.android.common.structure.domain.model.foodportion.FoodPortion
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper
import javax.inject.Inject

/**
 * The portions made on this device that the server does not hold yet: without a server id, or marked
 * to be synced; it keeps no time of its own.
 */
class FoodPortionSyncInteractor @Inject constructor() : SyncableObjectInteractor<FoodPortion>() {

    @Inject
    lateinit var foodPortionMapper: FoodPortionMapper

    /**
     * A row matches when its PORTION_ID is null or equals FoodPortion.PORTION_ID_NEEDS_SYNC. The
     * query has no other condition, and it runs on the calling thread.
     */
    override suspend fun findUnsynced(): List<FoodPortion> =
        SqlQueryBuilder().selectAll().from(FoodPortionTable.TABLE)
            .where(FoodPortionTable.PORTION_ID).isNull()
            .or(FoodPortionTable.PORTION_ID).eq(FoodPortion.PORTION_ID_NEEDS_SYNC)
            .build().execute().mapToList(foodPortionMapper)
}
