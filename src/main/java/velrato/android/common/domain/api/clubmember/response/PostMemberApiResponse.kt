package velrato.android.common.domain.api.clubmember.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ```
 * PostMemberApiResponse(
 *  val result: [PostMemberResponse]
 * )
 * ```
 * @see [PostMemberResponse]
 */
@JsonClass(generateAdapter = true)
data class PostMemberApiResponse(@Json(name = "result") val result: PostMemberResponse)
