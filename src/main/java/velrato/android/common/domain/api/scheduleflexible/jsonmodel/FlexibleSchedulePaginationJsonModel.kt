/*
 * Mutable pair of a page number and a total result count.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlexibleSchedulePaginationJsonModel(
        var total_results: Int,
        var page: Int
)
