/*
 * Holds the screen state in a flow and loads week pages lazily. onPageLoaded fetches a week only
 * when its page key is absent, so loaded pages are never refetched. It then stores a copy of the
 * state whose map has that page added.
 */
package velrato.virtuagym.foodtracker.presentation.screen.performance.model

import androidx.compose.runtime.internal.StabilityInferred

import velrato.android.common.presentation.base.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow

@StabilityInferred(parameters = 0)
class FoodPerformanceViewModel(
    initialState: FoodPerformanceState,
    private val stateProvider: FoodPerformanceStateProvider
) : BaseViewModel<FoodPerformanceState>(
    MutableStateFlow(initialState)
) {

    suspend fun onPageLoaded(page: Int) {
        if (!currentState().weekStates.containsKey(page)) {
            val weekState = stateProvider.retrieveWeekStateForPage(page)
            updateState(
                currentState().copy(
                    currentState().weekStates + (
                        page to weekState
                    )
                )
            )
        }
    }
}
