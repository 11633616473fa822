/*
 * Removes every row of medical_info by deleting with no where clause, and passes back the delete
 * call's result.
 */
package velrato.android.coaching.domain.db.medical.operation

import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction

class DeleteAllMedicalInfo : AsyncDatabaseTransaction() {

    private fun deleteAll(): Int {
        return database.delete("medical_info", null, null)
    }

    override fun executeTransaction(): Int {
        return deleteAll()
    }
}
