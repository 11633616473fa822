/*
 * Holds one group's data with property names spelled as the JSON keys. Every property has a
 * default, so a key missing from the input takes its value from here when parsed.
 * @JsonClass(generateAdapter = true) makes Moshi use GroupJsonModelJsonAdapter for this class.
 */
package velrato.android.common.domain.api.group.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class GroupJsonModel(
    var group_id: Int = 0,
    var name: String = "",
    var descr: String? = null,
    var language: String = "",
    var joinable: Boolean = false,
    var allowed_to_comment: Int = 0,
    var allowed_to_post: Boolean = false,
    var nr_members: Int = 0,
    var pending_invitation: Boolean = false,
    var header_image: String = "",
    var avatar: String? = null,
    var club_id: String? = null,
    var joined: Boolean = false,
    var hide_memberlist: Boolean = false,
    var pinned_message_ids: List<Int> = emptyList()
) : JsonModel
