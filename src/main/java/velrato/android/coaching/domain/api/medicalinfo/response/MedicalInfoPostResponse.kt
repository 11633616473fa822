/*
 * Holds a single required MedicalInfoPostResponseJsonModel under "result"; its adapter rejects an
 * absent or null value.
 */
package velrato.android.coaching.domain.api.medicalinfo.response

import com.squareup.moshi.JsonClass

import velrato.android.coaching.domain.api.medicalinfo.jsonmodel.MedicalInfoPostResponseJsonModel

@JsonClass(generateAdapter = true)
data class MedicalInfoPostResponse(var result: MedicalInfoPostResponseJsonModel)
