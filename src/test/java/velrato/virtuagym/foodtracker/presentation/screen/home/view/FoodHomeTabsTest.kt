/*
 * Tests two tabs of the food home, each reached through openTab. openTab signs Ann in against a
 * local server, stores her first name and a food plan, and builds FoodHomeActivity directly with
 * Robolectric. It then taps the tab with the given label once that label appears. The tests wait
 * for the tab's content and check its texts, or check the intent started by its help link.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.view

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.FoodApiServer
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnn
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.domain.db.TestDatabase

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class FoodHomeTabsTest {

    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    private fun openTab(label: Int): FoodHomeActivity {
        server.signInAnn()
        // The greeting on the me tab is checked against this stored name.
        VelratoAppBase.prefs.setString("profile.firstname", "Ann")
        TestDatabase.insertFoodPlan(VelratoAppBase.instance.writableDatabase, -1, 83)
        val activity = Robolectric.buildActivity(FoodHomeActivity::class.java).setup().get()
        val tab = activity.getString(label)
        // The label is awaited before the click, since the click finds its target by the text on
        // screen.
        StartApp.waitForTexts(activity.window.decorView) { tab in it }
        StartApp.click(activity.window.decorView, tab)
        return activity
    }

    /** Ann opens her own page of the food home: it greets her by name and shows her week's nutrition card. */
    @Test
    fun theMeTabGreetsTheUserAndShowsHerNutrition() {
        val activity = openTab(R.string.foodtracker_me)
        // The expected greeting is the welcome title, a space, and the stored first name.
        val greeting = "${activity.getString(R.string.food_home_welcome_title)} Ann"
        val texts = StartApp.waitForTexts(activity.window.decorView) { greeting in it }
        assertTrue(texts.toString(), greeting in texts)
        assertTrue(texts.toString(), activity.getString(R.string.food_home_card_nutrition_title) in texts)
        assertTrue(texts.toString(), activity.getString(R.string.b) in texts)
    }

    /** A free user's groceries tab offers the grocery list's help article, which opens in the browser. */
    @Test
    fun theGroceriesHelpArticleOpensInTheBrowser() {
        val activity = openTab(R.string.food_groceries)
        val help = activity.getString(velrato.android.compose.R.string.brush_up_your_skill)
        StartApp.waitForTexts(activity.window.decorView) { help in it }
        StartApp.click(activity.window.decorView, help)
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The expected address is support_url with "grocery-list" appended exactly as written.
        assertEquals(activity.getString(R.string.support_url) + "grocery-list", browser.dataString)
    }
}
