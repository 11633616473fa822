/*
 * Builds the user-profile request frame for a body-composition scale, checks a device reply
 * against one fixed command frame, and turns a measurement reply into a list of body metrics.
 * Subclasses supply the user details and receive results through the three abstract callbacks.
 * verifyResponse reads lastResponse, which only a subclass can set. parseResponse ends by handing
 * every positive metric to onMetricsParsed.
 */
package velrato.android.features.devices.domain.model.inbody

import velrato.android.common.structure.data.unit.Timestamp
import velrato.android.common.structure.data.unit.Weight
import velrato.android.common.structure.data.unit.WeightUnit
import velrato.android.common.structure.domain.UserDetails
import velrato.android.features.devices.domain.model.inbody.model.BodyScanMeasurementBus.Companion.BodyScanStatus
import velrato.android.features.devices.domain.model.inbody.model.InbodyMeasurementType
import velrato.android.features.progress.presentation.screen.bodymetriccomposition.model.BodyMetricValue
import java.util.Arrays
import java.util.Locale

/**
 * Defines the common set of commands required to take a measurement.
 */
abstract class BaseInbodyController() {

    /**
     * Fixed command frames shared by every controller; each starts with 0x02, and all but
     * commandDShort end with 0x03.
     */
    companion object {
        val commandD = byteArrayOf(0x02, 0x64, 0x03)
        val commandL0 = byteArrayOf(0x02, 0x6C, 0x30, 0x03)
        val commandL1 = byteArrayOf(0x02, 0x6C, 0x31, 0x03)
        val commandC = byteArrayOf(0x02, 0x63, 0x03)
        val commandC0 = byteArrayOf(0x02, 0x63, 0x30, 0x1B, 0x03)
        val commandC1 = byteArrayOf(0x02, 0x63, 0x31, 0x1B, 0x03)
        val commandC2 = byteArrayOf(0x02, 0x63, 0x32, 0x1B, 0x03)
        val commandC3 = byteArrayOf(0x02, 0x63, 0x33, 0x1B, 0x03)
        val commandC4 = byteArrayOf(0x02, 0x63, 0x34, 0x1B, 0x03)
        val commandC5 = byteArrayOf(0x02, 0x63, 0x35, 0x1B, 0x03)
        val commandDShort = byteArrayOf(0x02, 0x64)
    }

    protected var lastResponse: ByteArray? = null

    abstract val userDetails: UserDetails

    private val age get() = userDetails.getAge()

    private val height get() = userDetails.getUserHeightInCm()

    private val gender get() = userDetails.getGender().initial

    /**
     * Both timestamps start at construction time in milliseconds; the periodic status check
     * compares their difference against its timeout.
     */
    var requestTime = Timestamp.Factory.now().getMillis()

    var responseTime = Timestamp.Factory.now().getMillis()

    /**
     * Frames the user profile as 0x02 and 'u', then the fields "1", the uppercase gender initial,
     * height in cm and age, each followed by 0x1B, and a closing 0x03. Height and age are sent as
     * float text, so a height of 175 goes out as "175.0".
     */
    fun buildRequest(): ByteArray {
        return byteArrayOf(0x02) + byteArrayOf('u'.code.toByte()) + "1".toByteArray(Charsets.UTF_8).plus(byteArrayOf(0x1B)) +
            gender.uppercase(Locale.ROOT).toByteArray(Charsets.UTF_8).plus(byteArrayOf(0x1B)) +
            height.toFloat().toString().toByteArray(Charsets.UTF_8).plus(byteArrayOf(0x1B)) +
            age.toFloat().toString().toByteArray(Charsets.UTF_8) + byteArrayOf(0x1B) + byteArrayOf(0x03)
    }

    fun reportError() {
        onStatusChanged(BodyScanStatus.ERROR)
    }

    /**
     * Compares byte for byte with commandC4; a null lastResponse or any other reply triggers
     * onInvalidResponse, while a match does nothing.
     */
    fun verifyResponse() {
        if (!Arrays.equals(lastResponse, commandC4)) {
            onInvalidResponse()
        }
    }

