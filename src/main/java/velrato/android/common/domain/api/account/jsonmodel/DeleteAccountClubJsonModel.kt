/*
 * A data model holding one club as an integer club_id and a club_name string, read and written
 * through Moshi.
 */
package velrato.android.common.domain.api.account.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class DeleteAccountClubJsonModel(val club_id: Int, val club_name: String) : JsonModel
