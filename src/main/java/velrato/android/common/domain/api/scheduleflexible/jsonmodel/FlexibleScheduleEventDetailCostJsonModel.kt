/*
 * Holds one cost entry whose attributes object carries the amount and credit fields.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FlexibleScheduleEventDetailCostJsonModel(
        var attributes: FlexibleScheduleEventDetailAttributeJsonModel
)
