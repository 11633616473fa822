package velrato.android.coaching.domain.api.medicalinfo.jsonmodel

import com.squareup.moshi.JsonClass

/**
 * This is the response to creating a medical info record. It carries only the guid assigned to it.
 */
@JsonClass(generateAdapter = true)
data class MedicalInfoPostResponseJsonModel(
        var guid: String
)
