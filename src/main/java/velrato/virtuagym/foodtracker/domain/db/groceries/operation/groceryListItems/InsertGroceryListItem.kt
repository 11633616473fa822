/*
 * Adds each given grocery list item as a new grocery_list_item row built by the item mapper,
 * without a lookup first.
 */
package velrato.virtuagym.foodtracker.domain.db.groceries.operation.groceryListItems

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryListItem.GroceryListItemMapper
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryListItem

/**
 * Inserts a groceryListItem to the database.
 */
class InsertGroceryListItem(
    private val groceryListItems: List<GroceryListItem>
) : AsyncDatabaseListTransaction<GroceryListItem>(groceryListItems) {

    private fun insertItem(item: GroceryListItem): Long =
        getDatabase().insert("grocery_list_item", null, GroceryListItemMapper.toContentValues(item))

    /**
     * Counts 1 for a positive row id and 0 otherwise, so a failed insert returning -1 counts 0.
     */
    override fun executeForItem(item: GroceryListItem): Int =
        if (insertItem(item) > 0) 1 else 0
}
