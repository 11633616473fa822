/*
 * Holds a category's guid and name, both required non-null strings.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FlexibleScheduleEventCategoryJsonModel(
        var category_guid: String,
        var name: String
)
