/*
 * Overwrites each given grocery list's grocery_list row with the mapper's values, locating it by
 * guid.
 */
package velrato.virtuagym.foodtracker.domain.db.groceries.operation.groceryList

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListMapper
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryList

/**
 * Update a groceryList in the database.
 */
class UpdateGroceryList(
    groceryLists: List<GroceryList>
) : AsyncDatabaseListTransaction<GroceryList>(groceryLists) {

    /**
     * Binds the guid as a query argument.
     */
    private fun updateList(item: GroceryList): Int =
        getDatabase().update("grocery_list", GroceryListMapper.toContentValues(item),
            "guid = ?", arrayOf(item.guid))

    /**
     * Gives 1 when at least one row changed, 0 when no row has that guid.
     */
    override fun executeForItem(item: GroceryList): Int =
        if (updateList(item) > 0) 1 else 0
}
