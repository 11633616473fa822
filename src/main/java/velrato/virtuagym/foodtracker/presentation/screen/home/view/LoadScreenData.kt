/*
 * refreshMeData builds a throwaway wrapper around the model and runs its loadProfileAndReload.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.view

import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel

private class LoadScreenData(
    private val model: FoodHomeViewModel,
) {
    /**
     * Suspends for as long as loadProfileAndReload does.
     */
    suspend fun run() {
        model.loadProfileAndReload()
    }
}

/**
 * Each call builds a new wrapper, so nothing is kept between calls.
 */
suspend fun refreshMeData(model: FoodHomeViewModel) = LoadScreenData(model).run()
