/*
 * Holds one club navigation entry as read from JSON, with each property mapped to its snake_case
 * key through @Json. Every property has a default, so a missing key becomes 0, false or null.
 */
package velrato.android.common.domain.api.clubsettings.jsonmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import velrato.android.common.data.api.jsonModel.JsonModel

/**
 * proOnly and deleted hold JSON numbers as Int, while homeScreenVisible is a real Boolean; all
 * properties are var, so an instance can change after parsing.
 */
@JsonClass(generateAdapter = true)
data class NavigationItemJsonModel(
    @Json(name = "navigation_item_id")
    var navigationItemId: Long = 0,

    @Json(name = "home_screen_visible")
    var homeScreenVisible: Boolean = false,

    @Json(name = "home_screen_label")
    var homeScreenLabel: String? = null,

    @Json(name = "home_screen_order")
    var homeScreenOrder: Int = 0,

    @Json(name = "home_screen_picture_android")
    var homeScreenPictureAndroid: String? = null,

    @Json(name = "home_screen_picture_ios")
    var homeScreenPictureIos: String? = null,

    @Json(name = "item_background_color")
    var itemBackgroundColor: String? = null,

    @Json(name = "pro_only")
    var proOnly: Int = 0,

    @Json(name = "ios_link")
    var iosLink: String? = null,

    @Json(name = "android_link")
    var androidLink: String? = null,

    @Json(name = "web_link_authentication_method")
    var webLinkAuthenticationMethod: String? = null,

    @Json(name = "deleted")
    var deleted: Int = 0
) : JsonModel
