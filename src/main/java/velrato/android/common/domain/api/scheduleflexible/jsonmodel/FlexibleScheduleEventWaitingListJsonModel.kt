/*
 * Holds one waiting-list entry for Moshi; a missing member_id or name fails parsing, while absent
 * photo fields become empty strings.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FlexibleScheduleEventWaitingListJsonModel(
    var member_id: Long,
    var name: String,
    var photo: String = "",
    var photo_id: String = ""
)
