/*
 * Runs Robolectric tests that create meals in MealEditActivity, once from two diary entries and
 * once from two foods picked through the food list and food detail screens. The Compose UI is
 * driven through its merged semantics tree. waitFor advances the main looper and sleeps so
 * background work can finish, then returns the compose root. click invokes the first clickable
 * node whose text or content description equals a label. saveAsLunch types the meal name, presses
 * done and reads back the single stored meal. pickProduct links the editor, the food list and the
 * detail screen by hand: it builds each activity from the intent its caller started and hands
 * results back with receiveResult.
 */
package velrato.virtuagym.foodtracker.presentation.screen.mealedit.view

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.domain.model.nutrient.MicroNutrient
import velrato.android.common.domain.model.nutrient.NutrientValue
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper
import velrato.android.common.structure.domain.db.foodinstance.FoodInstanceDataMapper_MembersInjector
import velrato.android.common.structure.domain.model.foodinstance.FoodInstance
import velrato.android.common.structure.domain.model.foodinstance.FoodInstanceMapper
import velrato.android.common.structure.domain.model.foodportion.FoodPortion
import velrato.android.common.VelratoAppBase
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_CREATE_MEAL
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity
import velrato.virtuagym.foodtracker.presentation.screen.foodlist.FoodListActivity
import java.time.Duration

