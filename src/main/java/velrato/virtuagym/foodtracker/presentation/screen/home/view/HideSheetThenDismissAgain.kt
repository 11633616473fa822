package velrato.virtuagym.foodtracker.presentation.screen.home.view

import androidx.compose.material3.SheetState
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel

private class HideSheetThenDismissAgain(
    private val state: SheetState,
    private val model: FoodHomeViewModel,
) {
    suspend fun run() {
        // hideBottomSheet is called only once hide has returned, after the animation completes.
        state.hide()
        model.hideBottomSheet()
    }
}

suspend fun confirmFoodProgressPromotion(state: SheetState, model: FoodHomeViewModel) = HideSheetThenDismissAgain(state, model).run()
