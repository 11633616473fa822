/*
 * Holds one leaderboard row; the preview and loading flags default to false.
 */
package velrato.android.features.fitpoints.domain.model

data class LeaderboardEntry(
    val userId: Int,
    val totalScore: Int,
    val rank: Int,
    val avatar: String,
    val name: String,
    val isPreview: Boolean? = false,
    val isLoading: Boolean? = false
)
