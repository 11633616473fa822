/*
 * A data model holding only an integer verification_code, serialized as a one-key JSON object.
 */
package velrato.android.common.domain.api.account.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class DeleteAccountJsonRequestBody(val verification_code: Int) : JsonModel
