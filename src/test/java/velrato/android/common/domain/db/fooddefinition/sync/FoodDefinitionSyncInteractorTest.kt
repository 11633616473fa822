/*
 * Checks how FoodDefinitionSyncInteractor sorts stored foods into its three upload lists by server
 * id, dirty flag and deleted flag. One row for each combination is written straight into the
 * food_definition table through the mapper, which bypasses any sync code. Each finder is then
 * asked which rows, by name, it returns.
 */
package velrato.android.common.domain.db.fooddefinition.sync

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.domain.model.nutrient.MicroNutrient
import velrato.android.common.domain.model.nutrient.NutrientValue
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper
import velrato.virtuagym.foodtracker.domain.db.FoodPlanTest
import velrato.virtuagym.foodtracker.domain.db.TestDatabase

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodPlanTest.App::class)
class FoodDefinitionSyncInteractorTest {

    @Test
    fun theSyncSendsTheNewTheChangedAndTheDeletedFoodsOnly() = runBlocking {
        // The attached database is the one that the interactor reads through its own queries.
        val database = TestDatabase.attach()
        val mapper = FoodDefinitionMapper().also { it.foodPortionMapper = FoodPortionMapper() }
        // Every macro and micro nutrient gets a zero value, so each row is complete for the
        // mapper.
        val nutrients = (MacroNutrient.values().toList() + MicroNutrient.values()).map { NutrientValue(0.0, it) }
        // name to (server id, dirty, deleted)
        mapOf(
            "new" to Triple(null, true, false), "changed" to Triple("f2", true, false),
            "deleted" to Triple("f3", true, true), "synced" to Triple("f4", false, false),
            "never sent, deleted" to Triple(null, true, true)
        ).forEach { (name, state) ->
            database.insert("food_definition", null, mapper.toContentValues(FoodDefinition(
                null, state.first, name, null, 100.0, 7, 0, nutrients, false, true, FoodDefinition.FOOD_TYPE_FOOD,
                null, null, null, null, null, name, null, emptyList(), null, state.second, state.third,
                Timestamp.now(), false, false
            )))
        }
        val interactor = FoodDefinitionSyncInteractor().also { it.foodDefinitionMapper = mapper }

        // Only a row with no server id that is dirty and not deleted counts as new. The "never
        // sent, deleted" row appears in none of the three lists, and neither does the clean
        // "synced" row.
        assertEquals(listOf("new"), interactor.findUnsynced().map { it.name })
        // A row counts as changed when it has a server id, is dirty and is not deleted.
        assertEquals(listOf("changed"), interactor.findUpdated().map { it.name })
        // A row counts as deleted only when it has a server id and is marked deleted. A deleted
        // row without a server id is left out.
        assertEquals(listOf("deleted"), interactor.findDeleted().map { it.name })
    }
}
