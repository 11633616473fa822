/*
 * Inserts or overwrites medical_info rows one item at a time, mapping each item to content values
 * with the supplied mapper.
 */
package velrato.android.coaching.domain.db.medical.operation

import velrato.android.coaching.domain.model.medicalinfo.MedicalInfo
import velrato.android.common.structure.data.Mapper
import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction

class ReplaceMedicalInfo(medicalInfoList: List<MedicalInfo>, private val mapper: Mapper.ContentValuesMapper<MedicalInfo>):
        AsyncDatabaseListTransaction<MedicalInfo>(medicalInfoList) {

    private fun replaceRecord(medicalInfo: MedicalInfo): Long {
        val localId = medicalInfo.localId
        val values = mapper.toContentValues(medicalInfo)
        // Putting _id into the values makes replace overwrite that local row. With no localId, the
        // record gets a new _id.
        if (localId != null) {
            values.put("_id", localId)
        }
        return database.replace("medical_info", null, values)
    }

    override fun executeForItem(item: MedicalInfo): Int {
        // Only a positive result from replace counts as one row; anything else reports 0.
        return if (replaceRecord(item) > 0) 1 else 0
    }
}
