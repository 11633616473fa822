package velrato.android.common.domain.model.club.member

/**
 * The user's membership of one club, as the user's profile lists it: the club (and its super
 * club), the member id there, the id the club's own system gives the member, and whether the
 * membership includes Pro.
 */
data class ClubMember(
    val clubId: Long,
    val superClubId: Long,
    val memberId: Long,
    val externalMemberId: String?,
    val ownMemberId: String?,
    val isPro: Boolean
)
