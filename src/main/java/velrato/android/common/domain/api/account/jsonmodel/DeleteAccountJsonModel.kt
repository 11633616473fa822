/*
 * A data model holding a list of DeleteAccountClubJsonModel entries in clubs and an integer
 * verification_code.
 */
package velrato.android.common.domain.api.account.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class DeleteAccountJsonModel(val clubs: List<DeleteAccountClubJsonModel>,
                                  val verification_code: Int) : JsonModel
