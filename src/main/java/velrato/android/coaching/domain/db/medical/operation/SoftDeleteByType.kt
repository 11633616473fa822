/*
 * Soft-deletes the medical_info rows of one type that belong to a member, matched by
 * local_member_id, member_id or both. Matching rows are flagged deleted and dirty and get a fresh
 * edit time.
 */
package velrato.android.coaching.domain.db.medical.operation

import android.content.ContentValues

import velrato.android.coaching.domain.model.medicalinfo.MedicalInfoType
import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction
import velrato.android.common.structure.data.unit.Timestamp

/**
 * To perform a whereClause on either the local_member_id or the member_id.
 * Only set the one you want to search on.
 */
class SoftDeleteByType(
    private var localMemberId: Long,
    private var memberId: Long,
    private var type: MedicalInfoType
) : AsyncDatabaseTransaction() {
    override fun executeTransaction(): Int {
        val values = ContentValues()
        values.put("deleted", 1)
        values.put("dirty", 1)
        values.put("timestamp_edit", Timestamp.now().toMillis())

        val whereClause = StringBuilder()
        whereClause.append("(")

        val whereCriteria = arrayListOf<String>()

        // An id of zero or below is treated as unset and adds nothing to the where clause.
        if (localMemberId > 0) {
            whereClause.append("local_member_id = ?")
            whereCriteria.add(localMemberId.toString())
        }

        if (memberId > 0) {
            // When both ids are set they are joined with OR, so rows matching either id are
            // updated.
            if (whereCriteria.size > 0) {
                whereClause.append(" OR ")
            }
            whereClause.append("member_id = ?")
            whereCriteria.add(memberId.toString())
        }

        whereClause.append(")")
        whereClause.append(" AND type = ?")
        whereCriteria.add(type.technicalValue)

        // The type argument is always added, so more than one argument means an id was set. For
        // example, localMemberId 5 and memberId 0 build "(local_member_id = ?) AND type = ?" with
        // two arguments. If both ids are unset, the clause is "() AND type = ?" with one argument,
        // so the update is skipped and 0 is returned.
        if (whereCriteria.size > 1) {
            return database.update("medical_info", values, whereClause.toString(), whereCriteria.toTypedArray())
        }

        return 0
    }
}
