/*
 * Suspends while the food home view model runs reloadDay, for use from coroutines.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.view

import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel

suspend fun reloadFoodHome(model: FoodHomeViewModel) {
    model.reloadDay()
}