/**
 * Every test runs under FoodApplication on a screen 1000dp high.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = FoodApplication::class, qualifiers = "h1000dp")
class MealEditActivityTest {

    /**
     * Used both to seed food definitions and to read the stored meal back in saveAsLunch.
     */
    private val dataMapper = TestDatabase.foodDefinitions()

    /**
     * Two foods logged today, made into a meal from the diary: the editor lists both, and done
     * stores a meal of them with one default portion of their weight.
     */
    @Test
    fun twoDiaryEntriesNamedAndDoneAreStoredAsAMeal() {
        // The mapper is built by hand and its members injected from provider lambdas.
        val instances = FoodInstanceDataMapper().also {
            FoodInstanceDataMapper_MembersInjector.create({}, { FoodInstanceMapper() }).injectMembers(it)
        }
        val today = Timestamp.now()
        // Each entry is destructured into food id, name and gram weight: 120 g of Banana and 200 g
        // of Rice.
        for ((id, name, grams) in listOf(Triple("f1", "Banana", 120.0), Triple("f2", "Rice", 200.0))) {
            // Each food gets one default "piece" portion whose weight is its grams, 120 or 200.
            dataMapper.insert(FoodDefinition(
                null, id, name, null, 1.0, 7, 0, (MacroNutrient.values().toList() + MicroNutrient.values()).map { NutrientValue(1.0, it) },
                true, false, FoodDefinition.FOOD_TYPE_FOOD, null, null, null, null, null, name, name, emptyList(), null,
                false, false, today, false, false, mutableListOf(FoodPortion(3, "piece", grams.toInt(), 1.0, "g", true))
            ))
            // Logs one portion of the food today at noon, with its grams as the amount.
            // toBlocking().value() waits for the row to be written.
            instances.insert(FoodInstance(0, 0, id, 0, today.noonOfDay, today, 3, 0, 1.0, true, 1, grams, false, true, null))
                .toBlocking().value()
        }

        // A new database numbers the two diary entries 1 and 2.
        val intent = MealEditActivity.createIntent(ApplicationProvider.getApplicationContext(), today.millis,
            productInstanceLocalIds = listOf(1, 2), isFromDiary = true).putExtra(EXTRA_CREATE_MEAL, true)
        // setup() runs the activity through create, start and resume, with the intent above.
        val activity = Robolectric.buildActivity(MealEditActivity::class.java, intent).setup().get()
        // Waits until Rice is shown, then reads the visible texts again, so the Banana check uses
        // the loaded list.
        val root = waitFor(activity) { "Rice" in StartApp.visibleTexts(activity.window.decorView) }
        val texts = StartApp.visibleTexts(activity.window.decorView)
        assertTrue(texts.toString(), "Banana" in texts)

        val meal = saveAsLunch(activity, root)
        assertEquals("Lunch", meal.name)
        // The meal's one portion is the default and weighs the sum of its products, 120 + 200 =
        // 320.
        assertEquals(listOf(320 to true), meal.portions.map { it.weight to it.isDefault })
        // mealProducts holds a JSON object keyed by food id, so its key set must be exactly the
        // two ids.
        assertEquals(setOf("f1", "f2"), org.json.JSONObject(meal.mealProducts!!).keys().asSequence().toSet())
    }

    /**
     * A new meal: its add-products box opens the food list for the meal editor, the food picked
     * there is added in its detail and comes back to the editor, and so does a second one; done
     * stores the meal of both.
     */
    @Test
    fun twoProductsPickedInTheFoodListAreStoredAsAMeal() {
        // Written to preferences before any of the screens start.
        VelratoAppBase.prefs.setFloat("profile.weight", 70f)
        val today = Timestamp.now()
        // Unlike the first test, nothing is logged in the diary: the foods only exist as
        // definitions for the food list to show.
        for ((id, name, grams) in listOf(Triple("f1", "Banana", 120), Triple("f2", "Rice", 200))) {
            dataMapper.insert(FoodDefinition(
                null, id, name, null, 1.0, 7, 0, (MacroNutrient.values().toList() + MicroNutrient.values()).map { NutrientValue(1.0, it) },
                true, false, FoodDefinition.FOOD_TYPE_FOOD, null, null, null, null, null, name, name, emptyList(), null,
                false, false, today, false, false, mutableListOf(FoodPortion(3, "piece", grams, 1.0, "g", true))
            ))
        }
        // No diary entries are passed, so the editor opens on a new, empty meal.
        val intent = MealEditActivity.createIntent(ApplicationProvider.getApplicationContext(), today.millis)
            .putExtra(EXTRA_CREATE_MEAL, true)
        val activity = Robolectric.buildActivity(MealEditActivity::class.java, intent).setup().get()

        pickProduct(activity, "Meal edit dashed outline empty state", "Banana")
        // with products listed, the header's add-product button opens the food list
        pickProduct(activity, "Add product", "Rice")

        // With a condition that is already true, waitFor idles just one 50 ms round and returns
        // the current compose root.
        val root = waitFor(activity) { true }
        val meal = saveAsLunch(activity, root)
        // Same sum as the diary case: 120 + 200 = 320.
        assertEquals(listOf(320), meal.portions.map { it.weight })
        assertEquals(setOf("f1", "f2"), org.json.JSONObject(meal.mealProducts!!).keys().asSequence().toSet())
    }

    /** Opens the food list from the editor's [button], picks [name] there and adds it in its detail. */
    private fun pickProduct(editor: MealEditActivity, button: String, name: String) {
        // A fresh root is taken after one idle round, since the editor's tree changes between
        // picks.
        click(waitFor(editor) { true }, button)
        // Takes the intent the editor started for a result and checks it targets FoodListActivity
        // before building that activity from it.
        val listIntent = shadowOf(editor).nextStartedActivityForResult
        assertEquals(FoodListActivity::class.java.name, listIntent.intent.component!!.className)
        val list = Robolectric.buildActivity(FoodListActivity::class.java, listIntent.intent).setup().get()
        // Waits for the element labelled "Food list page all" to appear, then clicks it, before
        // searching for the food's name.
        click(waitFor(list) { "Food list page all" in texts(list) }, "Food list page all")
        waitFor(list) { name in texts(list) }
        // waitFor gives up after 200 rounds without failing, so this assertion reports the visible
        // texts if the name never appeared.
        assertTrue(texts(list).toString(), name in texts(list))
        click(waitFor(list) { true }, name)
        // Tapping the food starts the detail screen for a result from the list. It is built from
        // that same intent.
        val detailIntent = shadowOf(list).nextStartedActivityForResult.intent
        val detail = Robolectric.buildActivity(FoodDetailActivity::class.java, detailIntent).setup().get()
        waitFor(detail) { "Save meal button text" in texts(detail) }
        assertTrue(texts(detail).toString(), "Save meal button text" in texts(detail))
        click(waitFor(detail) { true }, "Save meal button text")
        // Robolectric does not deliver results between these hand-built activities. The detail's
        // result code and intent are passed to the list, which then finishes.
        shadowOf(list).receiveResult(detailIntent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        assertTrue(list.isFinishing)
        // The list's result goes back to the editor the same way. The editor should then show the
        // picked food.
        shadowOf(editor).receiveResult(listIntent.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        waitFor(editor) { name in texts(editor) }
        assertTrue(texts(editor).toString(), name in texts(editor))
    }

    /** Names the meal Lunch in the editor and presses Done; the meal stored. */
    private fun saveAsLunch(activity: MealEditActivity, root: ViewRootForTest): FoodDefinition {
        // The first node with a SetText action receives the name through its semantics action, not
        // through key events.
        nodes(root).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("Lunch"))
        // Waits until the field's editable text reads "Lunch", so the name is in the state before
        // done is pressed.
        waitFor(activity) { nodes(root).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Lunch" } }
        click(root, "Merchant menu item done")
        // The save is awaited through the activity finishing, so the database read below sees the
        // meal.
        waitFor(activity) { activity.isFinishing }
        // single throws unless exactly one definition of user 0 is a meal.
        return dataMapper.foodDefinitionRepository.findAllForUser(0).single { it.isMeal }
    }

    private fun texts(activity: Activity) = StartApp.visibleTexts(activity.window.decorView)

    /**
     * Matches a label only by equality with one of the node's texts or content descriptions. first
     * throws if no clickable node matches.
     */
    private fun click(root: ViewRootForTest, label: String) = nodes(root).first {
        SemanticsActions.OnClick in it.config &&
            (label in it.texts() || label in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() })
    }.config[SemanticsActions.OnClick].action!!()

    /**
     * Up to 200 rounds: each advances main-looper time by 50 ms, checks `done`, then sleeps 50 ms
     * of real time for background threads. It returns the compose root whether or not `done`
     * became true, and throws if the window has no compose root.
     */
    private fun waitFor(activity: Activity, done: () -> Boolean): ViewRootForTest {
        for (wait in 1..200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) break
            Thread.sleep(50)
        }
        return StartApp.composeRoot(activity.window.decorView)!!
    }

    /**
     * With merging enabled, texts of children are merged into their clickable parent, so click can
     * find a button by its inner label.
     */
    private fun nodes(root: ViewRootForTest) = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    /**
     * A node with no Text property yields an empty list.
     */
    private fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }
        .map { it.text }
}
