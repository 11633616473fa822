/*
 * A repository clean task whose clean() wipes the three grocery tables through their data mappers.
 * The mappers are field-injected after construction and must be set before clean() runs.
 */
package velrato.virtuagym.foodtracker.domain.db.groceries.task

import velrato.android.common.domain.cleaner.task.RepoCleanTask
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryItem.GroceryItemDataMapper
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryList.GroceryListDataMapper
import velrato.virtuagym.foodtracker.domain.db.groceries.groceryListItem.GroceryListItemDataMapper
import javax.inject.Inject

/**
 * Empties the grocery lists with their items.
 */
class GroceriesCleanTask @Inject constructor() : RepoCleanTask() {

    @Inject
    lateinit var itemDataMapper: GroceryItemDataMapper

    @Inject
    lateinit var listItemDataMapper: GroceryListItemDataMapper

    @Inject
    lateinit var listDataMapper: GroceryListDataMapper

    override suspend fun clean() {
        // The three deletes run one after another in this fixed order, list items first, then
        // items, then lists.
        listItemDataMapper.deleteAll()
        itemDataMapper.deleteAll()
        listDataMapper.deleteAll()
    }
}
