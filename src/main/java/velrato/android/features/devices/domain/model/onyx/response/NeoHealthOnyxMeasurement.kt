package velrato.android.features.devices.domain.model.onyx.response

import velrato.android.common.structure.data.unit.Weight

/**
 * Represents a raw measurement coming in from a Neo Health device. The data in it may be subject to
 * manipulation (e.g. muscle mass % varies depending on gender and height) and conversions before being used.
 */
class NeoHealthOnyxMeasurement(
    private val measuredByModel: ScaleModel?,
    val weight: Weight,
    val bodyFatPct: Float,
    val bodyFatMass: Weight,
    val bodyFatFreeMass: Weight,
    val boneMassPct: Float,
    val boneMass: Weight,
    val muscleMassPct: Float,
    val muscleMass: Weight,
    val visceralFat: Int,
    val bodyWaterPct: Float,
    private val bodyWaterMass: Weight,
    val dailyCalorieAdvice: Int
) {
    /**
     * The decoder always tags measurements as ONYX.
     */
    enum class ScaleModel {
        ONYX,
        ONYX_SE
    }
}
