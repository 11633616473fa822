package velrato.virtuagym.foodtracker.presentation.screen.diarydaystats.view

import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.virtuagym.foodtracker.presentation.base.FoodBaseActivity
import javax.inject.Inject

/**
 * The macros of one diary day: the macro the user picked on the home screen, and what each eat
 * time of the day holds of it.
 */
class DiaryDayStatsActivity : FoodBaseActivity() {

    @Inject
    lateinit var imageLoader: ImageLoader

    companion object {
        const val EXTRA_SELECTED_MACRO = "selected_macro"
        const val EXTRA_MACRO_VALUES = "macro_values"
        const val EXTRA_IS_FUTURE_DAY = "is_future_day"
        const val EXTRA_DAY_STATE = "day_state"
    }
}
