/*
 * Holds one product entry of a coach profile: a required name plus an optional price and an
 * optional currency sign.
 */
package velrato.android.coaching.domain.api.coachprofile.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class CoachProfileProductJsonModel(var name: String,
                                        var price: String?,
                                        var currency_sign: String?
) : JsonModel
