package velrato.android.common.domain.api.fitpoints.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

/**
 * A class representing the parameters (heart rate zones) of the formula with the given uuid, type and version.
 */
@JsonClass(generateAdapter = true)
data class FormulaParameters(val uuid: String,
                             val type: String,
                             val version: Int,
                             val parameters: HeartRateZones,
                             val timestamp_created: Long 
) : JsonModel
