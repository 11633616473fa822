/*
 * Wraps the grocery-list-item insert, update and delete operations so that callers get a result
 * value instead of an exception. The single-item methods reuse the batch operation classes with a
 * one-element list. Every method returns -1 when its operation throws any Exception.
 */
package velrato.virtuagym.foodtracker.domain.db.groceries.groceryListItem

import androidx.compose.runtime.internal.StabilityInferred
import velrato.virtuagym.foodtracker.domain.db.groceries.operation.groceryListItems.DeleteGroceryListItem
import velrato.virtuagym.foodtracker.domain.db.groceries.operation.groceryListItems.DeleteGroceryListItemTable
import velrato.virtuagym.foodtracker.domain.db.groceries.operation.groceryListItems.InsertGroceryListItem
import velrato.virtuagym.foodtracker.domain.db.groceries.operation.groceryListItems.UpdateGroceryListItem
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryListItem
import javax.inject.Inject

@StabilityInferred(parameters = 1)
class GroceryListItemDataMapper @Inject constructor() {
    /**
     * Runs one InsertGroceryListItem over the whole list. The -1 tells callers that it failed, but
     * the caught exception itself is discarded.
     */
    suspend fun batchInsert(groceryListItems: List<GroceryListItem>) = try {
        InsertGroceryListItem(groceryListItems).execute()
    } catch (ex: Exception) {
        -1
    }

    suspend fun batchUpdate(groceryListItems: List<GroceryListItem>) = try {
        UpdateGroceryListItem(groceryListItems).execute()
    } catch (ex: Exception) {
        -1
    }

    suspend fun batchDelete(groceryListItems: List<GroceryListItem>) = try {
        DeleteGroceryListItem(groceryListItems).execute()
    } catch (ex: Exception) {
        -1
    }

    suspend fun insert(groceryListItem: GroceryListItem) = try {
        InsertGroceryListItem(listOf(groceryListItem)).execute()
    } catch (ex: Exception) {
        -1
    }

    suspend fun update(groceryListItem: GroceryListItem) = try {
        UpdateGroceryListItem(listOf(groceryListItem)).execute()
    } catch (ex: Exception) {
        // Only update prints the stack trace before returning -1; the other methods fail without
        // output.
        ex.printStackTrace()
        -1
    }

    suspend fun delete(groceryListItem: GroceryListItem) = try {
        DeleteGroceryListItem(listOf(groceryListItem)).execute()
    } catch (ex: Exception) {
        -1
    }

    suspend fun deleteAll() = try {
        // Clears the whole table through DeleteGroceryListItemTable rather than deleting item by
        // item, so it takes no list of items.
        DeleteGroceryListItemTable().execute()
    } catch (ex: Exception) {
        -1
    }
}
