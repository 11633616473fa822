/*
 * Starts the app the way Android does, through StartApp.launch or through MainActivity with a
 * link, and checks which screen the user reaches. A signed-out user reaches sign-in, and a
 * signed-in user without a food plan reaches onboarding. A link to a food opens that food's
 * details, and a link to the nutrition section opens the food home. The link tests resolve the
 * link through the package manager, so they also check that the manifest declares an activity for
 * it. They then follow the activity that MainActivity starts next.
 */
package velrato.virtuagym.foodtracker

import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import velrato.android.common.VelratoAppBase
import velrato.android.common.data.api.signInAnnOnTheDevice
import velrato.android.common.domain.model.fooddefinition.FoodDefinition
import velrato.android.common.domain.model.nutrient.MacroNutrient
import velrato.android.common.domain.model.nutrient.MicroNutrient
import velrato.android.common.domain.model.nutrient.NutrientValue
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.domain.model.foodportion.FoodPortion
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import velrato.virtuagym.foodtracker.presentation.screen.access.view.AccessActivity
import velrato.virtuagym.foodtracker.presentation.screen.fooddefinition.food.view.FoodDetailActivity
import velrato.virtuagym.foodtracker.presentation.screen.home.view.FoodHomeActivity
import velrato.virtuagym.foodtracker.presentation.screen.main.MainActivity
import velrato.virtuagym.foodtracker.presentation.screen.onboarding.OnboardingActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * The app starts as Android starts it (FoodApplication, then the launcher), and a user who
     * is not signed in lands on the sign-in screen.
     */
    @Test
    fun signedOutUserLandsOnSignIn() {
        assertTrue(StartApp.launch() is AccessActivity)
    }

    /**
     * A signed-in user without a food plan is new: the launcher opens the onboarding.
     */
    @Test
    fun newUserLandsOnOnboarding() {
        // The user is signed in only on the device. No food plan is stored, which is what makes
        // the user new here.
        signInAnnOnTheDevice()
        val screen = StartApp.launch()
        assertTrue(screen.javaClass.name, screen is OnboardingActivity)
    }

    /**
     * A link of the app's site to a food, opened by a signed-in user, is handled by the app: the
     * launcher opens that food's details.
     */
    @Test
    fun aLinkToAFoodOpensItsDetails() {
        val app = RuntimeEnvironment.getApplication()
        // Makes Robolectric throw when an intent starts an activity that the manifest does not
        // declare, so a link the app cannot handle fails here.
        shadowOf(app).checkActivities(true)
        // With the Choreographer paused, frames run only as the looper clock moves on, and the
        // wait loop below moves it 50 ms at a time. The Choreographer is unpaused again before the
        // assertion.
        ShadowChoreographer.setPaused(true)
        signInAnnOnTheDevice()
        VelratoAppBase.prefs.setFloat("profile.weight", 70f)
        TestDatabase.insertFoodPlan(VelratoAppBase.instance.writableDatabase, -1, 83)
        // This food is stored on the device. Its "rice-1" value is the last segment of the link
        // below, and "Rice" is the name the detail screen must show.
        TestDatabase.foodDefinitions().insert(FoodDefinition(
            null, "f1", "Rice", null, 130.0, 7, 0, (MacroNutrient.values().toList() + MicroNutrient.values()).map { NutrientValue(1.0, it) },
            true, false, FoodDefinition.FOOD_TYPE_FOOD, null, null, null, null, null, "rice", "rice-1", emptyList(), null,
            false, false, Timestamp.now(), false, false, mutableListOf(FoodPortion(3, "cup", 180, 1.0, "g", true))
        ))

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/nutrition/rice-1"))
        // Finds the manifest activity whose filter accepts this link; the !! fails the test if
        // none does.
        val handler = app.packageManager.resolveActivity(link, 0)!!.activityInfo
        link.setClassName(app, handler.name)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // The intent that MainActivity started is taken from its shadow and used to build the
        // detail screen.
        val detail = Robolectric.buildActivity(FoodDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        var texts = emptyList<String>()
        // Runs up to 200 rounds. Each round moves the looper clock 50 ms and sleeps 50 ms of real
        // time, so work on other threads can finish. That allows at most about 10 s of each before
        // giving up.
        for (wait in 1..200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            texts = StartApp.visibleTexts(detail.get().window.decorView)
            if ("Rice" in texts) break
            Thread.sleep(50)
        }
        // The screen is torn down and the Choreographer unpaused before the assertion, so a
        // failure does not leave paused frames to the tests that follow.
        detail.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ShadowChoreographer.setPaused(false)
        assertTrue(texts.toString(), "Rice" in texts)
    }

    /**
     * A link to the nutrition section itself names no food: the launcher opens the food home.
     */
    @Test
    fun aLinkToTheNutritionSectionOpensTheFoodHome() {
        val app = RuntimeEnvironment.getApplication()
        signInAnnOnTheDevice()
        TestDatabase.insertFoodPlan(VelratoAppBase.instance.writableDatabase, -1, 83)

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/nutrition"))
        link.setClassName(app, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        val next = shadowOf(main).nextStartedActivity
        // The safe call turns an intent without a component into a failed assertion, with the
        // intent in the message, instead of a thrown exception.
        assertTrue(next.toString(), next.component?.className == FoodHomeActivity::class.java.name)
    }
}
