package velrato.virtuagym.foodtracker.domain.db.groceries.operation.groceryItems

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction

/**
 * Deletes all the GroceryItems in the grocery_item table.
 */
class DeleteGroceryItemTable : AsyncDatabaseTransaction() {

    /**
     * A null where clause makes SQLite delete every row and return the count removed.
     */
    private fun deleteAll(): Int = getDatabase().delete("grocery_item", null, null)

    /**
     * The result is the number of rows removed, not a success flag.
     */
    override fun executeTransaction(): Int = deleteAll()
}
