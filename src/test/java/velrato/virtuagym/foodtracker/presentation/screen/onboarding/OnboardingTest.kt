/*
 * Tests onboarding: the activity opens on its first page, and OnboardingViewModel turns answers
 * into a food plan that is saved with the profile and leads to the food home. The result screen's
 * goal card is also checked. Dependencies are wired by hand: the first test attaches a proxy
 * ApplicationComponent that returns the test database, and sets the activity's fields before setup
 * runs onCreate. The plan is driven through a separate view model's setters, then
 * generateFoodPlan, onResultConfirmed and navigateNext, in that order. The expected calories and
 * macros are worked out in the comments.
 */
package velrato.virtuagym.foodtracker.presentation.screen.onboarding

import android.database.sqlite.SQLiteDatabase
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import velrato.android.common.VelratoAppBase
import velrato.android.common.presentation.widget.dialog.becomepro.BecomeProController
import velrato.android.common.structure.data.Gender
import velrato.android.common.structure.domain.UserDetails
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDataMapper
import velrato.android.common.structure.injection.CommonInjector
import velrato.android.common.structure.injection.component.ApplicationComponent
import velrato.android.features.progress.domain.bmi.BmiInteractor
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.domain.db.FoodDatabase
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import velrato.virtuagym.foodtracker.presentation.navigation.Navigator
import velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.FreeTimeOption
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.OnboardingSaveUserInteractor
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.model.OnboardingViewModel
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.page.OnboardingResultScreen
import java.lang.reflect.Proxy
import java.util.Calendar
import kotlin.math.roundToInt

