/*
 * Holds the next page reference and the count of remaining results.
 */
package velrato.android.networking.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationStatusJsonModel(
    var next_page: String?,
    var results_remaining: Int? = null
)
