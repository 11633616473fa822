/*
 * Deletes each given grocery list item's grocery_list_item row, matched on its uniqueId rather
 * than a guid.
 */
package velrato.virtuagym.foodtracker.domain.db.groceries.operation.groceryListItems

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryListItem

/**
 * Deletes the GroceryListItems from the database.
 */
class DeleteGroceryListItem(
    private val groceryListItems: List<GroceryListItem>
) : AsyncDatabaseListTransaction<GroceryListItem>(groceryListItems) {

    /**
     * Returns rows removed.
     */
    private fun deleteItem(item: GroceryListItem): Int =
        getDatabase().delete("grocery_list_item", "unique_id = ?", arrayOf(item.uniqueId))

    /**
     * Reports 1 per item that removed any row, so a missing uniqueId yields 0.
     */
    override fun executeForItem(item: GroceryListItem): Int =
        if (deleteItem(item) > 0) 1 else 0
}
