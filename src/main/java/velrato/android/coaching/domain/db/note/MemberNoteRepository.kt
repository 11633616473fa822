/*
 * Reads non-deleted notes of the currently selected client, optionally limited to one note type.
 * Both queries start from the same builder, which reads the selected member ids from the injected
 * client repository each time it runs, so results follow whichever client is selected at that
 * moment.
 */
package velrato.android.coaching.domain.db.note

import velrato.android.coaching.domain.db.client.CoachClientRepository
import velrato.android.coaching.domain.model.note.MemberNote
import velrato.android.coaching.domain.model.note.MemberNoteMapper
import velrato.android.coaching.domain.model.note.MemberNoteType
import velrato.android.common.structure.data.db.SqlQueryBuilder
import velrato.android.common.extensions.executeQuery
import velrato.android.common.extensions.mapToList
import javax.inject.Inject

class MemberNoteRepository @Inject constructor() {

    @Inject
    lateinit var mapper: MemberNoteMapper

    @Inject
    lateinit var coachClientRepository: CoachClientRepository

    private fun buildQuery(type: MemberNoteType?): SqlQueryBuilder {
        // A row matches if either its local or its remote member id equals the selected client's,
        // so a note stored with only one of the two ids still appears.
        val whereClause = "(local_member_id = ${coachClientRepository.selectedLocalMemberId} " +
                "OR member_id = ${coachClientRepository.selectedRemoteMemberId}) " +
                "AND deleted = 0"

        val qb = SqlQueryBuilder()
                .select()
                .from("member_note")
                .where(
                        whereClause
                )

        type?.let {
            qb.and("note_type").equalTo(it.technicalValue)
        }

        return qb
    }

    /**
     * Counts by loading and mapping every matching row and then taking the list size.
     */
    suspend fun findCount(type: MemberNoteType?): Int {
        return buildQuery(type).build().executeQuery().mapToList(mapper).size
    }

    suspend fun findForSelectedClient(type: MemberNoteType?, amount: Int, offset: Int): List<MemberNote> {
        return buildQuery(type)
                .orderBy("timestamp DESC")
                .limit(amount)
                .offset(offset)
                .build().executeQuery().mapToList(mapper)
    }

}
