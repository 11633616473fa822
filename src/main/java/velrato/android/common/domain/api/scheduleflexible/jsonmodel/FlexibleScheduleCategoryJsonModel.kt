/*
 * Holds a named category keyed by a GUID string, and both fields are required.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FlexibleScheduleCategoryJsonModel(
    val category_guid: String,
    val name: String
)
