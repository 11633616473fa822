/*
 * Overwrites medical_info rows found by their server guid with each item's mapped content values,
 * one item at a time, and returns the count of matched rows. Rows that do not hold that guid are
 * left alone.
 */
package velrato.android.coaching.domain.db.medical.operation

import velrato.android.coaching.domain.model.medicalinfo.MedicalInfo
import velrato.android.common.structure.data.Mapper
import velrato.android.common.structure.data.db.operation.AsyncDatabaseListTransaction

class UpdateMedicalInfoByRemoteId(medicalInfoList: List<MedicalInfo>, private val mapper: Mapper.ContentValuesMapper<MedicalInfo>) :
        AsyncDatabaseListTransaction<MedicalInfo>(medicalInfoList) {

    override fun executeForItem(item: MedicalInfo): Int {
        val whereArgs = arrayOf(item.guid)

        return database.update("medical_info", mapper.toContentValues(item), "guid = ?", whereArgs)
    }
}
