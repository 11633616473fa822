/*
 * Robolectric tests of the food list screen, opened the way the home-screen widget's add-food
 * action opens it, against a local FoodApiServer. Each test signs in the test user, seeds a food
 * plan and launches the app with MainActivity.ACTION_ADD_FOOD. It then waits for the list's page
 * chips and closes the first-search notice dialog before acting. The screen is drawn with Compose,
 * so the tests find its search field and chip row through the semantics tree. They run SetText and
 * ScrollBy on those nodes and read the visible texts while advancing the main looper's clock.
 * tearDown runs pending main-thread work, stops the server and clears the base-URL property.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodlist

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.FoodApiServer
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnn
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import velrato.virtuagym.foodtracker.presentation.screen.main.MainActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodApplication::class, qualifiers = "h1000dp")
class FoodListSearchTest {

    /**
     * A new server for each test instance, stopped in tearDown.
     */
    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        // Pending main-thread work runs while the server is still up.
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
        // The property lives for the whole JVM, so it is cleared for later tests.
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    /**
     * Ann adds a food from the home-screen widget: the food search opens with its first-search
     * notice, which back closes. Granola, typed in the search field, is found on the server and
     * listed; Quinoa, which no food is called, leaves the search's empty message.
     */
    @Test
    fun aFoodIsFoundByTypingItsName() {
        server.signInAnn()
        TestDatabase.insertFoodPlan(VelratoAppBase.instance.writableDatabase, -1, 83)
        // Granola is added only on the server, so the search must reach the server to list it.
        server.addFood("Granola", null, 400.0, 10.0, 60.0, 15.0)
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The app's launch intent, given the add-food action, opens the food list.
        val list = StartApp.launch(context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .setAction(MainActivity.ACTION_ADD_FOOD))
        // The chip of the all page marks the list as shown.
        StartApp.waitForTexts(list.window.decorView) { "Food list page all" in it }
        // The newest dialog is the first-search notice, recognized by its title.
        val notice = ShadowDialog.getLatestDialog()
        assertTrue(list.getString(R.string.foodtracker_restricted_country_title) in StartApp.visibleTexts(notice.window!!.decorView))
        notice.onBackPressed()
        // Runs the dismissal, so the dialog is no longer showing.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(notice.isShowing)

        val found = search(list, "Granola") { "Granola" in it }
        assertTrue(found.toString(), "Granola" in found)
        // The string the search shows when nothing is found.
        val empty = list.getString(R.string.error_meal_creation_something_went_wrong)
        // The wait also needs Granola gone, so the earlier result still on screen cannot pass it.
        val none = search(list, "Quinoa") { "Granola" !in it && empty in it }
        assertTrue(none.toString(), "Granola" !in none && empty in none)
    }

    /**
     * The food list's page chips are wider than the screen: Ann scrolls their row away from the
     * chip of the page shown, and it stays where she scrolled it.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun theChipRowStaysWhereItIsScrolled() {
        val list = openFoodListFromTheWidget()
        val root = StartApp.composeRoot(list.window.decorView)!!
        // The horizontally scrollable node holding the mine chip is the chip row; it is looked up
        // again on each call, so it reflects the latest semantics.
        fun row() = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { SemanticsProperties.HorizontalScrollAxisRange in it.config &&
                it.children.any { chip -> "Food list page mine" in chip.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } }
        // The row's offset once its scrolls have run, frame by frame (Robolectric draws none).
        fun offset(): Float {
            // 40 rounds of 50 ms of looper time, each followed by a layout pass: 2 s for the row's
            // scrolls to run.
            repeat(40) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                root.measureAndLayoutForTest()
            }
            // The row's current scroll offset, from its horizontal scroll range.
            return row().config[SemanticsProperties.HorizontalScrollAxisRange].value()
        }
        // The offset after the list has scrolled the row to the chip of the shown page.
        val centered = offset()
        // Scrolls the row 150 pixels toward its end.
        row().config[SemanticsActions.ScrollBy].action!!(150f, 0f)
        val scrolled = offset()
        // The offset grew and stayed there, rather than going back to the chip of the shown page.
        assertTrue("$centered -> $scrolled", scrolled > centered)
    }

    /** Ann, who has made no foods of her own, opens the food list's "mine" page: it says so. */
    @Test
    fun theMinePageWithoutOwnFoodsShowsItsEmptyMessage() {
        val list = openFoodListFromTheWidget()
        // Opens the mine page by its chip.
        StartApp.click(list.window.decorView, list.getString(R.string.food_list_page_mine))
        val empty = list.getString(R.string.my_foods_empty_message)
        // Waits until the empty message shows.
        val texts = StartApp.waitForTexts(list.window.decorView) { empty in it }
        assertTrue(texts.toString(), empty in texts)
    }

    /** Ann, with a plan, opens the food list from the widget's add-food action and closes its notice. */
    private fun openFoodListFromTheWidget(): Activity {
        server.signInAnn()
        TestDatabase.insertFoodPlan(VelratoAppBase.instance.writableDatabase, -1, 83)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val list = StartApp.launch(context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .setAction(MainActivity.ACTION_ADD_FOOD))
        // The chip of the all page marks the list as shown.
        StartApp.waitForTexts(list.window.decorView) { "Food list page all" in it }
        // The notice is the latest dialog, and back closes it.
        ShadowDialog.getLatestDialog().onBackPressed()
        return list
    }

    /** Types [query] in the search field and lets the typing settle; the texts once [done] holds. */
    private fun search(list: Activity, query: String, done: (List<String>) -> Boolean): List<String> {
        // The search field is the first merged node that accepts SetText.
        StartApp.composeRoot(list.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(query))
        // 1300 ms of looper time pass before the texts are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300))
        return StartApp.waitForTexts(list.window.decorView, done)
    }
}
