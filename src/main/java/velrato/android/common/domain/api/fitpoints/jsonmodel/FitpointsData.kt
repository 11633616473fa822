package velrato.android.common.domain.api.fitpoints.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

/**
 * Represents the fitpoints data we get from the API
 */
@JsonClass(generateAdapter = true)
data class FitpointsData(
    val training_session_guid: String,
    val perform_date: String,
    val user_id: Int,
    val fitpoints: Int,
    val formula_parameters: FormulaParameters? = null,
) : JsonModel
