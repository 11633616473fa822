/*
 * Holds one club as Moshi reads it: its identity, branding, address, opening periods, services and
 * last edit time. No property carries @Json, so each JSON key is the property name exactly as
 * written.
 */
package velrato.android.common.domain.api.club.jsonmodel

import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

/**
 * Every property has a default, so a response that leaves a key out still parses. The non-null
 * strings fall back to "" and the numbers to 0, while the nullable ones stay null.
 */
@JsonClass(generateAdapter = true)
data class ClubV1JsonModel(
    var clubId: Int = 0,
    var urlId: String = "",
    var name: String = "",
    var fbPage: String? = null,
    var proLink: String? = null,
    var description: String? = null,
    var logo: String? = null,
    var printLogo: String? = null,
    var domain: String = "",
    var background: String? = null,
    var color: String? = null,
    var gradientDark: String? = null,
    var gradientLight: String? = null,
    var clubInfoLink: String? = null,
    var androidApplicationId: String = "",
    var iosAppId: String = "",
    var openingPeriods: List<ClubOpeningPeriodJsonModel>? = null,
    var openingNotes: String? = null,
    var countryCode: String = "",
    var streetName: String = "",
    var zipcode: String? = null,
    var city: String? = null,
    var website: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var gpsLocation: ClubLocationJsonModel? = null,
    var accentColor: String? = null,
    var formattedAddress: String = "",
    var lang: String = "",
    var clubInfoCoverImage: String? = null,
    var portalGroupId: Int = 0,
    var services: List<ClubServiceJsonModel>? = null,
    var timestampEdit: Long = 0,
) : JsonModel
