/*
 * Turns a raw scale payload of at least 16 bytes into a NeoHealthOnyxMeasurement. decode reads
 * each field at a fixed index, with two-byte fields big-endian, and scales tenths to decimals. It
 * then derives the remaining masses and percentages from the parsed weight. The injected
 * weightUnitSystem must be set first; when it is IMPERIAL, weight and bone mass are converted, and
 * every derived mass takes its unit from the weight.
 */
package velrato.android.features.devices.domain.model.onyx.response

import velrato.android.common.structure.data.unit.Height
import velrato.android.common.structure.data.unit.HeightUnit
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.domain.conversion.WeightConverter
import velrato.android.common.structure.data.Gender
import velrato.android.common.structure.domain.unitSystem.WeightUnitSystem
import javax.inject.Inject

class NeoHealthOnyxMeasurementResponseDecoder @Inject constructor() {

    @Inject
    lateinit var weightUnitSystem: WeightUnitSystem

    companion object {
        /**
         * The low byte is masked to 0..255, but the high byte is sign-extended, so a high byte of
         * 0x80 or more gives a negative result. Example: 0x02, 0xBC gives 512 + 188 = 700.
         */
        private fun combine(hiByte: Byte, loByte: Byte): Int = (hiByte.toInt() shl 8) or (loByte.toInt() and 0xff)
    }

    /**
     * Throws ArrayIndexOutOfBoundsException for data shorter than 16 bytes. Weight is parsed first
     * because the derived values scale from it. Muscle mass is computed from the already adjusted
     * percentage. The model is always reported as ONYX.
     */
    fun decode(data: ByteArray): NeoHealthOnyxMeasurement {
        val decodedWeight = parseWeight(data)
        val decodedBodyFatPct = parseBodyFatPct(data)
        val decodedBodyFatMass = calculateBodyFatMass(decodedWeight, decodedBodyFatPct)
        val decodedBodyFatFreeMass = calculateBodyFatFreeMass(decodedWeight, decodedBodyFatPct)
        val decodedBoneMass = parseBoneMass(data)
        val decodedBoneMassPct = calculateBoneMassPct(decodedWeight, decodedBoneMass)
        val decodedMuscleMassPercentage = parseMuscleMassPct(data)
        val decodedMuscleMass = calculateMuscleMass(decodedWeight, decodedMuscleMassPercentage)
        val decodedVisceralFat = parseVisceralFat(data)
        val decodedBodyWaterPercentage = parseBodyWaterPct(data)
        val decodedBodyWaterMass = calculateBodyWaterMass(decodedWeight, decodedBodyWaterPercentage)
        val decodedCalorieAdvice = parseDailyCalorieAdvice(data)
        return NeoHealthOnyxMeasurement(
            NeoHealthOnyxMeasurement.ScaleModel.ONYX,
            decodedWeight,
            decodedBodyFatPct,
            decodedBodyFatMass,
            decodedBodyFatFreeMass,
            decodedBoneMassPct,
            decodedBoneMass,
            decodedMuscleMassPercentage,
            decodedMuscleMass,
            decodedVisceralFat,
            decodedBodyWaterPercentage,
            decodedBodyWaterMass,
            decodedCalorieAdvice
        )
    }

    /**
     * The raw value is in tenths of a kilogram, so 700 becomes 70.0 kg before any imperial
     * conversion.
     */
    private fun parseWeight(data: ByteArray) = Weight(combine(data[4], data[5]) / 10.0f, WeightUnit.KG).let {
        if (weightUnitSystem == WeightUnitSystem.IMPERIAL) WeightConverter.convertToImperial(it) else it
    }

    private fun parseBodyFatPct(data: ByteArray): Float = combine(data[6], data[7]) / 10.0f

    private fun calculateBodyFatMass(weight: Weight, bodyFatPct: Float): Weight =
        Weight(bodyFatPct / 100f * weight.value, weight.unit)

