/*
 * One entry in a member's credit history, built by ClubMemberCreditHistoryItemMapper from the JSON
 * model.
 */
package velrato.android.coaching.domain.model.credit

import velrato.android.common.structure.data.unit.Timestamp

/**
 * Every property is private, and the generated equals, hashCode and toString cover all eleven of
 * them.
 */
data class ClubMemberCreditHistoryItem(
    private val isUnlimited: Boolean,
    private val id: String,
    private val linkedAdditionId: String?,
    private val change: Int,
    private val amountAfterChange: Int?,
    private val note: String,
    private val editorName: String,
    private val timestamp: Timestamp,
    private val type: String?,
    private val validFromTimestamp: Timestamp?,
    private val validUntilTimestamp: Timestamp?
)
