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
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.network.NetworkDetector
import velrato.android.common.domain.api.fooddefinition.requester.FoodDefinitionRequester
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionDataMapper
import velrato.android.common.domain.db.fooddefinition.FoodDefinitionRepository
import velrato.android.common.structure.data.session.AuthType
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
        TestDatabase.attach()
        VelratoAppBase.prefs.setEmail("ann@example.com")
        VelratoAppBase.prefs.setPassword("secret")
        VelratoAppBase.prefs.setString("profile.authtype", AuthType.AUTH_TYPE_BASIC_AUTH.toString())
        val context = RuntimeEnvironment.getApplication()
        val repository = GroceryListRepository()
        val listDataMapper = GroceryListDataMapper()
        val listItemDataMapper = GroceryListItemDataMapper()
        val itemDataMapper = GroceryItemDataMapper()
        val interactor = GroceryInteractor(
            FoodDefinitionRepository(), repository, listDataMapper, itemDataMapper, listItemDataMapper,
            FoodDefinitionRequester(), FoodDefinitionDataMapper(), FoodDefinitionModel(), MealModel(), NetworkDetector(context)
        )
        val list = interactor.createNewGroceryList()
        listOf("milk", "bread").forEachIndexed { order, name ->
            itemDataMapper.insert(GroceryItem(name, null, name, Timestamp.now(), false, true))
            listItemDataMapper.insert(
                GroceryListItem("$name-1", list.guid, name, 1.0, 0, "bottle", false, order, Timestamp.now(), false, true)
            )
        }

        val viewModel = FoodHomeGroceriesViewModel(
            FoodHomeGroceriesState.EMPTY, UserDetails(), repository, listDataMapper, listItemDataMapper, itemDataMapper,
            FoodInstanceRepository(), FoodDefinitionRepository(), FoodPortionRepository(), FoodDefinitionRequester(),
            FoodDefinitionDataMapper(), FoodInstanceMapper(), NetworkDetector(context), interactor,
            Navigator(Robolectric.buildActivity(Activity::class.java).get())
        )
        shadowOf(Looper.getMainLooper()).idle()
        val (milk, bread) = viewModel.state.groceryDisplayItems

        viewModel.checkboxChangeItemCompleted(milk)
        viewModel.checkboxChangeItemCompleted(bread)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf(true, true), repository.loadGroceryListItems(list.guid).map { it.isCompleted })

        viewModel.checkboxChangeItemCompleted(milk)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(listOf(false, true), repository.loadGroceryListItems(list.guid).map { it.isCompleted })
        // unchecked items come first on the screen
        assertEquals(listOf("milk-1", "bread-1"), viewModel.state.groceryDisplayItems.map { it.uniqueId })
    }
}
