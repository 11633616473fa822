/*
 * Wraps one optional ClubV0JsonModel as the result of a GET response.
 */
package velrato.android.common.domain.api.club.response

import com.squareup.moshi.JsonClass

import velrato.android.common.domain.api.club.jsonmodel.ClubV0JsonModel
import velrato.android.networking.api.response.GetResponseWithResult

/**
 * Makes Moshi use ClubSingleV0ApiResponseJsonAdapter for this type.
 */
@JsonClass(generateAdapter = true)
data class ClubSingleV0ApiResponse(override var result: ClubV0JsonModel?) : GetResponseWithResult<ClubV0JsonModel?>
