package velrato.android.common.domain.api.schedule.jsonmodel

import com.squareup.moshi.JsonClass

/**
 * [JsonClass] tags are for json serialization. The fields must
 * match the fields within the JSON object, so be sure to check before changing the names.
 */
@JsonClass(generateAdapter = true)
data class ScheduleEventLinkJsonModelRetroFit(
    val title: String = "",
    val url: String = "",
    val is_visible_before_booking: Boolean = false
)
