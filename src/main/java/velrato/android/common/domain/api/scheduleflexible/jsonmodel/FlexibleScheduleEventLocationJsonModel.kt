/*
 * A location's name and id, both null when the server omits them.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FlexibleScheduleEventLocationJsonModel(
    val name: String?,
    val location_id: String?
)
