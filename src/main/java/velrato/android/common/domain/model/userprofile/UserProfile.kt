package velrato.android.common.domain.model.userprofile

/**
 * A user's public profile, with their totals and how the signed-in user relates to them.
 */
data class UserProfile(
    val userId: Int,
    val isOnline: Boolean,
    val displayName: String,
    val avatar: String,
    val coverPhoto: String,
    val isPro: Boolean,
    val gender: String,
    val nrLikes: Int,
    val country: String,
    val city: String,
    val totalKcal: Long?,
    val totalMin: Long?,
    val totalKm: Long?,
    val fitnessPoints: Long?,
    val isLiked: Boolean,
    val isFollowing: Boolean,
    /** The user can't be contacted: they keep contact private and it isn't the own profile. */
    val isContactRestricted: Boolean,
    val nrFollowing: Int,
    val nrFollowers: Int
)
