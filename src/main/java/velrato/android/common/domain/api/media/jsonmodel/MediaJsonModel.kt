package velrato.android.common.domain.api.media.jsonmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel
import java.io.Serializable

/**
 * The JsonModel for a Media.
 */
@JsonClass(generateAdapter = true)
data class MediaJsonModel(
        @Json(name = "guid") val guid: String = "",
        @Json(name = "type") val type: String = "",
        @Json(name = "timestamp_update") val timestampUpdate: Int = 0,
        @Json(name = "timestamp_end") val timestampEnd: Int = 0,
        @Json(name = "selection_limit") val selectionLimit: Int = 1,
        @Json(name = "total_votes") val totalVotes: Int = 1,
        @Json(name = "unique_users") val uniqueUsers: Int = 1,
        @Json(name = "title") val title: String? = "",
        @Json(name = "timestamp_results_visible") val timestampResultsVisible: Int = 0,
        @Json(name = "results_visible") val resultsVisible: Boolean = false,
        @Json(name = "options") var options: List<PollOptionJsonModel> = emptyList(),
        @Json(name = "voted") var voted: MutableList<String> = ArrayList()
) : JsonModel, Serializable
