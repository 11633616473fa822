/*
 * Runs insert, update and delete operations for grocery lists inside coroutines and turns any
 * thrown Exception into a -1 result, so callers check a value instead of catching errors. Each
 * call builds a fresh operation object and executes it once.
 */
package velrato.virtuagym.foodtracker.domain.db.groceries.groceryList

import velrato.virtuagym.foodtracker.domain.db.groceries.operation.groceryList.DeleteGroceryList
import velrato.virtuagym.foodtracker.domain.db.groceries.operation.groceryList.InsertGroceryList
import velrato.virtuagym.foodtracker.domain.db.groceries.operation.groceryList.UpdateGroceryList
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryList

import javax.inject.Inject

class GroceryListDataMapper @Inject constructor() {

    // Each operation yields -1 when the database operation fails
    suspend fun insert(groceryList: GroceryList) = try {
        // The single list is wrapped with listOf because the operation takes a list of entities;
        // update does the same.
        InsertGroceryList(listOf(groceryList)).execute()
    } catch (e: Exception) {
        -1
    }

    suspend fun update(groceryList: GroceryList) = try {
        UpdateGroceryList(listOf(groceryList)).execute()
    } catch (e: Exception) {
        -1
    }

    suspend fun deleteAll() = try {
        DeleteGroceryList().execute()
    } catch (e: Exception) {
        -1
    }
}
