package velrato.android.common.domain.api.clubsettings.jsonmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

/**
 * Every property has a default, so absent keys yield 0, false or null instead of failing.
 */
@JsonClass(generateAdapter = true)
data class CustomHomeScreenSettingsJsonModel(
    @Json(name = "items_per_row")
    var itemsPerRow: Int = 0,
    @Json(name = "header_background_type")
    var headerBackgroundType: String? = null,
    @Json(name = "use_background_image")
    var useBackgroundImage: Boolean = false,
    @Json(name = "background_color")
    var backgroundColor: String? = null,
    @Json(name = "background_image")
    var backgroundImage: String? = null,
    @Json(name = "background_overlay_color")
    var backgroundOverlayColor: String? = null,
    @Json(name = "background_overlay_opacity")
    var backgroundOverlayOpacity: Float? = null,
    @Json(name = "horizontal_text_alignment")
    var horizontalTextAlignment: String? = null,
    @Json(name = "text_shadow_enabled")
    var textShadowEnabled: Boolean = false,
    @Json(name = "homescreen_items_shape")
    var homescreenItemsShape: String? = null,
    @Json(name = "homescreen_tile_border_color")
    var homescreenTileBorderColor: String? = null
) : JsonModel
