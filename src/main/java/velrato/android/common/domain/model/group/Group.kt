package velrato.android.common.domain.model.group

/**
 * A community group of a club: what it shows, how many members it has and what the user may do in it.
 */
data class Group(
    val id: Int,
    val name: String,
    val description: String?,
    val language: String,
    val joinable: Boolean,
    val allowedToComment: Boolean,
    val allowedToPost: Boolean,
    val nrMembers: Int,
    val pendingInvitation: Boolean,
    val headerImage: String,
    val avatar: String?,
    val clubId: String?,
    val joined: Boolean,
    val hideMemberList: Boolean,
    val pinnedMessageIds: List<Int>
)
