package velrato.android.common.domain.model.clubgoal

/**
 * A goal a club offers its members to choose.
 */
data class ClubGoal(
    val id: Long,
    val name: String,
    val technicalName: String,
    val enabled: Boolean,
    val order: Long
)
