/*
 * Robolectric tests of the macro detail screen of a diary day. Each test builds an intent with the
 * picked macro, the day's macro values and the day's state. It starts DiaryDayStatsActivity
 * through an activity controller and checks the texts its views show. The image loader is set on
 * the activity between building and setup, because setup runs the activity's creation. The second
 * test does not build the intent itself: it takes the one the Navigator starts and passes it
 * through a parcel first, so the extras must survive being written and read back.
 */
package velrato.virtuagym.foodtracker.presentation.screen.diarydaystats

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.domain.model.nutrient.NutrientValue
import velrato.android.common.structure.domain.model.foodportion.FoodPortion
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.model.FoodBrowserItem
import velrato.virtuagym.foodtracker.structure.data.EatTime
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
        // Eaten 40 g of a 100 g goal, going by what the asserts below expect on screen; the same
        // object is both the picked macro and one of the listed values.
        val protein = MacroDayValues(MacroNutrient.PROTEIN, 40.0, 100)
        val today = Timestamp.now()
        // A day with no items, which is what brings up the empty state checked last.
        val day = DiaryDayState(today, emptyList(), null, emptyList(), emptyList(), emptyList(), emptyList(), FoodDiaryDayItem(today))
        val intent = Intent(context, DiaryDayStatsActivity::class.java)
            .putExtra(DiaryDayStatsActivity.EXTRA_SELECTED_MACRO, protein)
            .putExtra(DiaryDayStatsActivity.EXTRA_MACRO_VALUES, arrayListOf(MacroDayValues(MacroNutrient.KCAL, 1500.0, 2000), protein))
            .putExtra(DiaryDayStatsActivity.EXTRA_DAY_STATE, day)
        // buildActivity creates the activity but runs none of its lifecycle until setup, so fields
        // can still be set on it here.
        val controller = Robolectric.buildActivity(DiaryDayStatsActivity::class.java, intent)
        // What the activity component injects.
        controller.get().imageLoader = ImageLoader(context)

        // setup takes the activity through create, start and resume and makes it visible before
        // the texts are gathered.
        val texts = StartApp.visibleTexts(controller.setup().get().window.decorView)

        val grams = context.getString(R.string.fb_measure_grams)
        // 60 left is the goal of 100 less the 40 eaten; each assert passes all texts as its
        // message, so a failure shows what was on screen.
        assertTrue(texts.toString(), context.getString(R.string.food_list_today_calories_left, 60) in texts)
        assertTrue(texts.toString(), "${context.getString(R.string.my_diary_goal)}: 100 $grams" in texts)
        assertTrue(texts.toString(), "${context.getString(R.string.dashboard_completion_stats_food_eaten)}: 40 $grams" in texts)
        // Shown because the day's item list is empty.
        assertTrue(texts.toString(), context.getString(R.string.nav_drawer_progress_empty_state) in texts)
    }

    /**
     * The diary opens a day's stats with the day's items, which carry their food: the intent
     * goes through a parcel, as Android carries it to the new screen.
     */
    @Test
    fun aDayWithFoodReachesItsStatsThroughAParcel() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        val today = Timestamp.now()
        val rice = FoodDefinition(
            null, "f1", "Rice", null, 130.0, 7, 0, listOf(NutrientValue(130.0, MacroNutrient.KCAL)), true, false,
            FoodDefinition.FOOD_TYPE_FOOD, null, null, null, null, null, "rice", "rice-1", emptyList(), null,
            false, false, today, false, false, mutableListOf(FoodPortion(3, "cup", 180, 1.0, "g", true))
        )
        // The item holds the whole food definition, portion included, so the definition must come
        // through the parcel as well for the name to show.
        val item = FoodBrowserItem(1, "f1", 1, 0, "Rice", null, null, null, 1.0, 3, true, 234.0, isCreatedByMe = false,
            isCreatedByClub = false, eatTime = EatTime.LUNCH, isEaten = true, isFavorite = false, foodDefinition = rice)
        val day = DiaryDayState(today, listOf(item), null, emptyList(), emptyList(), emptyList(), emptyList(), FoodDiaryDayItem(today))
        val kcal = MacroDayValues(MacroNutrient.KCAL, 234.0, 2000)
        // The screen is started from a plain activity, so Robolectric's shadow only records the
        // intent and nothing is launched.
        Navigator(from).openMacroDetail(kcal, listOf(kcal), false, day)

        val parcel = Parcel.obtain()
        // Writes the intent the Navigator started, extras included, as it would be carried to
        // another screen.
        shadowOf(from).nextStartedActivity.writeToParcel(parcel, 0)
        // Rewinds the parcel; without it, reading would begin after the written data.
        parcel.setDataPosition(0)
        // A new intent read back from the parcel, so the screen gets the extras as rebuilt from
        // it.
        val controller = Robolectric.buildActivity(DiaryDayStatsActivity::class.java, Intent.CREATOR.createFromParcel(parcel))
        controller.get().imageLoader = ImageLoader(from)
        val texts = StartApp.visibleTexts(controller.setup().get().window.decorView)
        // The food's name on screen shows that the item, with its food, came through the parcel.
        assertTrue(texts.toString(), "Rice" in texts)
    }
}
