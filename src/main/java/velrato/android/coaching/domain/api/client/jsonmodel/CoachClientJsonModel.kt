package velrato.android.coaching.domain.api.client.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

/**
 * A coach's client as the server sends it (read by CoachClientJsonModelJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class CoachClientJsonModel(
    val member_id: Long,
    val firstname: String,
    val lastname: String,
    val length: Float? = null,
    val weight: Float? = null,
    val user_id: Long?,
    val club_id: Long = 0L,
    val email: String?,
    val birthday: String?,
    val lang: String?,
    val phone_landline: String?,
    val phone_mobile: String?,
    val picture: String?,
    val gender: String?,
    val is_pro: Boolean = false,
    val street: String?,
    val street_extra: String?,
    val place: String?,
    val country: String?,
    val zip: String?,
    val ba_number: String?,
    val ba_owner: String?,
    val ba_place: String?,
    val ba_bic_code: String?,
    val pro_start: String?,
    val pro_end: String?,
    val last_invite_sent: Long?,
    val user_activation_pending: Boolean = false,
    val club_member_id: String?,
    val last_online: Long?
) : JsonModel
