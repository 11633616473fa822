/*
 * Checks the day's arithmetic without a database. FoodInstanceCalculator adds up food entries into
 * kcal and macros. ActivityInstanceCalculator counts the kcal of done activities beyond the plan's
 * activity level. BmrCalculator gives one basal rate for the same body in metric and imperial
 * units. The activity helper builds an Activity in which only the done flag, kcal and duration
 * vary.
 */
package velrato.virtuagym.foodtracker.domain.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import velrato.android.common.domain.model.physicalcondition.PhysicalCondition
import velrato.android.common.structure.data.Gender
import velrato.android.common.structure.data.unit.Distance
import velrato.android.common.structure.data.unit.DistanceUnit
import velrato.android.common.structure.data.unit.Height
import velrato.android.common.structure.data.unit.HeightUnit
import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.unit.Velocity
import velrato.android.common.structure.data.unit.VelocityUnit
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.activity_core.domain.model.activity.set.SetType
import velrato.android.common.domain.conversion.Duration
import velrato.virtuagym.foodtracker.domain.model.bmr.BmrCalculator
import velrato.virtuagym.foodtracker.domain.util.conversion.ActivityInstanceCalculator
import velrato.virtuagym.foodtracker.domain.util.conversion.FoodInstanceCalculator
import velrato.virtuagym.foodtracker.presentation.screen.home.model.FoodInstanceItem
import java.util.Date
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DayTotalsTest {

    @Test
    fun aDaysEatenEntriesAddUpToItsKcalAndMacros() {
        val entries = listOf(
            FoodInstanceItem(1, 1, null, true, 0, 350.0, 60.0, 5.0, 12.0),
            FoodInstanceItem(2, 2, "f2", false, 2, 520.5, 40.0, 20.5, 35.0)
        )
        // Only the first entry is counted: the totals equal its 350 kcal, 60 carbs, 5 fats and 12
        // protein. The second entry adds none of its 520.5 kcal, 40 carbs, 20.5 fats or 35
        // protein.
        val totals = FoodInstanceCalculator().calculateMacroNutrients(entries, Date())
        assertEquals(350.0, totals.kcal, 0.001)
        assertEquals(60.0, totals.carbs, 0.001)
        assertEquals(5.0, totals.fats, 0.001)
        assertEquals(12.0, totals.protein, 0.001)
    }

    @Test
    fun onlyDoneActivitiesAddTheirKcalBeyondThePlansActivityLevel() {
        val activities = listOf(
            activity(done = true, kcal = 300, minutes = 60),
            activity(done = false, kcal = 500, minutes = 60),
            activity(done = true, kcal = 20, minutes = 30)
        )
        // 300 - 1.5 * 80 * 1 = 180; the undone one is left out, the light one adds 0, not -40.
        assertEquals(180.0, ActivityInstanceCalculator(activities).calculateKcal(1.5, 80f), 0.001)
    }

    @Test
    fun theBmrIsTheSameInMetricAndImperialUnits() {
        val metric = BmrCalculator.calculateBmr(Gender.MALE, 30, Weight(80f, WeightUnit.KG),
            Height(180f, HeightUnit.CM), PhysicalCondition.NORMAL)
        // 10 * 80 kg + 6.25 * 180 cm - 5 * 30 years + 5 = 800 + 1125 - 150 + 5 = 1780.
        assertEquals(1780.0, metric, 0.001)
        // 176.37 lb is about 80 kg and 70.866 in about 180 cm, so this woman has the man's body.
        // 800 + 1125 - 150 - 161 = 1614, and the 0.5 tolerance absorbs the unit rounding.
        val imperial = BmrCalculator.calculateBmr(Gender.FEMALE, 30, Weight(176.37f, WeightUnit.LBS),
            Height(70.866f, HeightUnit.INCH), PhysicalCondition.NORMAL)
        assertEquals(1614.0, imperial, 0.5)
    }

    /**
     * Only done, kcal and duration vary; every other argument is fixed.
     */
    private fun activity(done: Boolean, kcal: Int, minutes: Long) = Activity(
        null, null, 1, 1, null, null, Duration(minutes, TimeUnit.MINUTES), done, kcal,
        Velocity(0f, VelocityUnit.KPH), Distance(0f, DistanceUnit.KM), null, null, null, null, null,
        1, null, Timestamp.now(), emptyList(), SetType.REPS, null, null, null, null, false, null, null, null,
        false, false, null, null
    )
}
