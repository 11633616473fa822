/*
 * Checks grocery list items. Two items of one list are stored through GroceryListItemDataMapper,
 * and one is checked and then unchecked through update. After each change GroceryListRepository
 * reads the list back, showing that both states persist and that the item order holds.
 */
package velrato.virtuagym.foodtracker.domain.db

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import velrato.android.common.structure.data.unit.Timestamp
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListRepository
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryListItem.GroceryListItemDataMapper
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryListItem

@RunWith(RobolectricTestRunner::class)
class GroceryListTest {

    @Test
    fun aListKeepsItsItemsCheckedAndUnchecked() = runBlocking {
        TestDatabase.attach()
        val dataMapper = GroceryListItemDataMapper()
        val repository = GroceryListRepository()
        // The index becomes each item's order, milk 0 and bread 1, and the guid plus "-1" becomes
        // its id.
        val items = listOf("milk", "bread").mapIndexed { order, guid ->
            GroceryListItem("$guid-1", "list", guid, 1.0, 0, null, false, order, Timestamp.now(), false, true)
        }
        dataMapper.batchInsert(items)

        // first() is milk, since the completion flags below are read in the same milk-then-bread
        // order.
        val milk = repository.loadGroceryListItems("list").first()
        milk.isCompleted = true
        dataMapper.update(milk)
        assertEquals(listOf(true, false), repository.loadGroceryListItems("list").map { it.isCompleted })

        milk.isCompleted = false
        dataMapper.update(milk)
        assertEquals(listOf(false, false), repository.loadGroceryListItems("list").map { it.isCompleted })
        // The highest order is bread's 1.
        assertEquals(1, repository.getHighestItemOrder("list"))
    }
}
