package velrato.android.common.domain.api.fitpoints.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

/**
 * A JsonModel for the duration parameters in the heart rate zones
 */
@JsonClass(generateAdapter = true)
public data class HeartRateZoneDurations(
    val z0: Float,
    val z1: Float,
    val z2: Float,
    val z3: Float,
    val z4: Float,
    val z5: Float
) : JsonModel
