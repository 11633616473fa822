/*
 * Empties the grocery_list_item table, keeping the table itself.
 */
package velrato.virtuagym.foodtracker.domain.db.groceries.operation.groceryListItems

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction

/**
 * Deletes all the GroceryListItems in the grocery_list_item table.
 */
class DeleteGroceryListItemTable : AsyncDatabaseTransaction() {

    /**
     * A null where clause matches every row.
     */
    private fun deleteAll(): Int = getDatabase().delete("grocery_list_item", null, null)

    /**
     * Returns rows removed; 0 for an empty table.
     */
    override fun executeTransaction(): Int = deleteAll()
}
