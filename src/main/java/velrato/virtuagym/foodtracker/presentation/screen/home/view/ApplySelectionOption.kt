package velrato.virtuagym.foodtracker.presentation.screen.home.view

import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel

private class ApplySelectionOption(
    private val model: FoodHomeViewModel,
    private val option: FoodHomeViewModel.SelectionMenuOption,
) {
    /**
     * Passes the chosen menu option straight to z0 and suspends until it returns.
     */
    suspend fun run() {
        model.z0(option)
    }
}
