/*
 * Wraps the single required string field, data, for Moshi.
 */
package velrato.android.common.domain.api.trainingsession.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrainingSessionPutResponse(

    var data: String
)
