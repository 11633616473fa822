/*
 * Checks that the plan detail screen still shows a plan whose end lies in the past. The test
 * writes the plan straight into the database with TestDatabase.insertFoodPlan and builds
 * FoodPlanDetailActivity. It then polls the texts on the screen, idling the main looper, until
 * "2000" appears. Finally it checks for the energy, the kcal-per-day label and the diet's name.
 */
package velrato.virtuagym.foodtracker.presentation.screen.foodplan

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import velrato.android.common.VelratoAppBase
import velrato.android.common.structure.domain.model.foodplan.Diet
import velrato.virtuagym.foodtracker.R
import velrato.virtuagym.foodtracker.StartApp
import velrato.virtuagym.foodtracker.domain.db.TestDatabase
import velrato.virtuagym.foodtracker.presentation.screen.foodplan.view.FoodPlanDetailActivity

@RunWith(RobolectricTestRunner::class)
class FoodPlanDetailActivityTest {

    /**
     * A plan that ran out ten days ago is still the user's plan: its detail, which the renewal
     * widget opens, shows its daily energy and its diet.
     */
    @Test
    fun theDetailOfAnExpiredPlanShowsItsEnergyAndDiet() {
        TestDatabase.insertFoodPlan(VelratoAppBase.instance.writableDatabase, -94, -10)
        val activity = Robolectric.buildActivity(FoodPlanDetailActivity::class.java).setup().get()
        var texts = emptyList<String>()
        // Polls for at most 100 rounds with 50 ms sleeps. texts keeps the last reading, so a
        // failed assertion prints what the screen showed.
        for (wait in 1..100) {
            shadowOf(Looper.getMainLooper()).idle()
            texts = StartApp.visibleTexts(activity.window.decorView)
            if ("2000" in texts) break
            Thread.sleep(50)
        }
        // The diet is expected under the name of the "balanced" diet id.
        listOf("2000", activity.getString(R.string.kcal_day), Diet.fromDietId("balanced").name)
            .forEach { assertTrue(texts.toString(), it in texts) }
    }
}
