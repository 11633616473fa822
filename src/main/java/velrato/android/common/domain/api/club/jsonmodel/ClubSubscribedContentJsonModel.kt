/*
 * Pairs a club_id number with a list of content type strings; unread values stay 0 and an empty
 * list.
 */
package velrato.android.common.domain.api.club.jsonmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
class ClubSubscribedContentJsonModel : JsonModel {
    @Json(name = "club_id") @JvmField var clubId: Long = 0L
    @Json(name = "content_types") @JvmField var contentTypes: List<String> = ArrayList()
}
