/*
 * Runs Robolectric tests of the progress screens: the overview's metric cards, weight and body-fat
 * logging, a metric's detail, and the metrics selector's search and unchecking. Each test signs in
 * on FoodApiServer, adds body metric definitions, runs a full sync and then selects metrics in
 * preferences. Only after that do the screens open. Activities are built by hand: start builds
 * whichever activity the previous one started, and show lets loading finish by idling the main
 * looper and sleeping. A screen that already exists is refreshed with pause().resume() on its
 * controller.
 */
package velrato.virtuagym.foodtracker.presentation.screen.progress

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.FoodApiServer
import velrato.android.common.VelratoAppBase
import velrato.android.common.VelratoPrefs
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnn
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.android.features.progress.presentation.screen.detail.view.ProgressTrackerDetailActivity
import velrato.android.features.progress.presentation.screen.selector.view.ProgressMetricsSelectorActivity
import velrato.android.features.progress.presentation.widget.card.view.ProgressCard
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.domain.sync.worker.FoodSyncWorkerType
import velrato.virtuagym.foodtracker.presentation.screen.progress.log.FoodProgressLoggingActivity
import velrato.virtuagym.foodtracker.presentation.screen.progress.overview.view.ProgressOverviewActivity

/**
 * Every test runs under FoodApplication on a screen 1000dp high.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FoodApplication::class, qualifiers = "h1000dp")
class ProgressOverviewTest {

    /**
     * One server per test instance, stopped in tearDown.
     */
    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        // Clears the base URL system property so no value set here carries into later tests.
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    /**
     * The overview lists a card per followed metric; the weight card opens the logging screen, a
     * weight logged there shows in the weight's detail.
     */
    @Test
    fun aWeightLoggedFromTheOverviewShowsInItsDetail() {
        // With activity checking on, starting an activity that isn't declared in the manifest
        // fails instead of being recorded silently.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        server.signInAnn()
        server.addBodyMetricDefinition("weight", "Weight", "kg", "lbs", 500.0)
        // The sync runs before any screen opens, so the metric definitions it fetches are already
        // stored locally.
        fullSync()
        // Ann follows her weight only
        VelratoAppBase.prefs.setSelectedMetrics(setOf("weight"))

        val overview = show(Robolectric.buildActivity(ProgressOverviewActivity::class.java).setup().get())
        // The weight is the only metric followed, so the first child of `s` is its card. Clicking
        // it starts the logging screen.
        overview.findViewById<ViewGroup>(R.id.s)!!.getChildAt(0).performClick()
        // start builds the activity the overview just started. The cast fails if it is not the
        // logging screen.
        val logging = show(start(overview) as FoodProgressLoggingActivity)
        (find(logging.window.decorView) { it is EditText } as EditText).setText("81.5")
        find(logging.window.decorView) { it is TextView && it.text.toString() == "Save" }!!.performClick()
        // show is called again after Save, so the save's work finishes before the detail is
        // opened.
        show(logging)

        val detail = show(Robolectric.buildActivity(ProgressTrackerDetailActivity::class.java,
            ProgressTrackerDetailActivity.createIntent(overview, "weight")).setup().get())
        // A valid value saved closes the logging screen.
        assertTrue(logging.isFinishing)
        assertTrue(StartApp.visibleTexts(detail.window.decorView).toString(), "81.5 kg" in StartApp.visibleTexts(detail.window.decorView))
    }

    /**
     * A Pro user logs two weights from the overview: back on it, its weight card shows the last at
     * once; a weight left empty is not saved.
     */
    @Test
    fun theOverviewShowsTheLastWeightLoggedAndAnEmptyOneIsNotSaved() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        server.signInAnn()
        server.addBodyMetricDefinition("weight", "Weight", "kg", "lbs", 500.0)
        fullSync()
        VelratoAppBase.prefs.setSelectedMetrics(setOf("weight"))
        VelratoAppBase.prefs.setBool(VelratoPrefs.PREFS_PROFILE_PROUSER, true)
        val overview = Robolectric.buildActivity(ProgressOverviewActivity::class.java).setup()
        show(overview.get())

        /** Logs [value] from the overview's weight card and returns to the overview. */
        fun log(value: String): Activity {
            // Each call taps the card again, so each value goes through a new logging screen.
            overview.get().findViewById<ViewGroup>(R.id.s)!!.getChildAt(0).performClick()
            val logging = show(start(overview.get()))
            (find(logging.window.decorView) { it is EditText } as EditText).setText(value)
            find(logging.window.decorView) { it is TextView && it.text.toString() == "Save" }!!.performClick()
            show(logging)
            // Pausing and resuming the overview's controller runs its resume work again, so the
            // card reloads the values just logged.
            show(overview.pause().resume().get())
            return logging
        }

        log("81.5")
        // The second save of a valid value finishes its logging screen.
        assertTrue(log("80.2").isFinishing)
        val texts = StartApp.visibleTexts(overview.get().window.decorView)
        assertTrue(texts.toString(), texts.any { it.startsWith("80.2") })
        // An empty value leaves the logging screen open. The overview's texts must then equal
        // those read after 80.2, so nothing new was stored.
        assertFalse(log("").isFinishing)
        assertEquals(texts, StartApp.visibleTexts(overview.get().window.decorView))
    }

    /**
     * A client's body fat, logged but not followed, shows below the divider; once she follows it,
     * the overview shows her two cards and no divider.
     */
    @Test
    fun aLoggedMetricFollowedLaterShowsWithoutTheDivider() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        server.signInAnn()
        server.addBodyMetricDefinition("weight", "Weight", "kg", "lbs", 500.0)
        server.addBodyMetricDefinition("bodyfat", "Body fat", "%", "%", 100.0)
        fullSync()
        // The coach flag and the selected metrics are set before the logging screen is built from
        // its intent, for "bodyfat" with no further argument.
        VelratoAppBase.prefs.setBool(VelratoPrefs.PREFS_PROFILE_HAS_COACH, true)
        VelratoAppBase.prefs.setSelectedMetrics(setOf("weight"))
        val logging = show(Robolectric.buildActivity(FoodProgressLoggingActivity::class.java,
            FoodProgressLoggingActivity.createIntent(RuntimeEnvironment.getApplication(), "bodyfat", null)).setup().get())
        (find(logging.window.decorView) { it is EditText } as EditText).setText("21.5")
        find(logging.window.decorView) { it is TextView && it.text.toString() == "Save" }!!.performClick()
        show(logging)

        val overview = Robolectric.buildActivity(ProgressOverviewActivity::class.java).setup()
        show(overview.get())
        val content = overview.get().findViewById<ViewGroup>(R.id.s)!!
        // Before bodyfat is followed, this text appears in the view with id `s` along with the
        // cards.
        assertTrue("Account role client" in StartApp.visibleTexts(content))
        VelratoAppBase.prefs.setSelectedMetrics(setOf("weight", "bodyfat"))
        show(overview.pause().resume().get())

        // After following bodyfat, `s` holds exactly two children, both ProgressCards, so no other
        // row is left.
        assertEquals(listOf(ProgressCard::class.java, ProgressCard::class.java), content.children.map { it.javaClass }.toList())
    }

    /** A search that finds no metric shows the empty state in place of the metrics. */
    @Test
    fun aSearchThatFindsNoMetricShowsTheEmptyState() {
        server.signInAnn()
        server.addBodyMetricDefinition("weight", "Weight", "kg", "lbs", 500.0)
        fullSync()
        val selector = show(Robolectric.buildActivity(ProgressMetricsSelectorActivity::class.java).setup().get())
        val search = selector.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.search)
        // The search item is expanded first, so its action view exists to take the query.
        search.expandActionView()
        (search.actionView as SearchView).setQuery("xyz", false)
        // setQuery with submit false still filters as the query changes. "xyz" matches no metric,
        // so the no-data text appears and "Weight" is gone.
        val texts = StartApp.waitForTexts(selector.window.decorView) { selector.getString(R.string.graph_no_data) in it }
        assertTrue(texts.toString(), selector.getString(R.string.graph_no_data) in texts && "Weight" !in texts)
    }

    /** An unchecked metric's old row leaves the selector's list once it has faded out. */
    @Test
    fun aMetricUncheckedInTheSelectorLeavesNoRowBehind() {
        server.signInAnn()
        server.addBodyMetricDefinition("weight", "Weight", "kg", "lbs", 500.0)
        fullSync()
        VelratoAppBase.prefs.setSelectedMetrics(setOf("weight"))
        val selector = show(Robolectric.buildActivity(ProgressMetricsSelectorActivity::class.java).setup().get())
        val list = selector.findViewById<RecyclerView>(R.id.select_list)!!
        // The weight is the only selected metric, so the first checked box is its row.
        find(list) { it is CheckBox && it.isChecked }!!.performClick()
        // Each round draws the list onto an offscreen bitmap, so drawing-driven work moves
        // forward. It succeeds once the RecyclerView holds no more children than its layout
        // manager counts, which leaves out views kept only to animate out.
        assertTrue(StartApp.waitFor { list.draw(Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888))); list.childCount == list.layoutManager!!.childCount })
    }

    companion object {
        /** Runs the app's full sync (user, definitions, ...) against the server stand-in. */
        fun fullSync() {
            val context = RuntimeEnvironment.getApplication()
            val type = FoodSyncWorkerType.FULL_SYNC.type
            SyncWorkerManager(context).enqueueSyncWork(type, ExistingWorkPolicy.REPLACE)
            for (wait in 1..600) {
                shadowOf(Looper.getMainLooper()).idle()
                if (WorkManager.getInstance(context).getWorkInfosForUniqueWork(type.label).get().firstOrNull()?.state?.isFinished == true) break
                Thread.sleep(50)
            }
        }

        /** Lets the screen's loading finish on the main thread and the IO threads. */
        fun <T : Activity> show(activity: T): T = activity.also {
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        }

        /**
         * Takes the next intent started from `from` and builds an activity of that intent's class,
         * with setup run. It throws if nothing was started.
         */
        fun start(from: Activity): Activity {
            val intent = shadowOf(from).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        }

        /**
         * Depth-first search, checking a parent before its children. It returns the first view
         * that matches, or null when none does.
         */
        fun find(view: View, match: (View) -> Boolean): View? = when {
            match(view) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
            else -> null
        }
    }
}
