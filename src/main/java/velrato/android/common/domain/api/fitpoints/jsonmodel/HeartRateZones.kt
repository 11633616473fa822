/*
 * Holds six integer heart-rate zone values read from JSON, one per key z0 through z5.
 */
package velrato.android.common.domain.api.fitpoints.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class HeartRateZones(
    val z0: Int,
    val z1: Int,
    val z2: Int,
    val z3: Int,
    val z4: Int,
    val z5: Int,
) : JsonModel
