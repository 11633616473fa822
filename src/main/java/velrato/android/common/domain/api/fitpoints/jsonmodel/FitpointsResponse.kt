package velrato.android.common.domain.api.fitpoints.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

/**
 * The response that comes back from fitpoints calculations endpoint
 */
@JsonClass(generateAdapter = true)
data class FitpointsResponse(
    val error: String? = null,
    val message: String? = null,
    val data: FitpointsData? = null
) : JsonModel
