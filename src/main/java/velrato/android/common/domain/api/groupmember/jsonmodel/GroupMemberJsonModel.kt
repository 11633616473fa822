package velrato.android.common.domain.api.groupmember.jsonmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonClass

/**
 * A Moshi model representing a JSON data structure.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class GroupMemberJsonModel(
    val user_id: Int,
    val user_displayname: String,
    val user_avatar: String,
    val is_online: Boolean
)
