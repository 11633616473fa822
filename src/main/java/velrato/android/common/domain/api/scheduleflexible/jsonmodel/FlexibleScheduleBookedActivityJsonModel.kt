/*
 * Holds one booked activity read from JSON. id, activity_id and settings are required, and the
 * text fields may be null.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FlexibleScheduleBookedActivityJsonModel(
    var id: Long,
    var activity_id: Long,
    var name: String?,
    var description: String?,
    var photo: String?,
    var settings: FlexibleScheduleEventSettingsJsonModel,
    var category_type: String?
)
