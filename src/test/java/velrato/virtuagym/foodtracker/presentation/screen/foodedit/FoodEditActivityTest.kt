/*
 * End-to-end Robolectric tests of creating and editing a user's own food, run against a local
 * FoodApiServer with a signed-in user. Each screen is started from the intent the previous one
 * recorded. Its view model is taken from a private field by reflection and driven directly.
 * saveAndSync waits for the food definition sync in WorkManager before the server's copy is
 * checked. Activities started through start are kept in screens and ended after each test, and
 * lastSync carries the id of the last finished sync between saves. setUp must run first: it signs
 * in, seeds a food plan, ends the home screen and pauses the choreographer so frames follow the
 * looper clock that waitFor advances.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodedit

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import kotlinx.coroutines.runBlocking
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
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.WorkInfo
import androidx.work.WorkManager
import server.FoodApiServer
import java.time.Duration
import java.util.UUID
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.MonolithRetrofitFactory
import velrato.android.common.data.api.signInAnn
import velrato.android.common.structure.data.unit.Timestamp
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import velrato.virtuagym.foodtracker.domain.sync.worker.FoodSyncWorkerType
import velrato.virtuagym.foodtracker.presentation.screen.barcode.result.model.BarcodeResultState
import velrato.virtuagym.foodtracker.presentation.screen.barcode.result.model.BarcodeResultViewModel
import velrato.virtuagym.foodtracker.presentation.screen.barcode.result.view.BarcodeResultActivity
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.FoodEditActivity.Companion.ScreenMode
import velrato.virtuagym.foodtracker.presentation.screen.foodedit.model.FoodEditViewModel
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.FoodDetailState
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.model.FoodDetailViewModel
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.FoodListActivity
import velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity

/**
 * h1000dp gives the emulated screen a height of 1000 dp.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FoodApplication::class, qualifiers = "h1000dp")
class FoodEditActivityTest {

    /**
     * JUnit makes a new instance for every test, so each test gets its own server, stopped in
     * tearDown.
     */
    private val server = FoodApiServer.start(0)
    private var userId = 0L
    /**
     * Every controller started through start, so tearDown can end all screens a test opened, in
     * the order they were started.
     */
    private val screens = mutableListOf<ActivityController<out Activity>>()
    /**
     * Id of the sync work the previous saveAndSync waited for; null before the first save of a
     * test.
     */
    private var lastSync: UUID? = null

    @Before
    fun setUp() {
        // The signed-in user's id, by which the server's foods are looked up below.
        userId = server.signInAnn()
        VelratoAppBase.prefs.setFloat("profile.weight", 70f)
        // Ann has a food plan: the app starts on the food home, which then ends, so that it draws no frame
        // after the test; the screens under test start as the home starts them.
        TestDatabase.insertFoodPlan(VelratoAppBase.instance.writableDatabase, -1, 83)
        val home = StartApp.launch()
        assertTrue(home is FoodHomeActivity)
        // StartApp.launch returns the activity and no controller, so the home's lifecycle is
        // driven through the instrumentation, in order.
        InstrumentationRegistry.getInstrumentation().apply {
            callActivityOnPause(home)
            callActivityOnStop(home)
            callActivityOnDestroy(home)
        }
        // Runs what the home's ending posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        // Frames are drawn as the clock advances, so a loader's endless animation can't hold the looper.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        // Pause, stop and destroy come in lifecycle order for each screen.
        screens.forEach { it.pause().stop().destroy() }
        // A second of looper time lets the work posted while the screens ended run before frames
        // are drawn freely again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowChoreographer.setPaused(false)
        server.stop()
        // A system property lives for the whole JVM, so it is cleared for the tests that follow.
        System.clearProperty(MonolithRetrofitFactory.BASE_URL_PROPERTY)
    }

    /**
     * An unknown barcode scanned, "Add product": the own food saved with a portion and a picture reaches
     * the server with all three, and scanning the barcode again opens it.
     */
    @Test
    fun anOwnFoodFromAnUnknownBarcodeWithPortionAndPictureIsFoundByItsBarcodeAfterTheSync() {
        val editor = createFromBarcode("4006381333931", "Sparkling water")
        val viewModel = viewModelOf(editor)
        // named as searched; a name is needed
        assertEquals("Sparkling water", viewModel.state.foodDefinition!!.name)
        // A blank name fails the information page with the single error key food_name; the name is
        // set back before saving.
        viewModel.setFoodName("")
        viewModel.validatePage(FoodEditViewModel.Page.INFORMATION)
        assertEquals(listOf("food_name"), viewModel.state.validationErrors)
        viewModel.setFoodName("Sparkling water")
        // The search text becomes the portion's name, as the assert on the server's portions
        // shows.
        viewModel.setSearchText("bottle")
        viewModel.setPortionWeight("500")
        // An 8 by 8 picture is enough for an image to be stored and sent.
        viewModel.setPicture(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        saveAndSync(editor)

        // single fails unless the user owns exactly one food on the server, so a duplicate made by
        // the sync would fail here.
        val sent = server.foodsOwnedBy(userId).single()
        assertEquals(listOf("4006381333931"), sent["barcodes"])
        // The server keeps portions as a map; only their names are compared.
        assertEquals(listOf("bottle"), (sent["portions"] as Map<*, *>).values.map { (it as Map<*, *>)["name"] })
        val local = viewModel.state.foodDefinition!!.localId!!
        // The image the server got is the one stored for the food on the device; the next assert
        // rules out both being null.
        assertEquals(sent["image"], TestDatabase.foodDefinitions().foodDefinitionRepository.findByLocalId(local)!!.image)
        assertTrue(sent["image"] != null)

        // Scans the same barcode again, on a fresh barcode result screen.
        val scanned = start(Robolectric.buildActivity(BarcodeResultActivity::class.java, BarcodeResultActivity.createIntent(
            RuntimeEnvironment.getApplication(), "4006381333931", null, Timestamp.now().millis, false, false, false)))
        // The result screen starts the details by itself once the barcode is found.
        val detail = waitFor(scanned) { shadowOf(scanned).nextStartedActivity }
        assertEquals(FoodDetailActivity::class.java.name, detail.component!!.className)
        // The details open on the local food just saved, found by its barcode.
        assertEquals(local, detail.getLongExtra("local_food_id", -1))
    }

    /** The own food edited twice, each time saved and synced: it keeps one portion, here and on the server. */
    @Test
    fun anOwnFoodEditedTwiceKeepsOnePortion() {
        val first = createFromBarcode("4006381333948", "Oat bar")
        // Name, portion name and weight are set before the first save.
        viewModelOf(first).apply { setFoodName("Oat bar"); setSearchText("bar"); setPortionWeight("50") }
        saveAndSync(first)
        // This local id stays the same through the edits below.
        val local = viewModelOf(first).state.foodDefinition!!.localId!!

        // Two more saves of the same food, each from a new editor in edit mode, and each waiting
        // for its own sync.
        for (name in listOf("Oat bar light", "Oat bar extra")) {
            val editor = openEditor(local, ScreenMode.EDIT_FOOD_ITEM)
            viewModelOf(editor).setFoodName(name)
            saveAndSync(editor)
        }

        val stored = TestDatabase.foodDefinitions().foodDefinitionRepository.findByLocalId(local)!!
        // After three saves the device still has the single portion bar.
        assertEquals(listOf("bar"), stored.portions.map { it.name })
        val sent = server.foodsOwnedBy(userId).single()
        // The last name reached the server with one portion; the pair compares both at once.
        assertEquals("Oat bar extra" to 1, sent["name"] to (sent["portions"] as Map<*, *>).size)
    }

    /** "Add portion" in the food's details opens the editor on its portion page, with the save button. */
    @Test
    fun addPortionOpensThePortionPage() {
        val first = createFromBarcode("4006381333955", "Rye bread")
        viewModelOf(first).apply { setFoodName("Rye bread"); setSearchText("slice"); setPortionWeight("40") }
        saveAndSync(first)

        val scanned = start(Robolectric.buildActivity(BarcodeResultActivity::class.java, BarcodeResultActivity.createIntent(
            RuntimeEnvironment.getApplication(), "4006381333955", null, Timestamp.now().millis, false, false, false)))
        // The details open from the intent the result screen starts.
        val detail = start(Robolectric.buildActivity(FoodDetailActivity::class.java, waitFor(scanned) { shadowOf(scanned).nextStartedActivity }))
        // Its view model comes from a private field. onPortionSelected is then given the index
        // just past the food's portions, once they have loaded: 1 here, for the one portion slice.
        val detailViewModel = field(detail, "foodDetailViewModel") as FoodDetailViewModel
        // the entry after the food's portions
        detailViewModel.onPortionSelected(waitFor(detail) { detailViewModel.currentState().portions.size.takeIf { it > 0 } })

        // The details start the editor on that selection.
        val editor = start(Robolectric.buildActivity(FoodEditActivity::class.java, shadowOf(detail).nextStartedActivity))
        // Waits until the editor's title is shown.
        val texts = waitFor(editor) { StartApp.visibleTexts(editor.window.decorView).takeIf { "Edit portion" in it } }
        assertTrue(texts.toString(), "Save" in texts)
        // The portion page is the editor's only page.
        assertEquals(listOf(FoodEditViewModel.Page.PORTION), viewModelOf(editor).state.editFoodPages)
    }

    /**
     * An own food, created and synced, offers Edit in its details, as the server answers that its maker may edit
     * it, and the edit reaches the server; a food of the server's offers none.
     */
    @Test
    fun anOwnFoodOffersEditAfterTheSyncAndAServerFoodNone() {
        val editor = createFromBarcode("4006381333962", "Date bar")
        // No name is set: the food keeps the name that was searched.
        viewModelOf(editor).apply { setSearchText("bar"); setPortionWeight("30") }
        saveAndSync(editor)

        // Details of the food just synced, opened by its barcode.
        val detail = scan("4006381333962")
        // Edit is among the options only when the server answered that the food's maker may edit
        // it.
        StartApp.click(options(detail), "Edit")
        val edit = start(Robolectric.buildActivity(FoodEditActivity::class.java, waitFor(detail) { shadowOf(detail).nextStartedActivity }))
        viewModelOf(edit).setFoodName("Date bar light")
        saveAndSync(edit)
        // The edited name reached the server.
        assertEquals("Date bar light", server.foodsOwnedBy(userId).single()["name"])

        // A food added straight on the server, not made by the signed-in user.
        server.addFood("Apple", "8710400000011", 52.0, 0.3, 14.0, 0.2)
        val offered = StartApp.visibleTexts(options(scan("8710400000011")))
        // Its options offer no Edit.
        assertTrue(offered.toString(), "Edit" !in offered)
    }

    /**
     * The barcode result of an unknown barcode; its "Add product" opens the food list with the barcode, where
     * [name] is searched and the list's add-food button opens the food editor.
     */
    private fun createFromBarcode(barcode: String, name: String): FoodEditActivity {
        val result = start(Robolectric.buildActivity(BarcodeResultActivity::class.java, BarcodeResultActivity.createIntent(
            RuntimeEnvironment.getApplication(), barcode, null, Timestamp.now().millis, false, false, false)))
        val resultViewModel = field(result, "barcodeResultViewModel") as BarcodeResultViewModel
        // Waits until the lookup of the unknown barcode ends in the no-result dialog state.
        waitFor(result) { resultViewModel.getState().dialogState.takeIf { it == BarcodeResultState.DialogState.NO_RESULT_FOUND } }
        // what the dialog's "Add product" button does
        resultViewModel.onDoneClicked()
        // The food list opens from the intent the result screen started.
        val list = start(Robolectric.buildActivity(FoodListActivity::class.java, shadowOf(result).nextStartedActivity))
        // The food list is drawn with Compose; its search field is the first merged semantics node
        // that accepts SetText.
        val search = waitFor(list) { StartApp.composeRoot(list.window.decorView) }.semanticsOwner
            .getAllSemanticsNodes(mergingEnabled = true).first { SemanticsActions.SetText in it.config }
        // Types the name through the field's SetText action.
        search.config[SemanticsActions.SetText].action!!(AnnotatedString(name))
        val add = list.getString(R.string.nutrition_add_foods_search_button)
        // Waits for the add-food button, which shows once the search has run.
        waitFor(list) { StartApp.visibleTexts(list.window.decorView).takeIf { add in it } }
        StartApp.click(list.window.decorView, add)
        // The food list starts the editor for a result, so the intent is taken from the for-result
        // record.
        val next = shadowOf(list).nextStartedActivityForResult.intent
        return start(Robolectric.buildActivity(FoodEditActivity::class.java, next)) as FoodEditActivity
    }

    /** Saves the editor's food as its save button does, and waits for the food definition sync it starts. */
    private fun saveAndSync(editor: Activity) {
        // saveData suspends, so it runs blocking here, with an empty callback.
        runBlocking { viewModelOf(editor).saveData {} }
        // The sync is unique work under this label, and its infos are looked up by it.
        val label = FoodSyncWorkerType.FOOD_DEFINITION_SYNC.type.label
        // Waits for a finished work of that name whose id differs from the one last waited for, so
        // a work left from an earlier save does not count.
        val work = waitFor(editor) {
            WorkManager.getInstance(editor).getWorkInfosForUniqueWork(label).get().firstOrNull()
                ?.takeIf { it.state.isFinished && it.id != lastSync }
        }
        lastSync = work.id
        // A failed or cancelled sync finishes too, so success is checked apart from the wait.
        assertEquals(WorkInfo.State.SUCCEEDED, work.state)
    }

    /** The details of the food that scanning [barcode] opens. */
    private fun scan(barcode: String): Activity {
        val scanned = start(Robolectric.buildActivity(BarcodeResultActivity::class.java, BarcodeResultActivity.createIntent(
            RuntimeEnvironment.getApplication(), barcode, null, Timestamp.now().millis, false, false, false)))
        // The result screen starts the food's details by itself once the barcode is found.
        return start(Robolectric.buildActivity(FoodDetailActivity::class.java, waitFor(scanned) { shadowOf(scanned).nextStartedActivity }))
    }

    /**
     * Opens the details' options as its options button does, once the food is shown (the button is hidden while it
     * loads); the window of the sheet, once it lists them.
     */
    private fun options(detail: Activity): View {
        // WindowManagerGlobal's mViews, read by reflection, holds the root view of every window,
        // dialogs and sheets included; the list is read again on each check below.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        // The windows open so far; the options sheet is a window added after this.
        val before = windows.toSet()
        val viewModel = field(detail, "foodDetailViewModel") as FoodDetailViewModel
        // Waits for the food to be loaded, as the options button is hidden until then.
        waitFor(detail) { viewModel.currentState().takeIf { !it.showFullScreenLoader && it.portions.isNotEmpty() } }
        // Returns the root view of the new window that shows Report product, which marks the
        // options sheet.
        return waitFor(detail) {
            // a tap again where the sheet is not open (the first may have come as the load ended)
            if (!viewModel.currentState().isBottomSheetVisible) viewModel.showBottomSheet(FoodDetailState.BottomSheetType.OPTIONS)
            (windows - before).firstOrNull { "Report product" in StartApp.visibleTexts(it) }
        }
    }

    /**
     * Opens the editor straight on a stored food, by its local id and a screen mode.
     */
    private fun openEditor(localId: Long, mode: ScreenMode): FoodEditActivity = start(Robolectric.buildActivity(
        FoodEditActivity::class.java,
        FoodEditActivity.createIntent(RuntimeEnvironment.getApplication(), Timestamp.now().millis, localId, screenMode = mode)
    )) as FoodEditActivity

    /**
     * Runs the controller through setup and keeps it for tearDown.
     */
    private fun start(controller: ActivityController<out Activity>): Activity = controller.setup().also { screens += it }.get()

    private fun viewModelOf(editor: Activity) = field(editor, "viewModel") as FoodEditViewModel

    /**
     * Reads a private field by reflection; a null value fails at once.
     */
    private fun field(activity: Activity, name: String): Any =
        activity.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(activity)!!

    /**
     * Polls found up to 300 times. Each round runs 50 ms of main-looper time, and if found still
     * gives null it sleeps 50 ms of real time so the server and background threads can move on: at
     * most 15 s of each. With no result it fails with the activity's visible texts.
     */
    private fun <T> waitFor(activity: Activity, found: () -> T?): T {
        for (wait in 1..300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            found()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("not reached: " + StartApp.visibleTexts(activity.window.decorView))
    }
}
