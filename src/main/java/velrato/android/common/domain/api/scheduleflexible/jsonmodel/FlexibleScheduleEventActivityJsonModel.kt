/*
 * Holds one activity of a flexible-schedule event for JSON mapping; when their keys are left out,
 * description, costs and waiting_list_capacity fall back to "", an empty list and 0.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FlexibleScheduleEventActivityJsonModel(
        var capacity: Int,
        var description: String? = "",
        var category: FlexibleScheduleEventCategoryJsonModel,
        var visibility: Int,
        var settings: FlexibleScheduleEventSettingsJsonModel,
        var costs: List<FlexibleScheduleEventDetailCostJsonModel>? = listOf(),
        var trans: FlexibleScheduleEventDetailTranslationJsonModel?,
        var activity_id: Long,
        var waiting_list_capacity: Int = 0
)