    /**
     * Expects a frame with a 3-byte header, fields separated by 0x1B, and one trailing byte; a
     * frame shorter than 4 bytes yields an empty body.
     */
    fun parseResponse(dataStream: ByteArray) {
        val resultMap: MutableMap<String, String> = mutableMapOf()
        // Skip the 3-byte header and the trailing byte
        val rawBody = dataStream.sliceArray(3 until dataStream.size - 1)

        // Field position decides the measurement: for the body "70.5<0x1B>20.1", index 0 holds
        // "70.5" and index 1 holds "20.1", each keyed by the description from fromIndex; positions
        // with no type are ignored.
        rawBody.toString(Charsets.UTF_8)
            .split("\u001b").forEachIndexed { index, s ->
                InbodyMeasurementType.fromIndex(index)?.let {
                    resultMap[it.description] = s.trim()
                }
            }

        val metrics = mutableListOf<BodyMetricValue>()

        // Null when the field is absent; text that is not a number makes toFloat throw
        // NumberFormatException, which escapes parseResponse before onMetricsParsed is called.
        fun parseWeight(type: InbodyMeasurementType) = resultMap[type.description]?.let {
            Weight(it.toFloat(), WeightUnit.KG)
        }

        // Drops null, zero and negative weights, so a field reading "0" produces no metric; kept
        // weights carry their unit's initial.
        fun addWeightMetric(name: String, weight: Weight?) {
            weight?.let {
                if (it.value > 0) {
                    metrics.add(
                        BodyMetricValue(name, it.value, it.unit.initial)
                    )
                }
            }
        }

        fun parseFloatValue(type: InbodyMeasurementType) = resultMap[type.description]?.toFloat()

        addWeightMetric("weight", parseWeight(InbodyMeasurementType.WEIGHT))
        addWeightMetric("fat_mass", parseWeight(InbodyMeasurementType.BFM))
        addWeightMetric("fat_free_mass", parseWeight(InbodyMeasurementType.FFM))
        addWeightMetric("musclemass", parseWeight(InbodyMeasurementType.SMM))
        addWeightMetric("tbw_water", parseWeight(InbodyMeasurementType.TBW))
        addWeightMetric("bonemass", parseWeight(InbodyMeasurementType.BONE_MASS))

        // Unitless metrics follow the same positive-only rule as weights but are stored without a
        // unit.
        listOf<Pair<Float?, String>>(
            Pair(parseFloatValue(InbodyMeasurementType.ICW), "icw_water"),
            Pair(parseFloatValue(InbodyMeasurementType.ECW), "ecw_water"),
            Pair(parseFloatValue(InbodyMeasurementType.PBF), "fat"),
            Pair(parseFloatValue(InbodyMeasurementType.BMI), "bmi"),
            Pair(parseFloatValue(InbodyMeasurementType.BMR), "metabolicrate"),
            Pair(parseFloatValue(InbodyMeasurementType.VFL), "visceral"),
            Pair(parseFloatValue(InbodyMeasurementType.ECW_TBW), "ecw_tbw")
        ).forEach {
            val (value, code) = it
            value?.let { floatValue ->
                if (floatValue > 0) {
                    metrics.add(BodyMetricValue(code, floatValue))
                }
            }
        }

        // Segmental muscle mass is estimated as 56% of the segmental fat free mass
        listOf(
            parseWeight(InbodyMeasurementType.BFM_RIGHT_ARM) to "fat_mass_arm_r",
            parseWeight(InbodyMeasurementType.BFM_LEFT_ARM) to "fat_mass_arm_l",
            parseWeight(InbodyMeasurementType.BFM_RIGHT_LEG) to "fat_mass_leg_r",
            parseWeight(InbodyMeasurementType.BFM_LEFT_LEG) to "fat_mass_leg_l",
            parseWeight(InbodyMeasurementType.BFM_TRUNK) to "fat_mass_trunk",

            parseWeight(InbodyMeasurementType.FFM_RIGHT_ARM) to "fat_free_mass_arm_r",
            parseWeight(InbodyMeasurementType.FFM_LEFT_ARM) to "fat_free_mass_arm_l",
            parseWeight(InbodyMeasurementType.FFM_RIGHT_LEG) to "fat_free_mass_leg_r",
            parseWeight(InbodyMeasurementType.FFM_LEFT_LEG) to "fat_free_mass_leg_l",
            parseWeight(InbodyMeasurementType.FFM_TRUNK) to "fat_free_mass_torso",

            parseWeight(InbodyMeasurementType.FFM_RIGHT_ARM)?.let { Weight(it.value * 0.56f, WeightUnit.KG) } to "muscle_mass_arm_r",
            parseWeight(InbodyMeasurementType.FFM_LEFT_ARM)?.let { Weight(it.value * 0.56f, WeightUnit.KG) } to "muscle_mass_arm_l",

            parseWeight(InbodyMeasurementType.FFM_LEFT_LEG)?.let { Weight(it.value * 0.56f, WeightUnit.KG) } to "muscle_mass_leg_l",
            parseWeight(InbodyMeasurementType.FFM_RIGHT_LEG)?.let { Weight(it.value * 0.56f, WeightUnit.KG) } to "muscle_mass_leg_r",

            parseWeight(InbodyMeasurementType.FFM_TRUNK)?.let { Weight(it.value * 0.56f, WeightUnit.KG) } to "muscle_mass_trunk"

        ).forEach {
            // For example, a right-arm fat free mass of 3.0 kg gives a muscle_mass_arm_r of 1.68
            // kg; a missing segment yields null and is skipped.
            addWeightMetric(it.second, it.first)
        }

        // Called once per parse with whatever metrics passed the filters, possibly an empty list.
        onMetricsParsed(metrics)
    }

    protected abstract fun onInvalidResponse()

    protected abstract fun onStatusChanged(status: BodyScanStatus)

    protected abstract fun onMetricsParsed(result: List<BodyMetricValue>)
}
