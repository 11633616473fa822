/*
 * Immutable screen state: the selected macro, all macro values, bottom sheet type and visibility,
 * a future-day flag and the day's diary state, which is null when no day is loaded.
 */
package velrato.virtuagym.foodtracker.presentation.screen.diarydaystats.model

import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.virtuagym.foodtracker.presentation.screen.home.model.DiaryDayState
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.MacroDayValues

data class DiaryDayStatsState(
    val selectedMacro: MacroDayValues,
    val macroValues: List<MacroDayValues>,
    val bottomSheetType: DiaryDayStatsViewModel.BottomSheetState,
    val isBottomSheetVisible: Boolean = false,
    val isFutureDay: Boolean,
    val dayState: DiaryDayState?,
) {
    companion object {
        /**
         * Starting value with no day loaded: an empty macro list and a zeroed carbs entry as the
         * selected macro, because selectedMacro cannot be null.
         */
        val empty = DiaryDayStatsState(
            selectedMacro = MacroDayValues(MacroNutrient.CARBS, 0.0, 0),
            macroValues = listOf(),
            bottomSheetType = DiaryDayStatsViewModel.BottomSheetState.NONE,
            isBottomSheetVisible = false,
            isFutureDay = false,
            dayState = null,
        )
    }
}
