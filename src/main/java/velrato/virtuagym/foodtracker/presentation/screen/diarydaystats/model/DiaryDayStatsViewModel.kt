/*
 * Each method reads currentState, changes only its own fields through copy and hands the result to
 * updateState, so all other fields carry over unchanged.
 */
package velrato.virtuagym.foodtracker.presentation.screen.diarydaystats.model

import velrato.android.common.presentation.base.BaseViewModel
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.MacroDayValues
import kotlinx.coroutines.flow.MutableStateFlow

class DiaryDayStatsViewModel(initialState: DiaryDayStatsState) : BaseViewModel<DiaryDayStatsState>(
    MutableStateFlow(initialState)
) {

    /**
     * Type and visibility change in a single copy, so they stay in step.
     */
    fun showBottomSheet(bottomSheetState: BottomSheetState) {
        updateState(
            currentState().copy(
                bottomSheetType = bottomSheetState,
                isBottomSheetVisible = true
            )
        )
    }

    /**
     * Hiding also resets the type to NONE.
     */
    fun hideBottomSheet() {
        updateState(currentState().copy(bottomSheetType = BottomSheetState.NONE, isBottomSheetVisible = false))
    }

    fun selectMacro(macroDayValues: MacroDayValues) {
        updateState(currentState().copy(selectedMacro = macroDayValues))
    }

    enum class BottomSheetState {
        NONE,
        MACRO_TYPE
    }
}
