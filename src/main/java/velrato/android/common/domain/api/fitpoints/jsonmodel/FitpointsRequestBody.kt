package velrato.android.common.domain.api.fitpoints.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

/**
 * The request body for fitpoint calculations
 */
@JsonClass(generateAdapter = true)
data class FitpointsRequestBody(
    val training_session_guid: String,
    val user_id: Int,
    val perform_date: String,
    val heart_rate_zone_durations: HeartRateZoneDurations
) : JsonModel
