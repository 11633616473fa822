/*
 * Walks a phone-sized screen from the app start through sign-in, the food home, the plan details
 * and the plan wizard's birthday dialog. Each step is taken by touch events sent to the window
 * rather than by calling click handlers. touch finds a view or a Compose node, checks that it is
 * visible and inside the window, taps its centre, and waits on a condition showing that the step
 * took effect. assertUsable checks the size and placement of every control on a screen. The server
 * is reached through the base URL property, which is set at the start and cleared in tearDown.
 */
package velrato.virtuagym.foodtracker

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.viewpager.widget.ViewPager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.FoodApiServer
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnn
import velrato.android.common.presentation.screen.webpage.view.WebPageActivity
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import velrato.virtuagym.foodtracker.presentation.screen.settings.FoodSettingsActivity
import java.time.Duration

/**
 * The walk from the start on a phone of 360 x 740 dp: each control of the view screens on the way is
 * laid out and on the screen, and each step is taken by a touch at the middle of its control, as a
 * finger takes it, through the window (a view that covers it takes the touch instead).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FoodApplication::class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneScreenWalkTest {

    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        // Both base URL settings are cleared, the one this test sets and the monolith one, since
        // system properties outlive the test.
        System.clearProperty(FoodApiServer.BASE_URL_PROPERTY)
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    @Test
    fun eachStepFromTheStartIsOnTheScreenAndTakesATouch() {
        // This is set before launch, so the app started below sends its requests to this test's
        // server.
        System.setProperty(FoodApiServer.BASE_URL_PROPERTY, server.baseUrl())
        val access = StartApp.launch()
        val window = access.window.decorView
        assertUsable(window)
        // The sign-in step counts as taken once the login button is shown.
        touch(window, access.findViewById(R.id.signin_button)) { access.findViewById<View>(R.id.login_button).isShown }
        assertUsable(window)
        val email = access.findViewById<View>(R.id.email_input)
        touch(window, email) { email.isFocused }
        touch(window, access.findViewById(R.id.help_button)) { shadowOf(access).nextStartedActivity?.component?.className == WebPageActivity::class.java.name }

        // The user is signed in with the server and a food plan is stored on the device, which is
        // the state in which the next launch leads to the home screen used below.
        server.signInAnn()
        TestDatabase.insertFoodPlan(VelratoAppBase.instance.writableDatabase, -1, 83)
        val home = StartApp.launch()
        val nutrition = home.getString(R.string.food_home_card_nutrition_title)
        touch(home, home.getString(R.string.foodtracker_me)) { nutrition in StartApp.visibleTexts(home.window.decorView) }
        // profile_photo_action is matched against the node's texts and content descriptions, as
        // labels() collects them.
        touch(home, "profile_photo_action") { shadowOf(home).nextStartedActivity?.component?.className == FoodSettingsActivity::class.java.name }

        // The plan wizard, from the plan's details, and its birthday dialog
        var started: Intent? = null
        // nextStartedActivity removes the intent it returns, so the condition keeps it in started;
        // asking again later would give null.
        touch(home, home.getString(R.string.nutrition_progress_show_details)) { shadowOf(home).nextStartedActivity?.also { started = it } != null }
        // launch follows any further activities started from this intent and returns the last one.
        val detail = StartApp.launch(started)
        touch(detail, detail.getString(R.string.food_edit_plan)) { shadowOf(detail).nextStartedActivity?.also { started = it } != null }
        val wizard = StartApp.launch(started)
        // The age field is waited for before the wizard's layout is checked.
        assertTrue(StartApp.waitFor { wizard.findViewById<View>(R.id.age_text)?.isShown == true })
        assertUsable(wizard.window.decorView)
        // The birthday step counts as taken once Robolectric reports a dialog that is showing.
        touch(wizard.window.decorView, wizard.findViewById(R.id.age_text)) { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog has its own window, so its controls are checked against that window's bounds.
        assertUsable(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    /** Every shown control of the views of [window] is larger than 0 px and, but in a list or pager, inside the window. */
    private fun assertUsable(window: View) {
        fun check(view: View, scrolled: Boolean) {
            // isShown is false when this view or any ancestor is hidden, and returning here also
            // skips the whole subtree.
            if (!view.isShown) return
            if (view.isClickable || view is EditText) {
                // getGlobalVisibleRect fills place with the part of the view that its ancestors do
                // not clip, in window coordinates.
                val place = Rect().also { view.getGlobalVisibleRect(it) }
                assertTrue("${name(view)} is ${view.width} x ${view.height} px", view.width > 0 && view.height > 0)
                // && binds tighter than ||, so inside a scrolling parent the place is not checked
                // at all. Otherwise the visible part must lie in the window and be the view's full
                // size. For example, a 48 px high button with only 30 px visible fails.
                assertTrue("${name(view)} lies at $place, off the screen", scrolled || Rect(0, 0, window.width, window.height).contains(place) && place.width() == view.width && place.height() == view.height)
            }
            if (view is ViewGroup) (0 until view.childCount).forEach {
                // Once any ancestor is a ViewPager or can scroll either way, its descendants may
                // lie off the screen, and the flag passes on down to them.
                check(view.getChildAt(it), scrolled || view is ViewPager || view.canScrollVertically(1) || view.canScrollVertically(-1))
            }
        }
        check(window, false)
    }

    /** Touches the middle of [view] through [window]; [reached] holds once the touch has done its work. */
    private fun touch(window: View, view: View, reached: () -> Boolean) {
        val place = Rect().also { view.getGlobalVisibleRect(it) }
        // An empty visible rect means the view is clipped away entirely or not laid out.
        assertTrue("${name(view)} is not on the screen", view.isShown && !place.isEmpty)
        // The touch goes through the window's dispatch, so whichever view is on top at that point
        // receives it.
        tap(window, place.exactCenterX(), place.exactCenterY())
        assertTrue("${name(view)} took no touch", StartApp.waitFor(reached))
    }

    /** Touches the middle of the Compose node that shows [label] (its text or its description). */
    private fun touch(screen: Activity, label: String, reached: () -> Boolean) {
        val window = screen.window.decorView
        // Waits, up to waitFor's limit, for a node with this label to appear.
        assertTrue("$label is not shown", StartApp.waitFor { node(window, label) != null })
        // node is looked up again, which lays the content out once more, so the bounds come from
        // that latest layout.
        val place = node(window, label)!!.boundsInWindow
        // Unlike the view check, a scrolling parent does not excuse a node: it must have a
        // positive size and lie fully inside the window.
        assertTrue("$label lies at $place", place.width > 0 && place.height > 0 && place.left >= 0 && place.top >= 0 &&
            place.right <= window.width && place.bottom <= window.height)
        tap(window, place.center.x, place.center.y)
        assertTrue("$label took no touch", StartApp.waitFor(reached))
    }

    /** The Compose node under [window] that shows [label], as a drawn frame lays it out. */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun node(window: View, label: String) = StartApp.composeRoot(window)?.also { it.measureAndLayoutForTest() }
        ?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true)?.firstOrNull { label in it.labels() }

    /**
     * Text holds a list of annotated strings, so their plain texts are joined with the content
     * descriptions into one list. A missing property gives an empty list.
     */
    private fun androidx.compose.ui.semantics.SemanticsNode.labels() =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun tap(window: View, x: Float, y: Float) {
        // Both events share this down time, which marks them as one gesture.
        val time = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // The looper clock moves 50 ms between down and up, matching the up event's time. That is
        // well under the long-press timeout, so the gesture stays a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    /**
     * View.NO_ID is -1, so a view without an id is named by its class; ids above 0 are looked up
     * as resource names.
     */
    private fun name(view: View) = if (view.id > 0) view.resources.getResourceEntryName(view.id) else view.javaClass.simpleName
}
