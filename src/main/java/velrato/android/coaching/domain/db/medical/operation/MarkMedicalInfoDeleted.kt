package velrato.android.coaching.domain.db.medical.operation

import android.content.ContentValues

import velrato.android.coaching.domain.model.medicalinfo.MedicalInfo
import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction

/**
 * This type of delete is a soft delete. This means we set the deleted flag to true instead of actually removing the
 * record from the database.
 */
class MarkMedicalInfoDeleted(medicalInfoList: List<MedicalInfo>) : AsyncDatabaseListTransaction<MedicalInfo>(medicalInfoList) {

    /**
     * Marks the row deleted and dirty so it can still be synced, matching on guid; returns 0 for
     * an unknown or null guid.
     */
    override fun executeForItem(item: MedicalInfo): Int {
        val values = ContentValues()
        values.put("deleted", 1)
        values.put("dirty", 1)
        values.put("timestamp_edit", System.currentTimeMillis())
        return database.update("medical_info", values, "guid = ?", arrayOf(item.guid))
    }
}
