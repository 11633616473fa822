/*
 * Lists route strings for screens nested under the home pages; only groceries search is defined.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home

internal enum class FoodSubRoutes(val route: String) {
    GROCERIES_SEARCH("groceries_search")
}
