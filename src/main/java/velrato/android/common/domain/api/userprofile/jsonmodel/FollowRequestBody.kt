package velrato.android.common.domain.api.userprofile.jsonmodel

/**
 * Request body for a follow call; like a like, the value is sent as a plain integer.
 */
data class FollowRequestBody(
    val follow: Int
)
