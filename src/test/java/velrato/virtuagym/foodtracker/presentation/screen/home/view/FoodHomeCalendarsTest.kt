/*
 * Runs Robolectric tests that open the food home with two logged foods, a Banana on `day` and an
 * Apple today, and pick days in the month calendar sheet, from the groceries import and from the
 * diary's app bar. Each test then checks which food names are visible.
 * startWithBananaOnTheDayAndAppleToday signs in against FoodApiServer, seeds the database and
 * launches. pickTheDay polls the main looper until the calendar sheet is attached in some window,
 * taps a day cell on the resumed month page and returns the sheet, so tests can press the sheet's
 * other controls. windows and find supply the view lookup: windows lists every attached window,
 * including the sheet's, and find searches a tree depth first.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.FoodApiServer
import velrato.android.common.VelratoAppBase
import velrato.android.common.VelratoPrefs
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnn
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.domain.model.nutrient.MicroNutrient
import velrato.android.common.domain.model.nutrient.NutrientValue
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar.MonthCalendarBottomSheetContent
import velrato.android.common.presentation.widget.bottomsheet.monthcalendar._page.view.CalendarPageFragment
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper_MembersInjector
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper
import velrato.android.common.structure.domain.model.foodportion.FoodPortion
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import java.time.Duration
import velrato.android.features.common.R as CalendarR

/**
 * Every test in the class runs on a screen 1000dp high, set by the resource qualifier.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class FoodHomeCalendarsTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own server, and
     * tearDown stops it.
     */
    private val server = FoodApiServer.start(0)
    /**
     * Captured once per test: it dates the Apple's log, and the second test reads the month's last
     * day from it.
     */
    private val today = Timestamp.now()

    // a day of this month that is not today, so the calendar opens on its page
    private val day = Timestamp.daysFromToday(if (today.getDayOfMonth() > 1) -1 else 1)

    @After
    fun tearDown() {
        // Runs main-looper tasks due within the next second while the server is still up, before
        // it is stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        server.stop()
        // Clears the base URL system property so no value set during this test carries into later
        // tests in the same JVM.
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    /**
     * Ann, a Pro user, imports a day of her diary from the groceries tab: she picks the day as the
     * range's start and end in the calendar, and its banana lands in her grocery list, not the
     * apple of today.
     */
    @Test
    fun aDayPickedInTheGroceriesCalendarBringsItsDiaryFoodsIntoTheList() {
        // Both preferences are written before the home is launched, so the screen reads them when
        // it starts.
        VelratoAppBase.prefs.setBool(VelratoPrefs.PREFS_PROFILE_PROUSER, true)
        VelratoAppBase.prefs.setLong(VelratoPrefs.PREFS_PROFILE_LAST_SYNC, System.currentTimeMillis())
        val home = startWithBananaOnTheDayAndAppleToday()
        // Opens the groceries tab, waits for its import action to be shown, then taps it, which
        // opens the calendar sheet that pickTheDay waits for.
        StartApp.click(home.window.decorView, home.getString(R.string.food_groceries))
        StartApp.waitForTexts(home.window.decorView) { home.getString(R.string.import_action) in it }
        StartApp.click(home.window.decorView, home.getString(R.string.import_action))

        // The first tap on the day sets the start of the range.
        val sheet = pickTheDay(home)
        // the until box (the sheet's footerRight), then the day once more as the range's end
        sheet.findViewById<View>(CalendarR.id.n5).performClick()
        pickTheDay(home).findViewById<View>(CalendarR.id.c).performClick()

        // The range starts and ends on `day`, which is never today, so the Apple logged today must
        // stay out of the list while the Banana comes in.
        val texts = StartApp.waitForTexts(home.window.decorView) { "Banana" in it }
        assertTrue(texts.toString(), "Banana" in texts)
        assertFalse(texts.toString(), "Apple" in texts)
    }

    /** The groceries calendar sets no day limit: a range of the whole month is imported as well. */
    @Test
    fun aRangeOfTheWholeMonthPickedInTheGroceriesCalendarIsImported() {
        VelratoAppBase.prefs.setBool(VelratoPrefs.PREFS_PROFILE_PROUSER, true)
        VelratoAppBase.prefs.setLong(VelratoPrefs.PREFS_PROFILE_LAST_SYNC, System.currentTimeMillis())
        val home = startWithBananaOnTheDayAndAppleToday()
        StartApp.click(home.window.decorView, home.getString(R.string.food_groceries))
        StartApp.waitForTexts(home.window.decorView) { home.getString(R.string.import_action) in it }
        StartApp.click(home.window.decorView, home.getString(R.string.import_action))

        // The range runs from the 1st to the last day of the current month. For a 30-day month,
        // the cells "1" and "30" are tapped. `day` is today ±1 within the same month, so the
        // Banana falls inside.
        val sheet = pickTheDay(home, 1)
        sheet.findViewById<View>(CalendarR.id.n5).performClick()
        // endOfMonth gives the month's last day, so 28, 29, 30 or 31 is the second cell tapped.
        pickTheDay(home, today.endOfMonth().getDayOfMonth()).findViewById<View>(CalendarR.id.c).performClick()

        val texts = StartApp.waitForTexts(home.window.decorView) { "Banana" in it }
        assertTrue(texts.toString(), "Banana" in texts)
    }

    /** The diary's date picker: the day picked and confirmed shows its diary. */
    @Test
    fun aDayPickedInTheDiaryCalendarShowsItsDiary() {
        // The app-bar button below is found through merged semantics: nodes with the Button role
        // whose bottom edge lies above 64 pixels in root coordinates, ordered left to right. Index
        // 1 is the second of them, and it throws if fewer than two match.
        val home = startWithBananaOnTheDayAndAppleToday()
        // the middle icon of the diary's app bar, its calendar
        StartApp.composeRoot(home.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && it.boundsInRoot.bottom < 64f }
            .sortedBy { it.boundsInRoot.left }[1].config[SemanticsActions.OnClick].action!!()

        // The same calendar sheet opens here, so the same day pick and the sheet's `c` view finish
        // the choice.
        pickTheDay(home).findViewById<View>(CalendarR.id.c).performClick()

        val texts = StartApp.waitForTexts(home.window.decorView) { "Banana" in it }
        // The diary now shows `day`, so its Banana is listed and today's Apple is gone.
        assertTrue(texts.toString(), "Banana" in texts && "Apple" !in texts)
    }

    /**
     * Signs in, writes a food plan and the two logged foods, then launches the app. It returns
     * once the Apple is visible, meaning today's diary has loaded. Tests rely on that before they
     * navigate.
     */
    private fun startWithBananaOnTheDayAndAppleToday(): FragmentActivity {
        server.signInAnn()
        // The food plan is written to the app's writable database before launch, so the home finds
        // it at start.
        TestDatabase.insertFoodPlan(VelratoAppBase.instance.writableDatabase, -40, 83)
        log("f1", "Banana", day)
        log("f2", "Apple", today)
        // The cast needs a FragmentActivity: pickTheDay reads its supportFragmentManager to find
        // the calendar pages.
        val home = StartApp.launch() as FragmentActivity
        StartApp.waitForTexts(home.window.decorView) { "Apple" in it }
        return home
    }

    /**
     * Stores a food definition with the given id and name, with one default "piece" portion of 120
     * g. It then logs one instance of it at noon of `day`, linked by the same id.
     */
    private fun log(id: String, name: String, day: Timestamp) {
        TestDatabase.foodDefinitions().insert(
            FoodDefinition(
                null, id, name, null, 89.0, 7, 0, MacroNutrient.values().map { NutrientValue(10.0, it) } +
                    MicroNutrient.values().map { NutrientValue(1.0, it) },
                true, false, FoodDefinition.FOOD_TYPE_FOOD, null, null, null, null, null, name, name, emptyList(), null,
                false, false, Timestamp.now(), false, false, mutableListOf(FoodPortion(3, "piece", 120, 1.0, "g", true))
            )
        )
        // The mapper is built by hand and filled by its generated members injector from provider
        // lambdas. toBlocking().value() waits for the insert to finish, so the row exists before
        // the app launches.
        FoodInstanceDataMapper().also { FoodInstanceDataMapper_MembersInjector.create({}, { FoodInstanceMapper() }).injectMembers(it) }
            .insert(FoodInstance(0, 0, id, 0, day.noonOfDay, day, 3, 0, 1.0, true, 1, 120.0, false, true, null))
            .toBlocking().value()
    }

    /** Taps the day's cell (or another day's) on the month page shown in the calendar sheet; returns the sheet. */
    private fun pickTheDay(home: FragmentActivity, dayOfMonth: Int = day.getDayOfMonth()): View {
        // Stays null until a MonthCalendarBottomSheetContent is found in one of the windows.
        var sheet: View? = null
        // Up to 100 rounds of 100 ms main-looper time, about 10 simulated seconds, for the sheet
        // to be attached.
        for (wait in 1..100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A window without the sheet yields null, and the loop idles another round. The first
            // hit breaks out.
            sheet = windows().firstNotNullOfOrNull { find(it) { view -> view is MonthCalendarBottomSheetContent } } ?: continue
            break
        }
        // single throws unless exactly one CalendarPageFragment is resumed, so the cell is looked
        // up only in that page's views.
        val page = home.supportFragmentManager.fragments.filterIsInstance<CalendarPageFragment>().single { it.isResumed }
        // A cell is a clickable ViewGroup holding a shown TextView whose text equals the day
        // number exactly. So for day 5, a cell reading "15" does not match, and hidden TextViews
        // are skipped.
        find(page.requireView()) { cell ->
            cell.hasOnClickListeners() && cell is ViewGroup && find(cell) { it is TextView && it.isShown && it.text == "$dayOfMonth" } != null
        }!!.performClick()
        // Lets the click's posted work run before the caller taps the sheet's other views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Throws if no sheet was found within the 100 rounds.
        return sheet!!
    }

    /** The views of all windows: the activity's and its sheets'. */
    private fun windows(): List<View> {
        // WindowManagerGlobal is the process-wide holder of window root views. Its private mViews
        // list is read by reflection because the activity's decor view does not contain the
        // sheet's window.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        // The field's value is cast to List<View> unchecked. toList copies it, so later window
        // changes don't alter the list being searched.
        @Suppress("UNCHECKED_CAST")
        return (global.javaClass.getDeclaredField("mViews").also { it.isAccessible = true }.get(global) as List<View>).toList()
    }

    /**
     * Depth-first search, checking a parent before its children and children in index order. It
     * returns the first view that matches, or null when none does.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }
}
