package velrato.virtuagym.foodtracker.presentation.screen.mealedit.view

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
import velrato.virtuagym.foodtracker.FoodApplication
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator.Companion.EXTRA_CREATE_MEAL

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodApplication::class, qualifiers = "h1000dp")
class MealEditActivityTest {

    private val dataMapper = TestDatabase.foodDefinitions()

    /**
     * Two foods logged today, made into a meal from the diary: the editor lists both, and done
     * stores a meal of them with one default portion of their weight.
     */
    @Test
    fun twoDiaryEntriesNamedAndDoneAreStoredAsAMeal() {
        val instances = FoodInstanceDataMapper().also {
            FoodInstanceDataMapper_MembersInjector.create({}, { FoodInstanceMapper() }).injectMembers(it)
        }
        val today = Timestamp.now()
        for ((id, name, grams) in listOf(Triple("f1", "Banana", 120.0), Triple("f2", "Rice", 200.0))) {
            dataMapper.insert(FoodDefinition(
                null, id, name, null, 1.0, 7, 0, (MacroNutrient.values().toList() + MicroNutrient.values()).map { NutrientValue(1.0, it) },
                true, false, FoodDefinition.FOOD_TYPE_FOOD, null, null, null, null, null, name, name, emptyList(), null,
                false, false, today, false, false, mutableListOf(FoodPortion(3, "piece", grams.toInt(), 1.0, "g", true))
            ))
            instances.insert(FoodInstance(0, 0, id, 0, today.noonOfDay, today, 3, 0, 1.0, true, 1, grams, false, true, null))
                .toBlocking().value()
        }

        // A new database numbers the two diary entries 1 and 2.
        val intent = MealEditActivity.createIntent(ApplicationProvider.getApplicationContext(), today.millis,
            productInstanceLocalIds = listOf(1, 2), isFromDiary = true).putExtra(EXTRA_CREATE_MEAL, true)
        val activity = Robolectric.buildActivity(MealEditActivity::class.java, intent).setup().get()
        val root = waitFor(activity) { "Rice" in StartApp.visibleTexts(activity.window.decorView) }
        val texts = StartApp.visibleTexts(activity.window.decorView)
        assertTrue(texts.toString(), "Banana" in texts)

        nodes(root).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("Lunch"))
        waitFor(activity) { nodes(root).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Lunch" } }
        nodes(root).first { SemanticsActions.OnClick in it.config && "Merchant menu item done" in it.texts() }
            .config[SemanticsActions.OnClick].action!!()
        waitFor(activity) { activity.isFinishing }
        val meal = dataMapper.foodDefinitionRepository.findAllForUser(0).single { it.isMeal }
        assertEquals("Lunch", meal.name)
        assertEquals(listOf(320 to true), meal.portions.map { it.weight to it.isDefault })
        assertEquals(setOf("f1", "f2"), org.json.JSONObject(meal.mealProducts!!).keys().asSequence().toSet())
    }

    private fun waitFor(activity: MealEditActivity, done: () -> Boolean): ViewRootForTest {
        for (wait in 1..200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) break
            Thread.sleep(50)
        }
        return StartApp.composeRoot(activity.window.decorView)!!
    }


    private fun nodes(root: ViewRootForTest) = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    private fun SemanticsNode.texts() = config.getOrElse(SemanticsProperties.Text) { emptyList() }
        .map { it.text }
}
