/*
 * Holds one club's app settings in JSON form: a club id, the home screen styling and a list of
 * navigation items. Each field takes its default when its key is absent from the JSON.
 */
package velrato.android.common.domain.api.clubsettings.jsonmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class ClubAppSettingsJsonModel(
    @Json(name = "club_id")
    var clubId: Long = 0,
    @Json(name = "custom_homescreen_settings")
    var customHomeScreenSettings: CustomHomeScreenSettingsJsonModel = CustomHomeScreenSettingsJsonModel(),
    @Json(name = "navigation_items")
    var navigationItems: List<NavigationItemJsonModel> = emptyList()
) : JsonModel
