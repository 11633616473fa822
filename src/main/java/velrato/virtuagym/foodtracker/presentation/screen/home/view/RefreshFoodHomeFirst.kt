/*
 * Suspends while the food home view model reloads its data through reloadData.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.view

import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel

suspend fun refreshFoodHomeFirst(model: FoodHomeViewModel) {
    model.reloadData()
}
