package velrato.virtuagym.foodtracker.presentation.screen.home.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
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
class FoodHomeMeTabTest {

    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    /** Ann opens her own page of the food home: it greets her by name and shows her week's nutrition card. */
    @Test
    fun theMeTabGreetsTheUserAndShowsHerNutrition() {
        server.signInAnn()
        VelratoAppBase.prefs.setString("profile.firstname", "Ann")
        TestDatabase.insertFoodPlan(VelratoAppBase.instance.writableDatabase, -1, 83)
        val activity = Robolectric.buildActivity(FoodHomeActivity::class.java).setup().get()
        val meTab = activity.getString(R.string.foodtracker_me)
        waitFor(activity.window.decorView) { meTab in it }
        composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { SemanticsActions.OnClick in it.config && meTab in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            .config[SemanticsActions.OnClick].action!!()

        val greeting = "${activity.getString(R.string.food_home_welcome_title)} Ann"
        val texts = waitFor(activity.window.decorView) { greeting in it }
        assertTrue(texts.toString(), greeting in texts)
        assertTrue(texts.toString(), activity.getString(R.string.food_home_card_nutrition_title) in texts)
    }

    private fun waitFor(view: View, done: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        for (wait in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            texts = StartApp.visibleTexts(view)
            if (done(texts)) break
            Thread.sleep(50)
        }
        return texts
    }

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }
}
