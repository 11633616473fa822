/*
 * Tests the groceries tab of the food home through its view model and the grocery repository. Both
 * tests write rows into the attached test database and build the tab's parts with the Groceries
 * helper, which signs the user in and joins the data mappers, repository and interactor. The view
 * model is then made from these parts, after the looper has run its first load. The first test
 * taps checkboxes and reads back what was saved after 3 s of looper time. The second test imports
 * a one-day diary and reads the grocery list that results.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.model

import android.app.Activity
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velrato.android.common.data.api.signInAnnOnTheDevice
import velrato.android.common.data.network.NetworkDetector
import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.domain.model.nutrient.MicroNutrient
import velrato.android.common.domain.model.nutrient.NutrientValue
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper_MembersInjector
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository_MembersInjector
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance
import velrato.android.common.structure.domain.model.foodportion.FoodPortion
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository
import velrato.android.common.structure.domain.db.foodportion.FoodPortionRepository
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper
import velrato.virtuagym.foodtracker.domain.db.FoodPlanTest
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryItem.GroceryItemDataMapper
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListDataMapper
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListRepository
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryListItem.GroceryListItemDataMapper
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryItem
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryListItem
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDefinitionModel
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.model.MealModel
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodPlanTest.App::class)
class FoodHomeGroceriesTest {

    /**
     * The groceries tab's checkboxes: taps in quick succession are written together once the taps
     * stop, and the list read back from the database keeps them checked or unchecked.
     */
    @Test
    fun aListsItemsAreCheckedAndUncheckedAndStaySo() = runBlocking {
        // The helper's mappers and repository work over this attached database.
        TestDatabase.attach()
        val groceries = Groceries()
        val repository = groceries.repository
        // Every list item below is tied to this list's guid.
        val list = groceries.interactor.createNewGroceryList()
        // Each grocery item uses its name as its id, and its list item is "<name>-1"; the index
        // sets the list order.
        listOf("milk", "bread").forEachIndexed { order, name ->
            groceries.itemDataMapper.insert(GroceryItem(name, null, name, Timestamp.now(), false, true))
            groceries.listItemDataMapper.insert(
                GroceryListItem("$name-1", list.guid, name, 1.0, 0, "bottle", false, order, Timestamp.now(), false, true)
            )
        }

        val viewModel = groceries.viewModel()
        // Both items start unchecked, so they appear in their stored order: milk, then bread.
        val (milk, bread) = viewModel.state.groceryDisplayItems

        viewModel.checkboxChangeItemCompleted(milk)
        viewModel.checkboxChangeItemCompleted(bread)
        // Nothing is checked before this point; 3 s of looper time let the delayed write run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf(true, true), repository.loadGroceryListItems(list.guid).map { it.isCompleted })

        // A third tap on milk only, which unchecks it and leaves bread checked.
        viewModel.checkboxChangeItemCompleted(milk)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf(false, true), repository.loadGroceryListItems(list.guid).map { it.isCompleted })
        // unchecked items come first on the screen
        assertEquals(listOf("milk-1", "bread-1"), viewModel.state.groceryDisplayItems.map { it.uniqueId })
    }

    /**
     * Ann imports today's diary, a banana logged in grams, into her grocery list: the list holds
     * the banana with its grams.
     */
    @Test
    fun aFoodLoggedInGramsIsImportedWithItsGrams() = runBlocking {
        TestDatabase.attach()
        val today = Timestamp.now()
        // The diary import reads this definition through the same data mapper and its repository,
        // given to Groceries below.
        val definitions = TestDatabase.foodDefinitions()
        // Besides grams, the banana has a 120 g "piece" portion, so the import has a portion other
        // than grams to choose from.
        val bananaId = definitions.insert(
            FoodDefinition(
                null, "f1", "Banana", null, 89.0, 7, 0, MacroNutrient.values().map { NutrientValue(10.0, it) } +
                    MicroNutrient.values().map { NutrientValue(1.0, it) },
                true, false, FoodDefinition.FOOD_TYPE_FOOD, null, null, null, null, null, "banana", "banana", emptyList(), null,
                false, false, today, false, false, mutableListOf(FoodPortion(3, "piece", 120, 1.0, "g", true))
            )
        ).toLong()
        val instanceMapper = FoodInstanceMapper()
        // The entry is logged with the grams portion id and an amount of 150.
        FoodInstanceDataMapper().also { FoodInstanceDataMapper_MembersInjector.create({}, { instanceMapper }).injectMembers(it) }
            .insert(FoodInstance(0, 0, "f1", bananaId, today.noonOfDay, today, FoodPortion.GRAMS_ID, 0, 150.0, true, 1, 150.0, false, true, null))
            .toBlocking().value()
        // The diary repository and the data mapper above share one instanceMapper.
        val diary = FoodInstanceRepository().also { FoodInstanceRepository_MembersInjector.create({}, { instanceMapper }).injectMembers(it) }
        val groceries = Groceries(definitions, definitions.foodDefinitionRepository, diary, instanceMapper)
        val repository = groceries.repository

        // The same start and end date make the import cover today only.
        groceries.viewModel().importDiary(today, today)

        assertEquals(listOf("Banana"), repository.loadAllGroceryItems().map { it.name })
        val item = repository.loadGroceryListItems(repository.loadGroceryList()!!.guid).single()
        // The item keeps 150 and the default portion's name, not the banana's "piece".
        assertEquals(150.0 to FoodPortion.createDefault().getDisplayableName(true), item.amount to item.portionName)
    }

    /**
     * Ann, signed in, and the groceries tab's parts over the attached test database, joined as the food
     * home joins them; the diary's food comes from [definitions] and [diary].
     */
    private class Groceries(
        private val definitions: FoodDefinitionDataMapper = FoodDefinitionDataMapper(),
        private val definitionRepository: FoodDefinitionRepository = FoodDefinitionRepository(),
        private val diary: FoodInstanceRepository = FoodInstanceRepository(),
        private val instanceMapper: FoodInstanceMapper = FoodInstanceMapper(),
    ) {
        /**
         * Each value is built when Groceries is created, and the same instances serve both the
         * interactor and every view model that viewModel() makes.
         */
        private val context = RuntimeEnvironment.getApplication()
        val repository = GroceryListRepository()
        private val listDataMapper = GroceryListDataMapper()
        val listItemDataMapper = GroceryListItemDataMapper()
        val itemDataMapper = GroceryItemDataMapper()
        val interactor: GroceryInteractor

        init {
            // Signs in before any grocery part is built or used.
            signInAnnOnTheDevice()
            interactor = GroceryInteractor(
                definitionRepository, repository, listDataMapper, itemDataMapper, listItemDataMapper,
                FoodDefinitionRequester(), definitions, FoodDefinitionModel(), MealModel(), NetworkDetector(context)
            )
        }

        /** The tab's view model, once it has loaded the list. */
        fun viewModel() = FoodHomeGroceriesViewModel(
            FoodHomeGroceriesState.EMPTY, UserDetails(), repository, listDataMapper, listItemDataMapper, itemDataMapper,
            diary, definitionRepository, FoodPortionRepository(), FoodDefinitionRequester(),
            definitions, instanceMapper, NetworkDetector(context), interactor,
            Navigator(Robolectric.buildActivity(Activity::class.java).get())
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }
}
