/*
 * Holds one filter activity as an immutable data class with a generated Moshi adapter; none of the
 * four fields has a default, so each must be given.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlexibleScheduleFilterActivityJsonModel(
    val activity_id: Long,
    val name: String,
    val category_guid: String,
    val color: String
)
