/*
 * Holds one club member visit with typed check-in and check-out times and a status message that is
 * never null.
 */
package velrato.android.common.domain.api.visits.model

import velrato.android.common.structure.data.unit.Timestamp

data class ClubMemberVisitsItem(
    val id: Long,
    val clubId: Long,
    val memberId: Long,
    val checkInTimestamp: Timestamp,
    val checkOutTimestamp: Timestamp,
    val status: String,
    val statusMessage: String
)
