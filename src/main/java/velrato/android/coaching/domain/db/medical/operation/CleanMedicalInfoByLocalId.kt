/*
 * Clears the dirty flag on one medical_info row, chosen by its local _id, and returns how many
 * rows were updated. A record whose localId is null throws at the non-null assertion.
 */
package velrato.android.coaching.domain.db.medical.operation

import android.content.ContentValues

import velrato.android.coaching.domain.model.medicalinfo.MedicalInfo
import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction

class CleanMedicalInfoByLocalId(private var medicalInfo: MedicalInfo) : AsyncDatabaseTransaction() {

    override fun executeTransaction(): Int {
        val values = ContentValues()
        values.put("dirty", false)

        val localId = medicalInfo.localId!!

        return database.update("medical_info", values, getWhereClauseById("_id", localId), getWhereArgsById(localId))
    }
}
