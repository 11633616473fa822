/*
 * JSON model carrying a member's permission names as a non-null list of strings.
 */
package velrato.android.coaching.domain.api.clubmember.permission.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class MemberPermissionsJsonModel(var member_permissions: List<String>) : JsonModel
