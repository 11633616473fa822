/*
 * Drives the food plan detail screen by holding its state in a flow and reloading that state
 * through the state provider. Edit requests go either to a set-by-coach dialog or to the plan
 * settings screen.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodplan.model

import velrato.android.common.presentation.base.BaseViewModel
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import kotlinx.coroutines.flow.MutableStateFlow

class FoodPlanDetailViewModel(
    initialState: FoodPlanDetailState,
    private val navigator: Navigator,
    private val foodDetailStateProvider: FoodPlanDetailStateProvider
) : BaseViewModel<FoodPlanDetailState>(MutableStateFlow(initialState)) {

    /**
     * Refreshes the data, but only doing it if there's potential changes.
     */
    private suspend fun refreshState() {
        val newState = foodDetailStateProvider.retrieveState()
        // The new state replaces the old one only when the plan version differs, so a reload with
        // the same plan version keeps the current flags, including an open dialog.
        if (newState != null && currentState.plan.getVersion() != newState.plan.getVersion()) {
            updateState(newState)
        }
    }

    private fun showSetByCoachDialog() {
        updateState(currentState.copy(showSetByCoachDialog = true))
    }

    fun onEditPlanClicked() {
        // Users with a coach see the dialog instead of the settings screen.
        if (currentState.userHasCoach) {
            showSetByCoachDialog()
        } else {
            navigator.openFoodPlanSettings(true)
        }
    }

    fun hideSetByCoachDialog() {
        updateState(currentState.copy(showSetByCoachDialog = false))
    }

    suspend fun refreshFoodPlanData() {
        refreshState()
    }

    fun openFoodPlanSettings() {
        navigator.openFoodPlanSettings(true)
    }
}
