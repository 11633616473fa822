/*
 * Carries a list of group members together with its status code, status message, result count and
 * timestamp; when no list is given, result starts as an empty list.
 */
package velrato.android.common.domain.api.groupmember.response

import com.squareup.moshi.JsonClass
import velrato.android.common.domain.api.groupmember.jsonmodel.GroupMemberJsonModel
import velrato.android.networking.api.response.BaseApiGetResponseV0

@JsonClass(generateAdapter = true)
data class GroupMemberGetResponse(
    override var statuscode: Int,
    override var statusmessage: String,
    override var result_count: Long,
    override var timestamp: Long,
    override var result: List<GroupMemberJsonModel>? = arrayListOf()
) : BaseApiGetResponseV0<GroupMemberJsonModel>
