/*
 * Tests how MealSaveInteractor stores a meal as a food definition in the test database.
 * Repositories, mappers and factories are wired by hand rather than by injection, and all of them
 * share one portion mapper and one portion repository. product builds a single meal row from three
 * parts: a food definition with the given kcal, a logged entry of the given grams, and the
 * matching browser item. Each test saves a MealEditState and reads the saved definition back by
 * the local id the interactor returns. It then checks the definition's kcal, portions and
 * products.
 */
package velrato.virtuagym.foodtracker.presentation.screen.mealedit.model

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.domain.model.fooddefinition.FoodDefinitionMapper
import velrato.android.common.domain.model.fooddefinition.factory.FoodDefinitionFactory
import velrato.android.common.domain.model.foodportion.factory.FoodPortionFactory
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.domain.model.nutrient.NutrientValue
import velrato.android.common.presentation.resource.ResourceRetrieverImpl
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository_MembersInjector
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance
import velrato.android.common.structure.domain.model.foodportion.FoodPortion
import velrato.android.common.structure.domain.model.foodportion.FoodPortionMapper
import velrato.virtuagym.foodtracker.domain.db.FoodPlanTest
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.MealProductListItem
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItem

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodPlanTest.App::class)
class MealSaveTest {

    /**
     * One mapper and one portion repository are shared, so the interactor writes portions the same
     * way the repository reads them.
     */
    private val portionMapper = FoodPortionMapper()
    private val portions = FoodPortionRepository().also {
        FoodPortionRepository_MembersInjector.create { portionMapper }.injectMembers(it)
    }
    private val definitionMapper = FoodDefinitionMapper().also { it.foodPortionMapper = portionMapper }
    private val repository = FoodDefinitionRepository().also {
        it.foodDefinitionMapper = definitionMapper
        it.foodPortionRepository = portions
    }
    /**
     * Every dependency the save path uses is set here; the resource retriever reads its strings
     * from the Robolectric application.
     */
    private val interactor = MealSaveInteractor().also {
        it.foodDefinitionDataMapper = FoodDefinitionDataMapper().also { mapper ->
            mapper.foodDefinitionMapper = definitionMapper
            mapper.foodPortionMapper = portionMapper
            mapper.foodDefinitionRepository = repository
        }
        it.foodDefinitionFactory = FoodDefinitionFactory().also { factory -> factory.userDetails = UserDetails() }
        it.foodPortionFactory = FoodPortionFactory()
        it.resourceRetriever = ResourceRetrieverImpl(RuntimeEnvironment.getApplication())
        it.foodPortionRepository = portions
    }

    /**
     * The food carries only a kcal nutrient, so kcal is the one nutrient value the meal can be
     * checked against.
     */
    private fun product(remoteId: String, kcal: Double, grams: Double): MealProductListItem {
        val food = FoodDefinition(
            null, remoteId, remoteId, null, kcal, 7, 0, listOf(NutrientValue(kcal, MacroNutrient.KCAL)),
            true, false, FoodDefinition.FOOD_TYPE_FOOD, null, null, null, null, null, remoteId, remoteId, emptyList(),
            null, false, false, Timestamp.now(), false, false
        )
        val entry = FoodInstance(0, 0, remoteId, 0, Timestamp.now(), Timestamp.now(), 99, 0, grams, false, 1, grams, false, false, null)
        val row = FoodBrowserItem(
            0, remoteId, null, FoodDefinition.FOOD_TYPE_FOOD, remoteId, null, null, null, grams, 99, true, kcal,
            isCreatedByMe = false, isCreatedByClub = false, eatTime = null, isEaten = false, isFavorite = false, foodDefinition = food
        )
        return MealProductListItem(row, food, entry)
    }

    @Test
    fun aNewMealTakesItsProductsNutrientsByWeightAndOneDefaultPortionOfTheirWeight() = runBlocking {
        // The test database is attached before the save, because the interactor and the repository
        // both write to and read from it.
        TestDatabase.attach()
        val state = MealEditState.EMPTY.copy(
            mealName = "Lunch",
            mealProducts = listOf(product("f1", 50.0, 100.0), product("f2", 200.0, 300.0)),
        )

        // saveAsMealFoodDefinition returns the new definition's local id, and the definition is
        // read back through the repository by that id.
        val meal = repository.findByLocalId(interactor.saveAsMealFoodDefinition(state).toLong())!!

        assertEquals("Lunch" to true, meal.name to meal.isMeal)
        // 50 kcal per 100 g over 100 g, plus 200 kcal per 100 g over 300 g, gives 650 kcal in 400
        // g, which is 162.5 per 100 g.
        assertEquals(162.5, meal.kcal, 0.001)
        // The single portion weighs the sum of the products' weights, 100 + 300 = 400, and is the
        // default.
        assertEquals(listOf(400 to true), meal.portions.map { it.weight to it.isDefault })
        // The meal's products are stored as a JSON object keyed by each product's remote id.
        assertEquals(setOf("f1", "f2"), org.json.JSONObject(meal.mealProducts!!).keys().asSequence().toSet())
    }

    @Test
    fun editingAMealsProductsMovesItsMealPortionToTheNewWeightAsTheOnlyDefault() = runBlocking {
        TestDatabase.attach()
        val first = MealEditState.EMPTY.copy(mealName = "Lunch", mealProducts = listOf(product("f1", 50.0, 100.0)))
        val meal = repository.findByLocalId(interactor.saveAsMealFoodDefinition(first).toLong())!!
        // The meal portion is given 5 as its remote id, and the final assertion expects the edited
        // portion to keep that id.
        meal.portions.forEach { it.setRemoteId(5) }
        // A one-gram portion is added as a second default, so the edit has to leave only one
        // default.
        meal.portions.add(FoodPortion(FoodPortion.GRAMS_ID, "gram", 1, 1.0, "g", true))
        // The definition is written back with both portions before the edit is made.
        interactor.foodDefinitionDataMapper.insert(meal)

        // The edit starts from the stored definition, marks the products as changed, and adds f2
        // beside f1.
        val edited = first.copy(
            mealFoodDefinition = repository.findByLocalId(meal.localId!!),
            isEditing = true,
            haveMealProductsChanged = true,
            mealProducts = listOf(product("f1", 50.0, 100.0), product("f2", 200.0, 300.0)),
        )
        val saved = repository.findByLocalId(interactor.saveAsMealFoodDefinition(edited).toLong())!!

        // The meal portion keeps id 5 and moves from 100 g to 400 g as the only default, while the
        // gram portion stays at 1 g and is no longer the default.
        assertEquals(setOf(Triple(5, 400, true), Triple(FoodPortion.GRAMS_ID, 1, false)),
            saved.portions.map { Triple(it.id, it.weight, it.isDefault) }.toSet())
    }
}
