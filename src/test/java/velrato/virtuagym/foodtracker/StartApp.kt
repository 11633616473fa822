/*
 * Runs the app from its launcher under Robolectric and offers shared helpers to the other tests.
 * launch follows the chain of started activities to the screen that is shown. visibleTexts
 * collects texts from views and Compose semantics. waitFor and waitForTexts move the main looper
 * until a condition holds, and composeRoot and click reach Compose content. The @BeforeClass setup
 * sets the base URL system properties to the server's addresses, and it runs only when this class
 * itself is run, not for the other tests that use these helpers.
 */
package velrato.virtuagym.foodtracker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.FoodApiServer
import java.io.File
import java.time.Duration

/**
 * The start command of the README: `mvn -B -o test -Dtest=StartApp`. It starts the app as Android
 * does, under Robolectric: the server stand-in of stubs/, then the
 * Application of the manifest (Robolectric creates it and runs its onCreate), then the manifest's
 * MAIN/LAUNCHER activity and each activity that one starts in turn. It prints the visible texts of
 * the screen it reaches and saves that screen to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val activity = launch()
        println("Screen: ${activity.javaClass.name}")
        visibleTexts(activity.window.decorView).forEach { println("  $it") }
        // The screenshot needs the native graphics that the class's GraphicsMode asks for.
        // saveScreenshot prints a message instead of failing when it cannot draw.
        saveScreenshot(activity.window.decorView, File("target/start-screen.png"))
    }

    companion object {

        /**
         * The server stand-in of stubs/, on a free loopback port, with a user to sign in as; the
         * app's API base URL setting points at it.
         */
        @JvmStatic
        @BeforeClass
        fun startServerStandIn() {
            // @BeforeClass runs this once, before StartApp's own tests. Port 0 gives a free port,
            // and the properties set below pass its addresses on.
            val server = FoodApiServer.start(0)
            server.addUser(DEMO_EMAIL, DEMO_PASSWORD, "Demo")
            System.setProperty(FoodApiServer.BASE_URL_PROPERTY, server.baseUrl())
            System.setProperty(FoodApiServer.IP_URL_PROPERTY, server.ipUrl())
            println("Server stand-in: ${server.baseUrl()} (sign in as $DEMO_EMAIL / $DEMO_PASSWORD)")
        }

        private const val DEMO_EMAIL = "demo@example.com"
        private const val DEMO_PASSWORD = "demo"

        /**
         * Starts the launcher activity (or the activity of [start]) and follows the activities
         * started from it; returns the last one, the screen that the app shows.
         */
        fun launch(start: Intent? = null): Activity {
            val context = ApplicationProvider.getApplicationContext<Context>()
            // Without start, this is the manifest's launcher intent; the !! fails when the package
            // declares none.
            var intent = start ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            while (true) {
                @Suppress("UNCHECKED_CAST")
                val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
                // setup creates, starts and resumes the activity, so anything it starts in
                // onCreate or onResume is queued by then.
                val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
                // The loop ends on the first activity that starts nothing. AppStartTest expects
                // AccessActivity as the result for a signed-out user.
                intent = shadowOf(activity).nextStartedActivity ?: return activity
            }
        }

        /**
         * The texts of the shown views, and of the Compose nodes where a view holds Compose
         * content. Robolectric draws no frames, so the layout that a device's draw runs (a lazy
         * list's items come from it) is run here first.
         */
        @OptIn(ExperimentalComposeUiApi::class)
        fun visibleTexts(view: View): List<String> = when {
            // isShown also covers hidden ancestors, so hidden Compose content is skipped along
            // with hidden views.
            !view.isShown -> emptyList()
            // This is checked before ViewGroup because a Compose root is itself a ViewGroup. Its
            // texts are read from the merged semantics tree rather than from child views. Only the
            // Text property is read, not content descriptions.
            view is ViewRootForTest -> view.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            // Blank texts are dropped, so an empty TextView adds nothing.
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            // Children are visited in order, so texts come out in view tree order.
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** The visible texts once [done] holds for them, looking again every 50 ms for up to 10 s. */
        fun waitForTexts(view: View, done: (List<String>) -> Boolean): List<String> {
            // If done never holds in 200 rounds, the last texts read are still returned, so the
            // caller must check them itself.
            var texts = emptyList<String>()
            for (wait in 1..200) {
                // idle runs only tasks that are due now and does not move the looper clock, unlike
                // waitFor. The 50 ms sleeps give other threads real time, up to about 10 s in all.
                shadowOf(Looper.getMainLooper()).idle()
                texts = visibleTexts(view)
                if (done(texts)) break
                Thread.sleep(50)
            }
            return texts
        }

        /**
         * Whether [done] holds, letting the main looper's clock run 50 ms at a time (frames that wait
         * on a paused Choreographer run as it passes), for up to 100 looks.
         */
        fun waitFor(done: () -> Boolean): Boolean {
            // 100 looks move the looper clock by up to 5 s, with 20 ms of real sleep each, about 2
            // s in all. done is checked after each move, never before the first.
            for (wait in 1..100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                if (done()) return true
                Thread.sleep(20)
            }
            return false
        }

        /** The Compose root among the views under [view]. */
        fun composeRoot(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
            else -> null
        }

        /** Clicks the Compose node under [view] that shows [label]. */
        fun click(view: View, label: String) {
            // Searches depth first and uses the first root found. The !! fails when the view holds
            // no Compose content, and first throws when no clickable node shows the label. The
            // click action is called directly, without a touch, so unlike
            // PhoneScreenWalkTest.touch it does not test the node's place on the screen.
            composeRoot(view)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .first { SemanticsActions.OnClick in it.config && label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
                .config[SemanticsActions.OnClick].action!!()
        }

        private fun saveScreenshot(view: View, file: File) {
            try {
                // The bitmap is sized to the view as laid out. A view of 0 width or height makes
                // createBitmap throw, which lands in the catch.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // PNG is lossless, so the quality value of 100 does not change the output.
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screenshot: ${file.absolutePath}")
            } catch (e: Throwable) {
                println("No screenshot: Robolectric's native graphics do not run here ($e)")
            }
        }
    }
}
