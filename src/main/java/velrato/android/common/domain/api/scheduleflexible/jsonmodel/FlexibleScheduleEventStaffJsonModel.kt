/*
 * Holds one staff entry for Moshi; name and member_id may be null, and photo_id becomes an empty
 * string when absent.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FlexibleScheduleEventStaffJsonModel(
    var name: String? = null,
    var member_id: Long? = null,
    var photo_id: String = ""
)
