/*
 * Looks up food definition rows with SqlQueryBuilder, maps each row with the injected
 * FoodDefinitionMapper, then fills in its portions from FoodPortionRepository. Every lookup ends
 * in findOne or select, so every returned definition carries its portions. The many small getters
 * are aliases that lead into three column lookups: local id, server id and URL id. Both injected
 * fields must be set before the first lookup, because select reads them.
 */
package velrato.android.common.domain.db.fooddefinition

import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper
import velrato.android.common.extensions.execute
import velrato.android.common.extensions.mapToList
import velrato.android.common.structure.data.db.SqlQueryBuilder
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance
import velrato.android.common.structure.domain.db.fooddefinition.FoodDefinitionTable as Table
import javax.inject.Inject

/**
 * Reads the program's food definitions, each with its portions, on the calling thread. Lookups by
 * the server's ids leave out deleted foods; a lookup by local id finds any row.
 */
class FoodDefinitionRepository @Inject constructor() {

    @Inject
    lateinit var foodDefinitionMapper: FoodDefinitionMapper

    @Inject
    lateinit var foodPortionRepository: FoodPortionRepository

    /**
     * Passes false for liveOnly, so a row marked deleted is still returned. A diary entry that
     * points at a deleted food by its local id therefore still resolves.
     */
    fun findByLocalId(localId: Long): FoodDefinition? = findOne(Table.LOCAL_FOOD_ID, localId, false)

    fun getByLocalId(localId: Long): FoodDefinition? = findByLocalId(localId)

    /**
     * Takes the local id, not the server's id.
     */
    fun getById(localId: Long): FoodDefinition? = findByLocalId(localId)

    fun getFoodDefinition(localId: Long): FoodDefinition? = findByLocalId(localId)

    /**
     * Matches the server's id in FOOD_ID and leaves out deleted rows, so a deleted food gives
     * null.
     */
    fun getByRemoteId(remoteId: String): FoodDefinition? = findOne(Table.FOOD_ID, remoteId, true)

    fun findByUuid(uuid: String): FoodDefinition? = getByRemoteId(uuid)

    /**
     * Matches URL_ID; deleted rows are left out here as well.
     */
    fun findByUrlId(urlId: String): FoodDefinition? = findOne(Table.URL_ID, urlId, true)

    /**
     * The food of a diary entry: by its local food id, else by the server's food id.
     */
    fun getFoodDefinition(foodInstance: FoodInstance): FoodDefinition? =
        foodInstance.foodDefinitionLocalId.takeIf { it > 0 }?.let { findByLocalId(it) }
            ?: foodInstance.foodDefinitionRemoteId?.let { getByRemoteId(it) }

    fun getFoodDefinitionByInstance(foodInstance: FoodInstance): FoodDefinition? = getFoodDefinition(foodInstance)

    fun findByFoodInstance(foodInstance: FoodInstance): FoodDefinition? = getFoodDefinition(foodInstance)

    /**
     * The foods the user made, by name.
     */
    fun findAllForUser(userId: Int): List<FoodDefinition> = select(
        SqlQueryBuilder().selectAll().from(Table.TABLE)
            .where(Table.USER_ID_OWNER).eq(userId)
            .and(Table.DELETED).eq(0)
            .orderBy(Table.NAME)
    )

    /**
     * Builds SELECT * with a single equality on column, plus DELETED = 0 when liveOnly is set.
     * Because of limit(1), duplicate values give only the first row the database returns, and no
     * match gives null.
     */
    private fun findOne(column: String, value: Any, liveOnly: Boolean): FoodDefinition? {
        val query = SqlQueryBuilder().selectAll().from(Table.TABLE).where(column).eq(value)
        if (liveOnly) {
            query.and(Table.DELETED).eq(0)
        }
        return select(query.limit(1)).firstOrNull()
    }

    /**
     * Runs on the calling thread. A definition with a null localId gets no portion lookup; each of
     * the others costs one more query, so a list of n foods costs n + 1 queries.
     */
    private fun select(query: SqlQueryBuilder): List<FoodDefinition> =
        query.build().execute().mapToList(foodDefinitionMapper).onEach { foodDefinition ->
            foodDefinition.localId?.let { foodDefinition.portions = foodPortionRepository.findByFoodDefinitionId(it) }
        }
}
