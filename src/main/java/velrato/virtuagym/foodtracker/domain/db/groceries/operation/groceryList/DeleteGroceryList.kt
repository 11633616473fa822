package velrato.virtuagym.foodtracker.domain.db.groceries.operation.groceryList

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction

/**
 * Deletes all the GroceryLists in the grocery_list table.
 */
class DeleteGroceryList : AsyncDatabaseTransaction() {

    /**
     * A null where clause removes all rows and returns how many went.
     */
    private fun deleteAll(): Int = getDatabase().delete("grocery_list", null, null)

    override fun executeTransaction(): Int = deleteAll()
}
