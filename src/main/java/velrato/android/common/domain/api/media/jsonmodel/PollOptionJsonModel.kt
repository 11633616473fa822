package velrato.android.common.domain.api.media.jsonmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel
import java.io.Serializable

/**
 * The JsonModel for an option of a poll.
 */
@JsonClass(generateAdapter = true)
data class PollOptionJsonModel(
        @Json(name = "guid") val guid: String = "",
        @Json(name = "text") val text: String = "",
        @Json(name = "votes") var votes: Int = 0,
        @Json(name = "percentage") var percentage: Int = 0
) : JsonModel, Serializable
