package velrato.android.common.domain.model.memberpermission

/**
 * One permission, by its technical name, that a member has in a club.
 */
data class MemberPermission(val clubId: Long, val memberId: Long, val technicalName: String)
