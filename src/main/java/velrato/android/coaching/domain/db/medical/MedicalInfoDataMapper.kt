/*
 * Writes one medical info record to the medical_info table on the IO dispatcher. It maps the
 * record to content values through the injected mapper and replaces any matching row.
 */
package velrato.android.coaching.domain.db.medical

import velrato.android.coaching.domain.db.medical.operation.ReplaceMedicalInfo
import velrato.android.coaching.domain.model.medicalinfo.MedicalInfo
import velrato.android.coaching.domain.model.medicalinfo.MedicalInfoMapper
import velrato.android.common.structure.data.db.DataMapper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MedicalInfoDataMapper @Inject
constructor() : DataMapper() {

    // This field is injected, so it must be set before replaceAsync runs; otherwise the lateinit
    // access throws.
    @Inject
    lateinit var mapper: MedicalInfoMapper

    suspend fun replaceAsync(info: MedicalInfo): Int = withContext(Dispatchers.IO) {
        ReplaceMedicalInfo(listOf(info), mapper).execute()
    }
}
