/*
 * Converts a height and weight, each given in metric or imperial units, into a BMI, and sorts that
 * BMI into a coloured zone. It also gives the weight range that keeps BMI between 18.5 and 25 at a
 * given height. Both public methods turn inches into whole centimetres and then into metres, so
 * they work from the same height. BmiInfo picks its zone once, when it is built.
 */
package velrato.android.features.progress.domain.bmi

import androidx.compose.runtime.internal.StabilityInferred
import velrato.androd.features.progress.R
import velrato.android.common.structure.data.unit.Height
import velrato.android.common.structure.data.unit.HeightUnit
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.domain.conversion.LengthConverter
import velrato.android.common.structure.domain.conversion.WeightConverter
import velrato.android.common.extensions.roundToDecimals
import javax.inject.Inject
import kotlin.math.roundToInt

@StabilityInferred(parameters = 1)
class BmiInteractor @Inject constructor() {

    fun calculateBmi(
        height: Height,
        weight: Weight,
    ): BmiInfo {
        val heightCm = if (height.unit == HeightUnit.CM) {
            height.value
        } else {
            // The converted value is truncated rather than rounded, so any fraction of a
            // centimetre is dropped.
            LengthConverter().inchesToCM(height.value).toInt().toFloat()
        }
        val heightM = heightCm / 100.0f
        val weightKg = if (weight.unit == WeightUnit.KG) {
            weight.value
        } else {
            WeightConverter().lbsToKg(weight.value)
        }
        // For example, 65 kg at 1.70 m gives 65 / 2.89 ≈ 22.5, which falls in NORMAL.
        val bmi = weightKg / (heightM * heightM)
        return BmiInfo(bmi)
    }

    data class IdealWeight(
        val min: Int,
        val max: Int,
    )

    fun getIdealWeight(height: Height, userWeightUnit: WeightUnit): IdealWeight {
        val heightCm = if (height.unit == HeightUnit.CM) height.value else LengthConverter().inchesToCM(height.value).toInt().toFloat()
        val heightM = heightCm / 100.0f

        /**
         * At 1.70 m these bounds come to 53.5 and 72.3 kg, and the final roundToInt turns them
         * into 54 and 72.
         */
        var minimumWeight = roundedWeightForBmi(MIN_BMI, heightM.toDouble())
        var maximumWeight = roundedWeightForBmi(MAX_BMI, heightM.toDouble())
        /**
         * Pounds are converted from the one-decimal kg figures and then rounded to whole pounds.
         */
        if (userWeightUnit == WeightUnit.LBS) {
            minimumWeight = WeightConverter().kgToLbs(minimumWeight).roundToDecimals(0)
            maximumWeight = WeightConverter().kgToLbs(maximumWeight).roundToDecimals(0)
        }

        return IdealWeight(
            min = minimumWeight.roundToInt(),
            max = maximumWeight.roundToInt(),
        )
    }

    // Weight in kg that gives the BMI at the given height in metres, rounded to one decimal.
    private fun roundedWeightForBmi(bmi: Double, height: Double): Float {
        return (10 * (bmi * (height * height))).roundToInt() / 10.0f
    }

    @StabilityInferred(parameters = 1)
    class BmiInfo(
        val bmi: Float,
    ) {
        enum class BmiZone(
            val minInclusive: Float,
            val maxExclusive: Float,
            val colorResId: Int,
            val weight: Float = 0f,
        ) {
            /**
             * The weights of the five zones add up to 1.0.
             */
            UNDERWEIGHT(15.0f, 18.5f, R.color.bmi_underweight, 0.12f),
            NORMAL(18.5f, 25.0f, R.color.bmi_normal, 0.28f),
            OVERWEIGHT(25.0f, 30.0f, R.color.bmi_overweight, 0.2f),
            OBESE(30.0f, 35.0f, R.color.bmi_obese, 0.2f),
            EXTREMELY_OBESE(35.0f, 40.0f, R.color.bmi_extremely_obese, 0.2f);

            companion object {
                @JvmStatic
                fun fromBmi(bmi: Float): BmiZone {
                    // Entries are in ascending order, so the first upper bound above bmi wins.
                    // Values under 15 still map to UNDERWEIGHT, values of 40 and above fall back
                    // to EXTREMELY_OBESE, and exactly 25.0 maps to OVERWEIGHT.
                    return entries.firstOrNull { bmi < it.maxExclusive } ?: EXTREMELY_OBESE
                }
            }
        }

        val zone = BmiZone.fromBmi(bmi)
    }

    companion object {
        /**
         * These bounds match the lower and upper limits of the NORMAL zone.
         */
        private const val MIN_BMI = 18.5
        private const val MAX_BMI = 25.0
    }
}
