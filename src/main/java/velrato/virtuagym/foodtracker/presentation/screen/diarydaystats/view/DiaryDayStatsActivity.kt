/*
 * Shows a Compose screen of one diary day's macro figures, built entirely from intent extras, with
 * no loading of its own. The selected macro, the list of macro values and the day state arrive as
 * Serializable extras and are cast back to their types. The future-day flag defaults to false, and
 * the screen's back action finishes the activity.
 */
package velrato.virtuagym.foodtracker.presentation.screen.diarydaystats.view

import android.os.Bundle
import androidx.activity.compose.setContent
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.compose.theme.FoodMaterialTheme
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import velrato.virtuagym.foodtracker.presentation.screen.diarydaystats.model.DiaryDayStatsState
import velrato.virtuagym.foodtracker.presentation.screen.diarydaystats.model.DiaryDayStatsViewModel
import velrato.virtuagym.foodtracker.presentation.screen.home.model.DiaryDayState
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.MacroDayValues
import javax.inject.Inject

/**
 * The macros of one diary day: the macro the user picked on the home screen, and what each eat
 * time of the day holds of it.
 */
class DiaryDayStatsActivity : FoodBaseActivity() {

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * The list cast is unchecked because generic types are erased in a Serializable extra, and
     * getSerializableExtra(String) is deprecated on newer platform levels; the annotation silences
     * both warnings.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The selected macro and the list are cast to non-null types, so callers must put both
        // extras or the cast throws; only the day state may be absent.
        val viewModel = DiaryDayStatsViewModel(
            DiaryDayStatsState.empty.copy(
                selectedMacro = intent.getSerializableExtra(EXTRA_SELECTED_MACRO) as MacroDayValues,
                macroValues = intent.getSerializableExtra(EXTRA_MACRO_VALUES) as List<MacroDayValues>,
                isFutureDay = intent.getBooleanExtra(EXTRA_IS_FUTURE_DAY, false),
                dayState = intent.getSerializableExtra(EXTRA_DAY_STATE) as DiaryDayState?
            )
        )
        setContent {
            FoodMaterialTheme {
                DiaryDayStatsScreen(viewModel, onBackPressed = { finish() }, imageLoader = imageLoader)
            }
        }
    }

    companion object {
        const val EXTRA_SELECTED_MACRO = "selected_macro"
        const val EXTRA_MACRO_VALUES = "macro_values"
        const val EXTRA_IS_FUTURE_DAY = "is_future_day"
        const val EXTRA_DAY_STATE = "day_state"
    }
}
