/*
 * Converts weight and height to kg and cm when they are given in pounds or inches, then applies
 * the formula. Any other unit is taken as already kg or cm.
 */
package velrato.virtuagym.foodtracker.domain.model.bmr

import velrato.android.common.domain.model.physicalcondition.PhysicalCondition
import velrato.android.common.structure.data.Gender
import velrato.android.common.structure.data.unit.Height
import velrato.android.common.structure.data.unit.HeightUnit
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.domain.conversion.LengthConverter
import velrato.android.common.structure.domain.conversion.WeightConverter

/**
 * The basal metabolic rate, the kcal a body uses in a day at rest (Mifflin-St Jeor): 10 per kg,
 * 6.25 per cm, less 5 per year of age, plus 5 for men and less 161 for women. Being at rest, it
 * is the same for every activity level.
 */
object BmrCalculator {

    @JvmStatic
    fun calculateBmr(gender: Gender, age: Int, weight: Weight, height: Height, activityLevel: PhysicalCondition): Double {
        val kg = if (weight.unit == WeightUnit.LBS) weight.value * WeightConverter.POUNDS_TO_KG else weight.value
        val cm = if (height.unit == HeightUnit.INCH) height.value * LengthConverter.INCHES_TO_CM else height.value
        // Any gender other than MALE gets the female term.
        val genderTerm = if (gender == Gender.MALE) 5.0 else -161.0
        // For example, a 30-year-old man of 80 kg and 180 cm gets 800 + 1125 − 150 + 5 = 1780
        // kcal.
        return 10.0 * kg + 6.25 * cm - 5.0 * age + genderTerm
    }
}
