/*
 * Drives the sign-in screen against a local FoodApiServer. Each test sets the server's base URL as
 * a system property before it builds AccessActivity, and tearDown stops the server and clears the
 * property afterwards. One test fills in and sends the form, then polls the main looper until the
 * screen starts the next activity. The other test checks that the carousel's first page is shown
 * both before and after the activity is recreated.
 */
package velrato.virtuagym.foodtracker.presentation.screen.access

import android.os.Looper
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FoodApiServer
import velrato.android.common.VelratoAppBase
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.presentation.screen.access.view.AccessActivity
import velrato.virtuagym.foodtracker.presentation.screen.main.MainActivity

@RunWith(RobolectricTestRunner::class)
class AccessActivityTest {

    /**
     * JUnit creates a new instance for each test method, so every test gets its own server, and
     * tearDown stops it.
     */
    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        // Clearing the property keeps a later test from reaching this test's stopped server.
        System.clearProperty(FoodApiServer.BASE_URL_PROPERTY)
    }

    /**
     * On the sign-in screen Ann opens the form, gives her e-mail and password and signs in: the
     * session is kept and the launcher opens the screen she starts on.
     */
    @Test
    fun signingInThroughTheFormKeepsTheSessionAndGoesOn() {
        System.setProperty(FoodApiServer.BASE_URL_PROPERTY, server.baseUrl())
        server.addUser("ann@example.com", "secret", "Ann")
        // With this flag set, Robolectric throws when an activity not declared in the manifest is
        // started, so the screen started below must be a real manifest entry.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val activity = Robolectric.buildActivity(AccessActivity::class.java).setup().get()

        activity.findViewById<TextView>(R.id.signin_button)!!.performClick()
        // The click only reveals the form; idling the main looper runs that work before the fields
        // are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<TextView>(R.id.email_input)!!.text = "ann@example.com"
        activity.findViewById<TextView>(R.id.email_edit_text)!!.text = "secret"
        activity.findViewById<TextView>(R.id.login_button)!!.performClick()
        // The server's answer arrives off the main thread, so the loop polls up to 200 times with
        // 20 ms sleeps, about 4 s, and idles the looper each round so posted results are
        // delivered; if nothing starts, next stays null and the !! below fails.
        var next = shadowOf(activity).nextStartedActivity
        for (wait in 1..200) {
            if (next != null) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(activity).nextStartedActivity
        }

        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(VelratoAppBase.prefs.haveCredentials())
        // The sign-in screen must close itself after it hands over to the next screen.
        assertTrue(activity.isFinishing)
    }

    /**
     * The sign-in screen shows the carousel's first page; once the screen turns, the page that
     * comes back shows it again.
     */
    @Test
    fun theCarouselShowsItsFirstPageAgainOnceTheScreenTurns() {
        System.setProperty(FoodApiServer.BASE_URL_PROPERTY, server.baseUrl())
        val controller = Robolectric.buildActivity(AccessActivity::class.java).setup()
        // The assertion rechecks the result of the wait and uses the collected texts as its
        // failure message.
        val before = StartApp.waitForTexts(controller.get().window.decorView) { "Live healthy" in it }
        assertTrue(before.toString(), "Live healthy" in before)

        // recreate runs the full destroy-and-create cycle of a configuration change on the same
        // controller.
        controller.recreate()

        val after = StartApp.waitForTexts(controller.get().window.decorView) { "Live healthy" in it }
        assertTrue(after.toString(), "Live healthy" in after)
    }
}
