/*
 * Tests the barcode result screen with a signed-in user and a local server. setUp pauses the
 * choreographer, makes Robolectric check started activities against the manifest, signs in through
 * this server and stores a profile weight. follow builds the result screen from an intent, waits
 * for the activity it starts, builds that one too and records both in screens. waitFor polls the
 * main looper and fails with the texts currently shown. tearDown destroys the screens and lets
 * their queued work run before it resets the choreographer and stops the server.
 */
package velrato.virtuagym.foodtracker.presentation.screen.barcode.result.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import server.FoodApiServer
import java.time.Duration
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnn
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.domain.model.nutrient.MicroNutrient
import velrato.android.common.domain.model.nutrient.NutrientValue
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceRepository_MembersInjector
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper
import velrato.android.common.structure.domain.model.foodportion.FoodPortion
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodApplication::class, qualifiers = "h1000dp")
class BarcodeResultActivityTest {

    private val server = FoodApiServer.start(0)

    @Before
    fun setUp() {
        // Frames are drawn as the clock advances, so a loader's endless animation can't hold the looper.
        ShadowChoreographer.setPaused(true)
        // Starting an activity that is not declared in the manifest then throws, so the detail
        // screen that follow builds must be a real entry.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        server.signInAnn()
        // The weight is stored before any screen opens; the food details use it for the energy
        // they show.
        VelratoAppBase.prefs.setFloat("profile.weight", 70f)
    }

    private val screens = mutableListOf<ActivityController<out Activity>>()

    @After
    fun tearDown() {
        // The screens end with their test, and what they still had due runs before the server stops.
        screens.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowChoreographer.setPaused(false)
        // The server stops only after the destroyed screens' remaining work has run.
        server.stop()
        // Cleared so that a later test does not reach this test's stopped server.
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    /**
     * A scanned barcode that only the server knows: its food is fetched, its details open, and
     * adding it logs it in today's diary.
     */
    @Test
    fun aScannedServerFoodOpensItsDetailsAndIsLoggedToday() {
        // addFood returns the server's record of the food; this adds a search field to it.
        server.addFood("Banana", "8710400000028", 89.0, 1.1, 23.0, 0.3)["searchfield"] = "banana"

        // A barcode and no link; the QR test passes the opposite pair.
        val detail = follow(BarcodeResultActivity.createIntent(ApplicationProvider.getApplicationContext(), "8710400000028",
            null, Timestamp.now().millis, false, false, false))
        // The wait ends on a clickable merged node whose text is exactly this label. The safe
        // calls keep it polling while the Compose root or its semantics are not there yet.
        val add = waitFor(detail) {
            StartApp.composeRoot(detail.window.decorView)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = true)?.firstOrNull { node ->
                SemanticsActions.OnClick in node.config &&
                    node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == "Meal detail add product to diary" }
            }
        }
        // Runs the button's click action directly, as a tap would.
        add.config[SemanticsActions.OnClick].action!!()

        // The repository is built outside the app's dependency graph: its members injector fills
        // the fields from the two providers given.
        val diary = FoodInstanceRepository().also { FoodInstanceRepository_MembersInjector.create({}, { FoodInstanceMapper() }).injectMembers(it) }
        // singleOrNull stays null while today has no entry, or has more than one, so the wait only
        // ends on exactly one logged food.
        waitFor(detail) { diary.getFoodInstancesForDay(Timestamp.now()).singleOrNull() }
        // Adding the food closes the detail screen.
        assertTrue(detail.isFinishing)
    }

    /**
     * The QR code of a shared food holds the link that the share screen encodes; scanned, it opens
     * that food's details.
     */
    @Test
    fun aSharedFoodsQrCodeOpensTheFood() {
        // A food stored only on the device, with every macro and micro nutrient at 1.0 and one
        // portion. Its key "rice-1" is the one that the link below ends with.
        TestDatabase.foodDefinitions().insert(FoodDefinition(
            null, "f1", "Rice", null, 130.0, 7, 0, (MacroNutrient.values().toList() + MicroNutrient.values()).map { NutrientValue(1.0, it) },
            true, false, FoodDefinition.FOOD_TYPE_FOOD, null, null, null, null, null, "rice", "rice-1", emptyList(), null,
            false, false, Timestamp.now(), false, false, mutableListOf(FoodPortion(3, "cup", 180, 1.0, "g", true))
        ))
        val context = RuntimeEnvironment.getApplication()
        // The link is the share base URL from resources followed by the food's key.
        val link = context.getString(R.string.virtuagym_foodtracker_share_qr_base_url) + "rice-1"

        val detail = follow(BarcodeResultActivity.createIntent(context, null, link, Timestamp.now().millis, false, false, false))
        // takeIf gives null until "Rice" is visible, which keeps waitFor polling.
        waitFor(detail) { "Rice".takeIf { it in StartApp.visibleTexts(detail.window.decorView) } }
        assertEquals(FoodDetailActivity::class.java, detail.javaClass)
    }

    /** Starts the barcode result as the scanner does and the screen it goes on to. */
    private fun follow(intent: Intent): Activity {
        val result = Robolectric.buildActivity(BarcodeResultActivity::class.java, intent).setup().also { screens += it }.get()
        val next = waitFor(result) { shadowOf(result).nextStartedActivity }
        // The class of the started activity is only known at run time, so it is loaded by name and
        // cast without a check.
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup()
            .also { screens += it }.get()
    }

    private fun <T> waitFor(activity: Activity, found: () -> T?): T {
        // Polls for up to 200 rounds, each with 50 ms of looper time and a 50 ms sleep, about 10 s
        // in each clock.
        for (wait in 1..200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            found()?.let { return it }
            Thread.sleep(50)
        }
        // The failure lists what the activity's window was showing at the end.
        throw AssertionError("not shown: " + StartApp.visibleTexts(activity.window.decorView))
    }

}
