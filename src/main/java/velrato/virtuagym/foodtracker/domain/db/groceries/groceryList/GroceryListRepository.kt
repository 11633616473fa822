/*
 * Reads grocery items, the most recently modified grocery list and that list's items from the
 * database. Each loader chains SqlQueryBuilder select, from, optional where/and filters and
 * orderBy, then runs it with execute and turns rows into models with the matching mapper through
 * mapToList. Single-row lookups take firstOrNull, so no match gives null. getHighestItemOrder
 * builds on loadGroceryListItems, and no state is kept between calls.
 */
package velrato.virtuagym.foodtracker.domain.db.groceries.groceryList

import velrato.android.common.structure.data.db.SqlQueryBuilder
import velrato.android.common.extensions.execute
import velrato.android.common.extensions.mapToList
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryItem.GroceryItemMapper
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryListItem.GroceryListItemMapper
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryItem
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryList
import velrato.virtuagym.foodtracker.domain.model.groceries.GroceryListItem

import javax.inject.Inject

class GroceryListRepository @Inject constructor() {

    // Returns -1 when the list has no items or loading fails.
    suspend fun getHighestItemOrder(groceryListGuid: String): Int {
        return try {
            // Any exception from the query or the mapping is caught below, so an empty list and a
            // failed load both give -1.
            val groceryListItems =  loadGroceryListItems(groceryListGuid)
            if (groceryListItems.isNotEmpty()) {
                // Example: item orders 0, 3 and 1 give 3.
                groceryListItems.maxByOrNull { it.itemOrder }?.itemOrder ?: -1
            } else {
                -1
            }
        } catch (e: Exception) {
            -1
        }

    }

    /*****************************
     * GroceryItem
     *****************************/

    suspend fun loadAllGroceryItems(): List<GroceryItem> {
        return SqlQueryBuilder()
            .select()
            .from("grocery_item").build().execute().mapToList(GroceryItemMapper)
    }

    suspend fun loadGroceryItem(groceryItemGuid: String): GroceryItem? {
        return SqlQueryBuilder()
            .select()
            .from("grocery_item")
            .where("guid")
            .isEqualTo(groceryItemGuid)
            .build()
            .execute()
            .mapToList(GroceryItemMapper)
            .firstOrNull()
    }

    /**
     * The name is matched with isLike rather than isEqualTo. With no orderBy, when several rows
     * match, only the first row in the database's result order is returned.
     */
    suspend fun loadGroceryItemByName(itemName: String): GroceryItem? {
        return SqlQueryBuilder()
            .select()
            .from("grocery_item")
            .where("name")
            .isLike(itemName)
            .build()
            .execute()
            .mapToList(GroceryItemMapper)
            .firstOrNull()
    }

    /*****************************
     * GroceryList
     *****************************/

    suspend fun loadGroceryList(): GroceryList? {
        // Sorting on modified, newest first, makes firstOrNull pick the most recently modified
        // list. Rows whose deleted column is set are not filtered out here.
        val sortBy = GroceryListTable.COLUMN_MODIFIED + " DESC"
        val query = SqlQueryBuilder()
            .select()
            .from(GroceryListTable.TABLE_NAME)
            .orderBy(sortBy)
            .build()

        return query.execute().mapToList(GroceryListMapper).firstOrNull()
    }

    /*****************************
     * GroceryListItem
     *****************************/

    suspend fun loadGroceryListItemByUniqueId(id: String): GroceryListItem? {
        return SqlQueryBuilder()
            .select()
            .from("grocery_list_item")
            .where("unique_id")
            .isEqualTo(id)
            .build()
            .execute().mapToList(GroceryListItemMapper).firstOrNull()
    }

    suspend fun loadGroceryListItems(groceryListGuid: String): List<GroceryListItem> {
        // Ascending item_order puts the item with the highest order last in the returned list.
        val sortBy = "item_order ASC"

        val query = SqlQueryBuilder()
            .select()
            .from("grocery_list_item")
            .where("grocery_list_guid")
            .isEqualTo(groceryListGuid)
            .orderBy(sortBy)
            .build()

        return query.execute().mapToList(GroceryListItemMapper)
    }

    suspend fun loadGroceryListItemsByItemGuid(
        groceryListGuid: String,
        itemGuid: String
    ): List<GroceryListItem> {
        // Both filters must match. Every matching row is returned in ascending item_order, and the
        // list is empty when nothing matches.
        return SqlQueryBuilder()
            .select()
            .from("grocery_list_item")
            .where("grocery_list_guid")
            .isEqualTo(groceryListGuid)
            .and("item_guid")
            .isEqualTo(itemGuid)
            .orderBy("item_order ASC")
            .build()
            .execute()
            .mapToList(GroceryListItemMapper)
    }


}