/**
 * Every test runs under the nested App, so the database comes from FoodDatabase.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OnboardingTest.App::class)
class OnboardingTest {

    /** The app base that the profile, the diets and the database are read through. */
    class App : VelratoAppBase() {
        /**
         * Each call opens a new FoodDatabase helper on this context and returns its writable
         * database.
         */
        override fun getWritableDatabase(): SQLiteDatabase = FoodDatabase(this).writableDatabase
    }

    /**
     * A new user's onboarding opens on the name page; the answers make a food plan (BMR times the
     * free time's factor, less the energy of the weekly loss, split by the weight-loss diet), which
     * is kept with the profile when confirmed, and the user goes on to the food home.
     */
    @Test
    fun answersMakeAFoodPlanThatIsKeptAndLeadToTheFoodHome() {
        // The proxy below returns this database for the component's `database` method and null for
        // every other method.
        val database = TestDatabase.attach()
        // The plan's insert operation reaches the database through the older application graph.
        CommonInjector.attachApplicationComponent(
            Proxy.newProxyInstance(ApplicationComponent::class.java.classLoader, arrayOf(ApplicationComponent::class.java)) { _, method, _ ->
                if (method.name == "database") database else null
            } as ApplicationComponent
        )
        val userDetails = UserDetails()
        // A birth date 30 years and one day back gives an age of exactly 30, whatever today is,
        // which is the 30 in the BMR.
        userDetails.setUserBirthDay(Calendar.getInstance().apply { add(Calendar.YEAR, -30); add(Calendar.DAY_OF_YEAR, -1) })
        // The interactor shares the test's userDetails, so confirming the plan writes the name and
        // weight where the test checks them.
        val saveUserInteractor = OnboardingSaveUserInteractor().apply {
            this.userDetails = userDetails
            foodPlanDataMapper = FoodPlanDataMapper()
        }
        // buildActivity without setup creates the instance without running onCreate, so the fields
        // set below are in place when setup runs it.
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java)
        // What the activity component injects.
        controller.get().apply {
            this.userDetails = userDetails
            navigator = Navigator(this)
            becomeProController = BecomeProController()
            onboardingSaveUserInteractor = saveUserInteractor
        }
        val activity = controller.setup().get()
        val texts = StartApp.visibleTexts(activity.window.decorView)
        assertTrue(texts.toString(), activity.getString(R.string.onboarding_basic_profile_title) in texts)

        // The view model is built directly from the shared userDetails and interactor, not taken
        // from the activity.
        val viewModel = OnboardingViewModel(OnboardingViewModel.initialState(userDetails), userDetails, BmiInteractor(), saveUserInteractor)
        viewModel.setName("Anna")
        viewModel.setGender(Gender.FEMALE)
        viewModel.updateCentimeters("170")
        viewModel.updateWeight("80")
        viewModel.setCurrentPage(OnboardingViewModel.Page.TARGET_WEIGHT)
        viewModel.setTargetWeightText("74")
        viewModel.setWeightChangeRate(0.5f)
        viewModel.onOptionSelected(FreeTimeOption.SITTING)
        viewModel.generateFoodPlan()

        // BMR 10 * 80 + 6.25 * 170 - 5 * 30 - 161 = 1551.5, times 1.2 = 1862 a day, less 550 for
        // 0.5 kg a week: 1312 kcal, for 12 weeks; 30 % protein, 30 % fat, 40 % carbs.
        val plan = viewModel.currentState.foodPlan!!
        // Macros of 1312 kcal: protein 0.3 × 1312 / 4 = 98.4 → 98 g; fat 0.3 × 1312 / 9 = 43.7 →
        // 44 g; carbs 0.4 × 1312 / 4 = 131.2 → 131 g. The daily need stays 1862.
        assertEquals(listOf(1312, 98, 44, 131, 1862), listOf(plan.calories, plan.protein, plan.fats, plan.carbs, plan.dailyNeed))
        assertEquals("weight_loss", plan.diet.id)
        // 80 − 74 = 6 kg at 0.5 kg a week is 12 weeks, or 12 × 7 = 84 days.
        assertEquals(84, plan.startDate.daysUntil(plan.endDate))

        viewModel.onResultConfirmed()
        // Confirming stores one food_plan row. Its calories must be the plan's 1312, with its
        // dirty column set to 1.
        database.rawQuery("SELECT calories, dirty FROM food_plan", null).use {
            assertTrue(it.moveToFirst())
            assertEquals(listOf(1312, 1), listOf(it.getInt(0), it.getInt(1)))
        }
        assertEquals("Anna", userDetails.getFirstName())
        assertEquals(80f, userDetails.getUserWeight().value)

        // navigateNext starts FoodHomeActivity through the activity's navigator and finishes the
        // onboarding.
        viewModel.navigateNext(activity.navigator, activity)
        assertEquals(FoodHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /**
     * Onboarding asks no birth date: the plan takes the age of the profile's default birth date
     * (1 January 1980), not the unknown age (-1).
     */
    @Test
    fun anUnknownAgeIsTheDefaultBirthDatesAge() {
        // No birth date is set, so the plan falls back to the profile's default.
        val userDetails = UserDetails()
        val viewModel = OnboardingViewModel(OnboardingViewModel.initialState(userDetails), userDetails, BmiInteractor(), OnboardingSaveUserInteractor())
        viewModel.setGender(Gender.FEMALE)
        viewModel.updateCentimeters("170")
        viewModel.updateWeight("80")
        viewModel.setCurrentPage(OnboardingViewModel.Page.TARGET_WEIGHT)
        viewModel.onOptionSelected(FreeTimeOption.SITTING)
        viewModel.generateFoodPlan()

        // The year difference equals the age, since a 1 January birthday has always passed. For a
        // difference of 45: (800 + 1062.5 − 225 − 161) × 1.2 = 1771.8 → 1772.
        val age = Calendar.getInstance().get(Calendar.YEAR) - 1980
        assertEquals(((10 * 80 + 6.25 * 170 - 5 * age - 161) * 1.2).roundToInt(), viewModel.currentState.foodPlan!!.dailyNeed)
    }

    /** The result's plan card names the goal, losing 6 kg, beside the plan's diet. */
    @Test
    fun theResultCardNamesTheGoal() {
        // Only the weight, 80, and the target, 74, are set. They give the 6 kg in the goal text.
        val userDetails = UserDetails()
        val viewModel = OnboardingViewModel(OnboardingViewModel.initialState(userDetails), userDetails, BmiInteractor(), OnboardingSaveUserInteractor())
        viewModel.updateWeight("80")
        viewModel.setCurrentPage(OnboardingViewModel.Page.TARGET_WEIGHT)
        viewModel.setTargetWeightText("74")
        viewModel.generateFoodPlan()
        // A plain ComponentActivity hosts the result composable alone, without the onboarding
        // activity.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { OnboardingResultScreen(viewModel, Navigator(activity)) }

        // The goal text must start with the weight-loss title followed by " 6 ". That is 80 − 74.
        val goal = activity.getString(R.string.goal_title_weight_loss) + " 6 "
        // Polls until some visible text starts with the goal, then asserts on the last texts read.
        val texts = StartApp.waitForTexts(activity.window.decorView) { texts -> texts.any { it.startsWith(goal) } }
        assertTrue(texts.toString(), texts.any { it.startsWith(goal) })
    }
}
