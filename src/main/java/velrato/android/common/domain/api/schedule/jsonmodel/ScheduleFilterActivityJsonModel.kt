/*
 * Holds one required activity_id; Moshi generates its JSON adapter.
 */
package velrato.android.common.domain.api.schedule.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScheduleFilterActivityJsonModel(
    val activity_id: Long
)
