/*
 * Holds an attribute with an amount, credit name and priority, plus an optional credit type.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FlexibleScheduleEventDetailAttributeJsonModel(
        var amount: Int,
        var credit_name: String,
        var credit_priority: Int,
        var credit_type: String?
)
