/*
 * Tests the new-plan wizard from start to end against a local FoodApiServer, reading the results
 * from the database, the screens and the server. Robolectric does not start activities on its own,
 * so each next screen is built from the Intent that the previous one started
 * (nextStartedActivity). The wizard's pages are driven by pressing its floating action button and
 * waiting for the ViewPager to change page. The Compose screens are clicked through their
 * semantics nodes. The first test goes home, then Me tab, then plan detail, then wizard, then the
 * saved row, a new detail and a sync to the server. The second test opens the wizard directly.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodplan

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.viewpager.widget.ViewPager
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.After
import org.junit.Assert.assertEquals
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
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnn
import velrato.android.common.domain.sync.worker.SyncWorkerManager
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import velrato.virtuagym.foodtracker.domain.sync.worker.FoodSyncWorkerType
import velrato.virtuagym.foodtracker.presentation.screen.foodPlan.NewPlanActivity
import velrato.virtuagym.foodtracker.presentation.screen.foodplan.view.FoodPlanDetailActivity
import velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity
import velrato.virtuagym.foodtracker.presentation.screen.main.MainActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class NewPlanActivityTest {

    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own server, and
     * tearDown stops it.
     */
    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    /**
     * Ann (80 kg, plan of 2000 kcal to reach 75 kg) opens her plan from the food home's Me tab and
     * edits it: the wizard keeps her on the goal page while its weight field is empty, then makes
     * a plan to lose 10 kg, which the plan detail shows and the sync sends to the server.
     */
    @Test
    fun editPlanMakesANewPlanThatTheDetailShowsAndTheServerGets() {
        val userId = server.signInAnn()
        // Profile data the wizard starts from; the height is stored under both "profile.length"
        // and "cm".
        listOf("profile.gender" to "f", "profile.birthdate" to "15-03-1990").forEach { (key, value) -> VelratoAppBase.prefs.setString(key, value) }
        listOf("profile.length" to 170f, "cm" to 170f, "profile.weight" to 80f).forEach { (key, value) -> VelratoAppBase.prefs.setFloat(key, value) }
        TestDatabase.insertFoodPlan(VelratoAppBase.instance.writableDatabase, -1, 83)
        val home = StartApp.launch()
        assertTrue(home is FoodHomeActivity)
        // Goes to the Me tab and then opens the plan details, each through the click helper.
        click(home.window.decorView, home.getString(R.string.foodtracker_me))
        click(home.window.decorView, home.getString(R.string.nutrition_progress_show_details))
        val detail = Robolectric.buildActivity(FoodPlanDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        StartApp.waitForTexts(detail.window.decorView) { "2000" in it }
        // Finds the edit-plan node by its content description in the unmerged tree. It then walks
        // up through the parents to the first node that has an OnClick action, since the described
        // node itself may not be the clickable one.
        StartApp.composeRoot(detail.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .first { detail.getString(R.string.food_edit_plan) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
            .config[SemanticsActions.OnClick].action!!()

        val wizard = Robolectric.buildActivity(NewPlanActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        val pager = wizard.findViewById<ViewPager>(R.id.viewPager)
        // Presses the floating action button and waits until the pager shows the given page.
        fun next(page: Int) {
            wizard.getFloatingActionButton().performClick()
            waitFor { pager.currentItem == page }
        }
        // The pager's adapter is set after setup returns, so the test waits for it before pressing
        // any button.
        waitFor { pager.adapter != null }
        next(1)
        wizard.findViewById<EditText>(R.id.exercise_frequency).setText("3")
        wizard.findViewById<EditText>(R.id.sport_minutes).setText("45")
        next(2)
        val weightDifference = wizard.findViewById<EditText>(R.id.weight_dif)
        // Prefilled from the profile and the plan: the difference between 80 kg and a 75 kg target
        // is 5.0.
        assertEquals("5.0", weightDifference.text.toString())
        weightDifference.setText("")
        // Asks for page 2 again while on page 2, so the wait passes at once; the check that the
        // wizard stayed on the page is the error on the empty field.
        next(2)
        assertEquals(wizard.getString(R.string.please_enter_value), weightDifference.error)
        weightDifference.setText("10")
        // A loss of 10 kg from 80 kg, so the target weight becomes 70.
        next(3)
        wizard.getFloatingActionButton().performClick()
        // The last press on page 3 saves the plan; 3 s of looper time let the save finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        // The newest row comes first (by creation time, then _id). The row must have pref_weight
        // 70 and dirty 1, and its calories are kept for the checks that follow.
        val calories = VelratoAppBase.instance.writableDatabase
            .rawQuery("SELECT calories, pref_weight, dirty FROM food_plan ORDER BY timestamp_created DESC, _id DESC", null)
            .use { it.moveToFirst(); assertEquals(listOf(70, 1), listOf(it.getInt(1), it.getInt(2))); it.getInt(0) }
        // The wizard starts MainActivity, which then starts the new plan detail.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(wizard).nextStartedActivity).setup().get()
        val newDetail = Robolectric.buildActivity(FoodPlanDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val texts = StartApp.waitForTexts(newDetail.window.decorView) { "$calories" in it }
        // The detail must show the new calories and no longer show the old 2000.
        assertTrue(texts.toString(), "$calories" in texts && "2000" !in texts)

        val type = FoodSyncWorkerType.FULL_SYNC.type
        // REPLACE swaps out any full sync already queued under the same name. waitFor(600) allows
        // about 30 s on each clock for the work to reach SUCCEEDED.
        SyncWorkerManager(RuntimeEnvironment.getApplication()).enqueueSyncWork(type, ExistingWorkPolicy.REPLACE)
        waitFor(600) { WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(type.label).get().firstOrNull()?.state == WorkInfo.State.SUCCEEDED }
        val plans = server.foodPlansOf(userId)
        // The server must hold exactly one plan for the user, with the saved calories and a target
        // of 70.
        assertEquals(plans.toString(), listOf(calories to 70.0), plans.map { (it["calories"] as Number).toInt() to (it["pref_weight"] as Number).toDouble() })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Ann weighs 74.5 kg and her plan aims at 75 kg: the wizard opens on her goal of gaining half
     * a kilo, and the plan it makes aims at 75 kg again.
     */
    @Test
    fun aPlanToGainLessThanAKiloStaysAGain() {
        server.signInAnn()
        listOf("profile.gender" to "f", "profile.birthdate" to "15-03-1990").forEach { (key, value) -> VelratoAppBase.prefs.setString(key, value) }
        // Weighs 74.5 kg, half a kilo under the plan's 75 kg target.
        listOf("profile.length" to 170f, "cm" to 170f, "profile.weight" to 74.5f).forEach { (key, value) -> VelratoAppBase.prefs.setFloat(key, value) }
        TestDatabase.insertFoodPlan(VelratoAppBase.instance.writableDatabase, -1, 83)
        val wizard = Robolectric.buildActivity(NewPlanActivity::class.java).setup().get()
        val pager = wizard.findViewById<ViewPager>(R.id.viewPager)
        waitFor { pager.adapter != null }
        // The exercise fields are filled on the first page before the press that moves to page 2,
        // as in the first test.
        for (page in 1..3) {
            if (page == 2) listOf(R.id.exercise_frequency to "3", R.id.sport_minutes to "45").forEach { (id, text) -> wizard.findViewById<EditText>(id).setText(text) }
            wizard.getFloatingActionButton().performClick()
            waitFor { pager.currentItem == page }
        }
        // 75 − 74.5 = 0.5, shown as a gain to make.
        assertEquals("0.5", wizard.findViewById<EditText>(R.id.weight_dif).text.toString())
        wizard.getFloatingActionButton().performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        // The saved target is 74.5 + 0.5 = 75, so the difference was added to the weight and not
        // taken from it.
        VelratoAppBase.instance.writableDatabase.rawQuery("SELECT pref_weight FROM food_plan ORDER BY timestamp_created DESC, _id DESC", null)
            .use { it.moveToFirst(); assertEquals(75f, it.getFloat(0), 0.01f) }
    }

    /**
     * Advances the looper 50 ms and sleeps 50 ms each round. Unlike a silent poll, it fails with
     * "not reached" when times rounds pass without done() becoming true.
     */
    private fun waitFor(times: Int = 200, done: () -> Boolean) {
        for (wait in 1..times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(50)
        }
        assertTrue("not reached", done())
    }

    /**
     * Waits until the label is on screen. It then clicks the first merged node that has both an
     * OnClick action and a Text that includes the label, and throws if there is none.
     */
    private fun click(view: View, label: String) {
        StartApp.waitForTexts(view) { label in it }
        StartApp.composeRoot(view)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { SemanticsActions.OnClick in it.config && label in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            .config[SemanticsActions.OnClick].action!!()
    }
}
