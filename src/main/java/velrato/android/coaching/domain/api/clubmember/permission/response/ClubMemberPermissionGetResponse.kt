/*
 * Wraps the member permissions model that the server returns under a JSON "result" key.
 */
package velrato.android.coaching.domain.api.clubmember.permission.response

import com.squareup.moshi.JsonClass
import velrato.android.coaching.domain.api.clubmember.permission.jsonmodel.MemberPermissionsJsonModel

@JsonClass(generateAdapter = true)
data class ClubMemberPermissionGetResponse(var result: MemberPermissionsJsonModel)
