/*
 * Drives the food home screen end to end under Robolectric, with FoodApplication and a 1000dp-tall
 * screen. In startWithBananaToday, Ann is signed in against a local API server, and a food plan, a
 * banana definition and a logged banana are written straight into the test database. The app is
 * then launched until the banana's text shows, and the helper returns the home activity. The tests
 * reach its private view model by reflection to select, duplicate or open the entry. They read
 * results back through a repository injected by hand, or through a detail activity built from the
 * intent the home started.
 */
package velrato.virtuagym.foodtracker.presentation.screen.home.view

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import org.junit.After
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import server.FoodApiServer
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnn
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.domain.model.nutrient.MicroNutrient
import velrato.android.common.domain.model.nutrient.NutrientValue
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper_MembersInjector
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository_MembersInjector
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper
import velrato.android.common.structure.domain.model.foodportion.FoodPortion
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodHomeViewModel
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodApplication::class, qualifiers = "h1000dp")
class FoodHomeActivityTest {

    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own server,
     * which tearDown stops.
     */
    private val server = FoodApiServer.start(0)

    @After
    fun tearDown() {
        server.stop()
        // The base URL is a JVM-wide system property, so it is cleared so that no later test sees
        // a value left from this one.
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    /**
     * A signed-in user who logged a banana today starts the app, reaches the food home and sees
     * the banana in today's diary.
     */
    @Test
    fun aFoodLoggedTodayShowsInTheDiary() {
        startWithBananaToday()
    }

    /**
     * Today's banana picked on the diary and duplicated to tomorrow: tomorrow holds a second
     * banana, not yet eaten.
     */
    @Test
    fun anEntryPickedAndDuplicatedToTomorrowIsPlannedThereUneaten() {
        val home = startWithBananaToday()
        // viewModel is a private field of the activity, so it is read by reflection.
        val viewModel = FoodHomeActivity::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(home) as FoodHomeViewModel
        // single() fails the test unless today's diary holds exactly the one banana.
        viewModel.toggleFoodItemSelection(viewModel.getDiaryStateForToday()!!.foodItems.single())
        val tomorrow = Timestamp.daysFromToday(1)
        // duplicateSelectedItemsToDate suspends, so runBlocking waits for it to finish before the
        // database is read.
        runBlocking { viewModel.duplicateSelectedItemsToDate(tomorrow) }

        // The repository is built outside the app's injection graph, and its members are injected
        // with a fresh FoodInstanceMapper.
        val diary = FoodInstanceRepository().also { FoodInstanceRepository_MembersInjector.create({}, { FoodInstanceMapper() }).injectMembers(it) }
        // single() requires exactly one instance on tomorrow's date, so the test fails if the copy
        // is written twice or to another day.
        val copy = diary.getFoodInstancesForDay(tomorrow).single()
        assertEquals("f1", copy.foodDefinitionRemoteId)
        assertFalse(copy.isEaten)
    }

    /** Today's banana opened from the diary and left with the back button, unchanged: its details close. */
    @Test
    fun anEntryOpenedFromTheDiaryClosesOnBack() {
        val home = startWithBananaToday()
        val viewModel = FoodHomeActivity::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(home) as FoodHomeViewModel
        viewModel.openFoodDetail(viewModel.getDiaryStateForToday()!!.foodItems.single())
        VelratoAppBase.prefs.setFloat("profile.weight", 70f)
        // Robolectric's choreographer is global. Pausing it stops frames from running by
        // themselves while the detail screen is up. It is unpaused only after the detail is
        // destroyed, so later tests start with it running.
        ShadowChoreographer.setPaused(true)
        // The detail is built from the very intent the home started for it, taken from the
        // shadow's queue of started activities.
        val detail = Robolectric.buildActivity(FoodDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        // Waiting for "Banana" makes sure the detail content has composed before its back button
        // is looked up.
        StartApp.waitForTexts(detail.get().window.decorView) { "Banana" in it }

        // the top bar's back button
        StartApp.composeRoot(detail.get().window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .first { "top_left_action" in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } }
            .config[SemanticsActions.OnClick].action!!()
        // The result is stored and asserted only after the teardown below. That way the detail is
        // destroyed and the choreographer unpaused even when the detail did not finish.
        val closed = StartApp.waitFor { detail.get().isFinishing }
        detail.pause().stop().destroy()
        // Idling the main looper for one simulated second lets work posted during destruction run
        // before the choreographer resumes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowChoreographer.setPaused(false)
        assertTrue(closed)
    }

    /** Ann, with a plan and a banana logged today, starts the app and sees the banana in the diary. */
    private fun startWithBananaToday(): FoodHomeActivity {
        server.signInAnn()
        // Ann has a food plan: she is not new, so the app starts on the food home.
        TestDatabase.insertFoodPlan(VelratoAppBase.instance.writableDatabase, -1, 83)
        TestDatabase.foodDefinitions().insert(
            FoodDefinition(
                null, "f1", "Banana", null, 89.0, 7, 0, MacroNutrient.values().map { NutrientValue(10.0, it) } +
                    MicroNutrient.values().map { NutrientValue(1.0, it) },
                true, false, FoodDefinition.FOOD_TYPE_FOOD, null, null, null, null, null, "banana", "banana", emptyList(), null,
                false, false, Timestamp.now(), false, false, mutableListOf(FoodPortion(3, "piece", 120, 1.0, "g", true))
            )
        )
        val today = Timestamp.now()
        // toBlocking().value() waits for the insert to complete, so the row exists before the app
        // launches. The row points at the definition by its remote id "f1" and is timed at noon
        // today.
        FoodInstanceDataMapper().also { FoodInstanceDataMapper_MembersInjector.create({}, { FoodInstanceMapper() }).injectMembers(it) }
            .insert(FoodInstance(0, 0, "f1", 0, today.noonOfDay, today, 3, 0, 1.0, true, 1, 120.0, false, true, null))
            .toBlocking().value()

        val activity = StartApp.launch()
        // The collected texts also serve as the assertion message, so a failure lists what the
        // screen actually showed.
        val texts = StartApp.waitForTexts(activity.window.decorView) { "Banana" in it }

        assertTrue(texts.toString(), "Banana" in texts)
        // The cast fails if the launch reached any screen other than the food home.
        return activity as FoodHomeActivity
    }
}
