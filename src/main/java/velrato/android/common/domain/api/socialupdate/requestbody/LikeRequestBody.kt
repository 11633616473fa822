/*
 * Request body that carries a single integer value named like.
 */
package velrato.android.common.domain.api.socialupdate.requestbody

data class LikeRequestBody(
    val like: Int
)