    /**
     * Gives zero mass when the percentage is zero or negative; otherwise, for example, 20.0 % of
     * 70 kg gives 56 kg.
     */
    private fun calculateBodyFatFreeMass(weight: Weight, bodyFatPct: Float): Weight =
        Weight(if (bodyFatPct > 0f) (1f - bodyFatPct / 100f) * weight.value else 0f, weight.unit)

    /**
     * Byte 8 is read unsigned in tenths of a kilogram, so 0..255 maps to 0.0..25.5 kg.
     */
    private fun parseBoneMass(data: ByteArray): Weight = Weight(0.1f * (data[8].toInt() and 0xff), WeightUnit.KG).let {
        if (weightUnitSystem == WeightUnitSystem.IMPERIAL) WeightConverter.convertToImperial(it) else it
    }

    /**
     * Both masses went through the same unit conversion, so the ratio does not depend on the unit;
     * a zero weight yields NaN or Infinity.
     */
    private fun calculateBoneMassPct(weight: Weight, boneMass: Weight): Float = boneMass.value / weight.value * 100f

    private fun parseMuscleMassPct(data: ByteArray): Float {
        val muscleMassPercentage = combine(data[9], data[10]) / 10.0f

        // Correct the reported muscle mass for gender and height.
        val gender = parseGender(data)
        val height = parseHeight(data)

        return adjustMuscleMass(gender, height, muscleMassPercentage)
    }

    private fun calculateMuscleMass(weight: Weight, muscleMassPct: Float): Weight =
        Weight(muscleMassPct / 100f * weight.value, weight.unit)

    private fun parseVisceralFat(data: ByteArray): Int = data[11].toInt() and 0xff

    private fun parseBodyWaterPct(data: ByteArray): Float = combine(data[12], data[13]) / 10.0f

    private fun calculateBodyWaterMass(weight: Weight, bodyWaterPercentage: Float): Weight =
        Weight(bodyWaterPercentage / 100f * weight.value, weight.unit)

    /**
     * The bit 0x80 set in byte 2 means MALE; any other value gives FEMALE.
     */
    private fun parseGender(data: ByteArray): Gender =
        if ((data[2].toInt() and 0x80) == 0x80) Gender.MALE else Gender.FEMALE

    /**
     * Byte 3 is read unsigned as centimetres, range 0..255.
     */
    private fun parseHeight(data: ByteArray): Height = Height((data[3].toInt() and 0xff).toFloat(), HeightUnit.CM)

    private fun parseDailyCalorieAdvice(data: ByteArray): Int = combine(data[14], data[15])

    // region Private
    private fun adjustMuscleMass(gender: Gender, height: Height, muscleMassPctFromDeviceApp: Float): Float {
        val heightInCm = height.value

        // Scales the device percentage by 0.72, 0.65 or 0.6 by height band; the middle band is 165
        // to 175 cm inclusive for females and 178 to 185 cm for males. Example: female, 170 cm,
        // 50.0 % gives 32.5 %; male, 190 cm, 40.0 % gives 24.0 %.
        return if (gender == Gender.FEMALE) {
            when {
                heightInCm < 165 -> {
                    muscleMassPctFromDeviceApp.times(0.72f)
                }
                heightInCm >= 165 && heightInCm <= 175 -> {
                    muscleMassPctFromDeviceApp.times(0.65f)
                }
                heightInCm > 175 -> {
                    muscleMassPctFromDeviceApp.times(0.6f)
                }
                else -> muscleMassPctFromDeviceApp
            }
        } else if (gender == Gender.MALE) {
            when {
                heightInCm < 178 -> {
                    muscleMassPctFromDeviceApp.times(0.72f)
                }
                heightInCm >= 178 && heightInCm <= 185 -> {
                    muscleMassPctFromDeviceApp.times(0.65f)
                }
                heightInCm > 185 -> {
                    muscleMassPctFromDeviceApp.times(0.6f)
                }
                else -> muscleMassPctFromDeviceApp
            }
        } else {
            muscleMassPctFromDeviceApp
        }
    }

    // endregion
}
