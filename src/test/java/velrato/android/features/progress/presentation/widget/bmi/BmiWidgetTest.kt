/*
 * Checks that the BMI the widget shows is weight in kg over the square of height in m. It covers a
 * metric profile and an imperial profile of the same person, using a UserDetails filled in by
 * hand.
 */
package velrato.android.features.progress.presentation.widget.bmi

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velrato.android.common.structure.data.unit.Height
import velrato.android.common.structure.data.unit.HeightUnit
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.progress.domain.bmi.BmiInteractor
import velrato.virtuagym.foodtracker.domain.db.FoodPlanTest

@RunWith(RobolectricTestRunner::class)
@Config(application = FoodPlanTest.App::class)
class BmiWidgetTest {

    @Test
    fun theWidgetsBmiIsTheProfilesWeightOverItsHeightSquared() {
        val user = UserDetails()
        user.setWeight(Weight(70f, WeightUnit.KG))
        user.setHeight(Height(175f, HeightUnit.CM))
        // 70 kg / (1.75 m)² = 70 / 3.0625 ≈ 22.857, which is within 0.01 of 22.86.
        assertEquals(22.86f, bmiValue(user, BmiInteractor()), 0.01f)

        // imperial profiles are converted first: 154.3 lb at 68.9 in is the same person
        user.setWeight(Weight(154.3f, WeightUnit.LBS))
        user.setHeight(Height(68.9f, HeightUnit.INCH))
        // 154.3 lb is about 69.99 kg and 68.9 in is about 175.0 cm, which gives about 22.85. The
        // wider 0.02 tolerance allows for that rounding.
        assertEquals(22.86f, bmiValue(user, BmiInteractor()), 0.02f)
    }
}
