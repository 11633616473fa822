/*
 * Stores the guid the server assigned to a locally stored medical info row and clears its dirty
 * flag in the same update.
 */
package velrato.android.coaching.domain.db.medical.operation

import android.content.ContentValues

import velrato.android.coaching.domain.model.medicalinfo.MedicalInfo
import velrato.android.common.structure.data.db.operation.AsyncDatabaseTransaction

class SetRemoteGuid(
    private var medicalInfo: MedicalInfo,
    private var guid: String
) : AsyncDatabaseTransaction() {

    override fun executeTransaction(): Int {

        // An empty guid leaves the row untouched and reports 0, so the row stays dirty.
        if (guid.isEmpty()) {
            return 0
        }

        val values = ContentValues()
        values.put("guid", guid)
        values.put("dirty", false)

        val localId = medicalInfo.localId!!

        return database.update("medical_info", values, getWhereClauseById("_id", localId), getWhereArgsById(localId))
    }
}
