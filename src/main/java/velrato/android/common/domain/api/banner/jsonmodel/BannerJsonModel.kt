/*
 * Moshi model of one banner. Absent keys keep their defaults: strings empty and numbers zero,
 * while validFrom and validTill stay null when no bound is sent.
 */
package velrato.android.common.domain.api.banner.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class BannerJsonModel(
    var id: Long = 0,
    var title: String = "",
    var image: String = "",
    var link: String = "",
    var appLink: String = "",
    var appLinkData: String = "",
    var validFrom: Long? = null,
    var validTill: Long? = null,
    var clubId: Long = 0,
    var target: Int = 0,
    var deleted: Int = 0,
    var timestampEdit: Long = 0,
    var timestampCreated: Long = 0,
) : JsonModel
