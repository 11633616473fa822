/*
 * Wraps an optional list of MedicalInfoJsonModel items under the JSON key "result", filling the
 * result required by GetResponseWithListResult.
 */
package velrato.android.coaching.domain.api.medicalinfo.response

import com.squareup.moshi.JsonClass

import velrato.android.coaching.domain.api.medicalinfo.jsonmodel.MedicalInfoJsonModel
import velrato.android.networking.api.response.GetResponseWithListResult

@JsonClass(generateAdapter = true)
data class MedicalInfoGetResponse(override var result: List<MedicalInfoJsonModel>?) : GetResponseWithListResult<MedicalInfoJsonModel>
