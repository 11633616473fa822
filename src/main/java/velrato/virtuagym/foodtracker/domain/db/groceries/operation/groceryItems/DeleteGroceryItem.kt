/*
 * Deletes each given item's grocery_item rows by guid, counting one success per item.
 */
package velrato.virtuagym.foodtracker.domain.db.groceries.operation.groceryItems

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryItem

/**
 * Deletes the GroceryItems from the database.
 */
class DeleteGroceryItem(
    private val groceryItems: List<GroceryItem>
) : AsyncDatabaseListTransaction<GroceryItem>(groceryItems) {

    /**
     * Returns the matched row count.
     */
    private fun deleteItem(item: GroceryItem): Int =
        getDatabase().delete("grocery_item", "guid = ?", arrayOf(item.guid))

    /**
     * A row count of 3 collapses to 1; no match gives 0.
     */
    override fun executeForItem(item: GroceryItem): Int =
        if (deleteItem(item) > 0) 1 else 0
}
