package velrato.virtuagym.foodtracker.domain.db.groceries.operation.groceryItems

import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryItem.GroceryItemMapper
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryItem

/**
 * Insert a GroceryItem in the datatabase if there is not an item with the same name in the database already.
 * If there is an item with the same name in the database already, then nothing will be inserted or updated.
 */
class InsertGroceryItems(
    private val groceryItems: List<GroceryItem>
) : AsyncDatabaseListTransaction<GroceryItem>(groceryItems) {

    private fun insertItem(item: GroceryItem): Long =
        getDatabase().insert("grocery_item", null, GroceryItemMapper.toContentValues(item))

    /**
     * Null or empty names are treated as absent, so such items are always inserted without a
     * duplicate check.
     */
    private fun hasItemNamed(name: String?): Boolean {
        if (name == null || name.isEmpty()) {
            return false
        }
        // Exact, case-sensitive match on name; only whether a row exists matters.
        val cursor = getDatabase().query(
            "grocery_item",
            arrayOf("name"),
            "name = ?",
            arrayOf(name),
            null,
            null,
            null
        )
        val exists = cursor.count > 0
        // Closed before returning so the cursor is not leaked on every item.
        cursor.close()
        return exists
    }

    /**
     * Items whose name already exists are skipped and counted as 0, never updated.
     */
    override fun executeForItem(item: GroceryItem): Int {
        if (hasItemNamed(item.name)) {
            return 0
        }
        // insert returns -1 on failure, so only a positive row id counts.
        return if (insertItem(item) > 0) 1 else 0
    }
}
