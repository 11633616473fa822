/*
 * Holds one member's credit balance for one service type at one club, as a serializable value
 * whose equality, hash and text form all cover the same six constructor values. Only club, member
 * and service type are public, and the mapper's request builder reads just memberId and
 * serviceType.
 */
package velrato.android.coaching.domain.model.credit

import java.io.Serializable

class ClubMemberCredit(
    val clubId: Long,
    val memberId: Long,
    val serviceType: String,
    private val serviceName: String,
    private val creditAmount: Int,
    private val creditUnlimited: Boolean
) : Serializable {

    /**
     * Two credits for the same club, member and service are unequal when their private name,
     * amount or unlimited flag differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClubMemberCredit) return false

        if (clubId != other.clubId) return false
        if (memberId != other.memberId) return false
        if (serviceType != other.serviceType) return false
        if (serviceName != other.serviceName) return false
        if (creditAmount != other.creditAmount) return false
        if (creditUnlimited != other.creditUnlimited) return false

        return true
    }

    /**
     * Hashes the same six fields that equals compares, each step multiplying by 31, so equal
     * credits always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = clubId.hashCode()
        result = 31 * result + memberId.hashCode()
        result = 31 * result + serviceType.hashCode()
        result = 31 * result + serviceName.hashCode()
        result = 31 * result + creditAmount.hashCode()
        result = 31 * result + creditUnlimited.hashCode()
        return result
    }

    override fun toString(): String {
        return "ClubMemberCredit(clubId=$clubId, memberId=$memberId, serviceType=$serviceType, serviceName=$serviceName, creditAmount=$creditAmount, creditUnlimited=$creditUnlimited)"
    }

}
