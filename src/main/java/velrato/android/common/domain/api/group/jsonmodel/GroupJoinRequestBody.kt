/*
 * Body for the group join call, serialized by GroupJoinRequestBodyJsonAdapter.
 */
package velrato.android.common.domain.api.group.jsonmodel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupJoinRequestBody(
    val join: Int
)
