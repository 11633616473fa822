package velrato.virtuagym.foodtracker.presentation.screen.home.view

import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel

private class ApplySelectionOption(
    private val model: FoodHomeViewModel,
    private val option: FoodHomeViewModel.SelectionMenuOption,
) {
    /**
     * Passes the chosen menu option straight to handleOption and suspends until it returns.
     */
    suspend fun run() {
        model.handleOption(option)
    }
}

suspend fun selectOption(model: FoodHomeViewModel, option: FoodHomeViewModel.SelectionMenuOption) = ApplySelectionOption(model, option).run()
