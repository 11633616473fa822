package velrato.android.common.domain.model.usercompact

/**
 * A user as lists of users show one: id, display name, avatar and whether they are online.
 */
data class UserCompact(
    val userId: Int,
    val displayName: String,
    val avatar: String,
    val isOnline: Boolean
)
