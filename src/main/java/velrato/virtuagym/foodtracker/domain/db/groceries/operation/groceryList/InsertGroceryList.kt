/*
 * Inserts each given grocery list as a new grocery_list row built by the list mapper.
 */
package velrato.virtuagym.foodtracker.domain.db.groceries.operation.groceryList

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListMapper
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryList

/**
 * Inserts a groceryList to the database.
 */
class InsertGroceryList(
    private val groceryLists: List<GroceryList>
) : AsyncDatabaseListTransaction<GroceryList>(groceryLists) {

    private fun insertList(item: GroceryList): Long =
        getDatabase().insert("grocery_list", null, GroceryListMapper.toContentValues(item))

    /**
     * Counts 1 only for a positive row id; an insert that returns -1 on failure counts 0.
     */
    override fun executeForItem(item: GroceryList): Int =
        if (insertList(item) > 0) 1 else 0
}
