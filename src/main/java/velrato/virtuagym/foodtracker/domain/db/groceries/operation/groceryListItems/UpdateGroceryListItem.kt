/*
 * Overwrites each given grocery list item's row, matched by uniqueId, stamping the modified column
 * with the current time.
 */
package velrato.virtuagym.foodtracker.domain.db.groceries.operation.groceryListItems

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction
import velrato.android.common.structure.data.unit.Timestamp
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryListItem.GroceryListItemMapper
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryListItem

/**
 * Updates GroceryListItems in the database.
 * Records the time at which the modification occurred.
 */
class UpdateGroceryListItem(
    groceryListItems: List<GroceryListItem>
) : AsyncDatabaseListTransaction<GroceryListItem>(groceryListItems) {

    private fun updateItem(item: GroceryListItem): Int {
        // Mapped values come first so the stamp below replaces any modified value the mapper set.
        val contentValues = GroceryListItemMapper
            .toContentValues(item)
        // Current time in milliseconds; only the row gets it, not the item.
        contentValues.put("modified", Timestamp.Factory.now().getMillis())

        return getDatabase().update(
            "grocery_list_item", contentValues, "unique_id = ?",
            arrayOf(item.uniqueId)
        )
    }

    /**
     * 1 when a row matched, else 0.
     */
    override fun executeForItem(item: GroceryListItem): Int =
        if (updateItem(item) > 0) 1 else 0
}
