package velrato.android.common.domain.api.clubmember.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ```
 * PostMemberResponse(
 *  val memberId: Long? = null,
 *  val userId: Long? = null,
 *  val userActivationPending: Boolean? = null
 * )
 * ```
 */
@JsonClass(generateAdapter = true)
data class PostMemberResponse(
    @Json(name = "member_id") val memberId: Long? = null,
    @Json(name = "user_id") val userId: Long? = null,
    @Json(name = "user_activation_pending") val userActivationPending: Boolean? = null
)
