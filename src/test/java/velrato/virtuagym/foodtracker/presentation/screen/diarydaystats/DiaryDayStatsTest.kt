package velrato.virtuagym.foodtracker.presentation.screen.diarydaystats

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.presentation.image.loader.ImageLoader
import velrato.android.common.structure.data.unit.Timestamp
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.presentation.screen.diarydaystats.view.DiaryDayStatsActivity
import velrato.virtuagym.foodtracker.presentation.screen.home.model.DiaryDayState
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodDiaryDayItem
import velrato.virtuagym.foodtracker.presentation.screen.performance.model.MacroDayValues

@RunWith(RobolectricTestRunner::class)
class DiaryDayStatsTest {

    /**
     * A day's macro detail opens on the macro picked on the home screen: its goal, what was eaten
     * of it and what is left, and the empty state of a day without food.
     */
    @Test
    fun opensOnThePickedMacroWithWhatIsLeftOfItsGoal() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val protein = MacroDayValues(MacroNutrient.PROTEIN, 40.0, 100)
        val today = Timestamp.now()
        val day = DiaryDayState(today, emptyList(), null, emptyList(), emptyList(), emptyList(), emptyList(), FoodDiaryDayItem(today))
        val intent = Intent(context, DiaryDayStatsActivity::class.java)
            .putExtra(DiaryDayStatsActivity.EXTRA_SELECTED_MACRO, protein)
            .putExtra(DiaryDayStatsActivity.EXTRA_MACRO_VALUES, arrayListOf(MacroDayValues(MacroNutrient.KCAL, 1500.0, 2000), protein))
            .putExtra(DiaryDayStatsActivity.EXTRA_DAY_STATE, day)
        val controller = Robolectric.buildActivity(DiaryDayStatsActivity::class.java, intent)
        // What the activity component injects.
        controller.get().imageLoader = ImageLoader(context)

        val texts = StartApp.visibleTexts(controller.setup().get().window.decorView)

        val grams = context.getString(R.string.fb_measure_grams)
        assertTrue(texts.toString(), context.getString(R.string.food_list_today_calories_left, 60) in texts)
        assertTrue(texts.toString(), "${context.getString(R.string.my_diary_goal)}: 100 $grams" in texts)
        assertTrue(texts.toString(), "${context.getString(R.string.dashboard_completion_stats_food_eaten)}: 40 $grams" in texts)
        assertTrue(texts.toString(), context.getString(R.string.nav_drawer_progress_empty_state) in texts)
    }
}
