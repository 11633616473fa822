/*
 * Robolectric tests that open the settings account screen against a local food API server and
 * drive its Compose UI through semantics actions. Each test pauses the choreographer, signs Ann in
 * and builds the activity into the shared screen field, which tearDown then destroys before
 * stopping the server. The helpers read every window that WindowManagerGlobal holds, so text and
 * buttons in dialogs and sheets are found as well as those on the screen.
 */
package velrato.virtuagym.foodtracker.presentation.screen.settings

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import server.FoodApiServer
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnn
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.StartApp.Companion.waitFor
import velrato.virtuagym.foodtracker.presentation.screen.progress.log.FoodProgressLoggingActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class SettingsAccountScreenTest {

    private val server = FoodApiServer.start(0)
    /**
     * Each test must assign this before it ends, or tearDown throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var screen: ActivityController<FoodSettingsActivity>

    @After
    fun tearDown() {
        // The screen ends with its test, and what it still had due runs before the server stops.
        screen.pause().stop().destroy()
        // Runs tasks posted within the next second of looper time, so that work queued by the
        // destroyed screen finishes while the server still answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The paused state is static, so it is reset here and later tests get normal frames.
        ShadowChoreographer.setPaused(false)
        server.stop()
        // Cleared after the server stops, so this property does not carry into the next test.
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    /**
     * Ann's account: a name without a last name shows its error, a new name and the weight unit
     * picked in its sheet show on the screen at once.
     */
    @Test
    fun theNameAndWeightUnitChangeOnTheScreen() {
        // A loader's endless animation would keep the looper busy: frames run only as time passes.
        ShadowChoreographer.setPaused(true)
        server.signInAnn()
        // Stored before the activity is built, so the first wait can find "Ann Lee".
        VelratoAppBase.prefs.setString("profile.firstname", "Ann")
        VelratoAppBase.prefs.setString("profile.lastname", "Lee")
        val intent = FoodSettingsActivity.createIntent(ApplicationProvider.getApplicationContext(), FoodSettingsActivity.SettingScreen.ACCOUNT)
        // setup() takes the activity through create, start, resume and visible.
        screen = Robolectric.buildActivity(FoodSettingsActivity::class.java, intent).setup()
        val activity = screen.get()
        waitFor { "Ann Lee" in texts() }

        click(activity.getString(R.string.name))
        // Empties the second editable field, leaving a first name with no last name.
        type(1, "")
        click(activity.getString(R.string.dialog_right_button))
        val error = activity.getString(2131888582)
        assertTrue(texts().toString(), waitFor { error in texts() })

        click(activity.getString(R.string.name))
        type(0, "Anna")
        type(1, "Berg")
        click(activity.getString(R.string.dialog_right_button))
        assertTrue(texts().toString(), waitFor { "Anna Berg" in texts() })

        click(activity.getString(R.string.setting_weightunit))
        val pounds = activity.getString(velrato.android.common.R.string.weight_unit_imperial)
        waitFor { pounds in texts() }
        click(pounds)
        // The weight row gives the weight in the unit picked.
        assertTrue(texts().toString(), waitFor { texts().any { it.endsWith(" $pounds") } })
    }

    /** The weight row opens the logging of a weight. */
    @Test
    fun theWeightRowOpensTheWeightEntry() {
        // Pauses frames as in the first test.
        ShadowChoreographer.setPaused(true)
        server.signInAnn()
        val intent = FoodSettingsActivity.createIntent(ApplicationProvider.getApplicationContext(), FoodSettingsActivity.SettingScreen.ACCOUNT)
        screen = Robolectric.buildActivity(FoodSettingsActivity::class.java, intent).setup()
        click(screen.get().getString(R.string.weight))
        // This is null when no activity was started, and the safe calls then make the assertion
        // fail.
        val started = shadowOf(screen.get()).nextStartedActivity
        assertEquals(FoodProgressLoggingActivity::class.java.name, started?.component?.className)
    }

    /** The views of all windows: the activity's and its dialogs' and sheets'. */
    private fun windows(): List<View> {
        // getInstance is static, so it is invoked on null.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        return (global.javaClass.getDeclaredField("mViews").also { it.isAccessible = true }.get(global) as List<View>).toList()
    }

    /**
     * Texts from all windows in one list, which the assertions also print when they fail.
     */
    private fun texts() = windows().flatMap { StartApp.visibleTexts(it) }

    /**
     * The merged tree puts a button's child texts on the clickable node itself, which is what
     * click matches on.
     */
    private fun nodes() = windows().mapNotNull { StartApp.composeRoot(it) }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun click(label: String) {
        var node: androidx.compose.ui.semantics.SemanticsNode? = null
        // The last match wins, which favours nodes from windows that come later in mViews over an
        // earlier row with the same label.
        waitFor { node = nodes().lastOrNull { SemanticsActions.OnClick in it.config && label in it.texts() }; node != null }
        assertTrue(texts().toString(), node != null)
        // Calls the node's click lambda directly, with no touch event.
        node!!.config[SemanticsActions.OnClick].action!!()
        // Advances 50 ms of looper time so that the click's effects and the frames it needs run
        // before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /**
     * field counts editable nodes in window order across all windows, starting at 0.
     */
    private fun type(field: Int, text: String) {
        waitFor { nodes().count { SemanticsActions.SetText in it.config } > field }
        // The list is read again after the wait, so it holds the nodes as they are now.
        nodes().filter { SemanticsActions.SetText in it.config }[field].config[SemanticsActions.SetText].action!!(AnnotatedString(text))
    }

    /**
     * Empty when the node has no Text property.
     */
    private fun androidx.compose.ui.semantics.SemanticsNode.texts() =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
}
