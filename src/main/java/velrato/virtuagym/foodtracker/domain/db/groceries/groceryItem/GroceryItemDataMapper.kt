/*
 * Runs grocery item database operations as suspend functions. Each method builds an operation
 * object for its items and returns the Int result of its execute(). The single-item methods wrap
 * the item in a one-element list and reuse the batch operation classes. Every method catches any
 * Exception and returns -1, so callers find out about a failure only by checking for -1.
 */
package velrato.virtuagym.foodtracker.domain.db.groceries.groceryItem

import velrato.virtuagym.foodtracker.domain.db.groceries.operation.groceryItems.DeleteGroceryItem
import velrato.virtuagym.foodtracker.domain.db.groceries.operation.groceryItems.DeleteGroceryItemTable
import velrato.virtuagym.foodtracker.domain.db.groceries.operation.groceryItems.InsertGroceryItems
import velrato.virtuagym.foodtracker.domain.db.groceries.operation.groceryItems.UpdateGroceryItems
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryItem

import javax.inject.Inject

/**
 * This class is the data manager (DM) which is able to interact with the [GroceryItem] table.
 */
class GroceryItemDataMapper @Inject constructor() {

    /**
     * Each item in the list goes into one DeleteGroceryItem operation. If building or running it
     * throws, the result is -1.
     */
    suspend fun batchDelete(groceryItems: List<GroceryItem>): Int {
        return try {
            DeleteGroceryItem(groceryItems).execute()
        } catch (e: Exception) {
            -1
        }
    }

    suspend fun batchInsert(groceryItems: List<GroceryItem>): Int {
        return try {
            InsertGroceryItems(groceryItems).execute()
        } catch (e: Exception) {
            -1
        }
    }

    suspend fun batchUpdate(groceryItems: List<GroceryItem>): Int {
        return try {
            UpdateGroceryItems(groceryItems).execute()
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * Same as batchDelete with a single-element list, so both methods share one delete path.
     */
    suspend fun delete(groceryItem: GroceryItem): Int {
        return try {
            DeleteGroceryItem(listOf(groceryItem)).execute()
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * Takes no items and runs DeleteGroceryItemTable. As in the other methods, a thrown exception
     * becomes -1.
     */
    suspend fun deleteAll(): Int {
        return try {
            DeleteGroceryItemTable().execute()
        } catch (e: Exception) {
            -1
        }
    }

    suspend fun insert(groceryItem: GroceryItem): Int {
        return try {
            InsertGroceryItems(listOf(groceryItem)).execute()
        } catch (e: Exception) {
            -1
        }
    }

    suspend fun update(groceryItem: GroceryItem): Int {
        return try {
            UpdateGroceryItems(listOf(groceryItem)).execute()
        } catch (e: Exception) {
            -1
        }
    }

}
