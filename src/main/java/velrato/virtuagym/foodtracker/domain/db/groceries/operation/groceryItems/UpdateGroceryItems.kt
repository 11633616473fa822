/*
 * Rewrites each stored grocery item's grocery_item row from its mapped values, matched by guid.
 */
package velrato.virtuagym.foodtracker.domain.db.groceries.operation.groceryItems

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryItem.GroceryItemMapper
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryItem

/**
 * Updates GroceryItems in the database.
 */
class UpdateGroceryItems(
    private val groceryItems: List<GroceryItem>
) : AsyncDatabaseListTransaction<GroceryItem>(groceryItems) {

    /**
     * Overwrites every column the mapper put into the values.
     */
    private fun updateItem(item: GroceryItem): Int =
        getDatabase().update("grocery_item", GroceryItemMapper.toContentValues(item),
            "guid = ?", arrayOf(item.guid))

    /**
     * Returns 1 when any row matched, 0 otherwise; an unstored item is not inserted.
     */
    override fun executeForItem(item: GroceryItem): Int =
        if (updateItem(item) > 0) 1 else 0
}
