/*
 * Enum names serve as navigation route strings, so renaming an entry changes its route.
 */
package velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view

enum class FoodDetailRoute {
    DETAIL,
    SHARE_MEAL,
}
