/*
 * Describes the styling of a club's custom home screen in JSON form. It covers tile layout, the
 * header and background choices, the overlay, text alignment and shadow, and tile shape and border
 * color.
 */
package velrato.android.common.domain.api.clubsettings.jsonmodel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import velrato.android.common.data.api.jsonModel.JsonModel

@JsonClass(generateAdapter = true)
data class CustomHomeScreenSettingsJsonModel(
    @Json(name = "items_per_row")
    @JvmField var itemsPerRow: Int = 0,
    @Json(name = "header_background_type")
    @JvmField var headerBackgroundType: String? = null,
    @Json(name = "use_background_image")
    @JvmField var useBackgroundImage: Boolean = false,
    @Json(name = "background_color")
    @JvmField var backgroundColor: String? = null,
    @Json(name = "background_image")
    @JvmField var backgroundImage: String? = null,
    @Json(name = "background_overlay_color")
    @JvmField var backgroundOverlayColor: String? = null,
    @Json(name = "background_overlay_opacity")
    @JvmField var backgroundOverlayOpacity: Float? = null,
    @Json(name = "horizontal_text_alignment")
    @JvmField var horizontalTextAlignment: String? = null,
    @Json(name = "text_shadow_enabled")
    @JvmField var textShadowEnabled: Boolean = false,
    @Json(name = "homescreen_items_shape")
    @JvmField var homescreenItemsShape: String? = null,
    @Json(name = "homescreen_tile_border_color")
    @JvmField var homescreenTileBorderColor: String? = null
) : JsonModel
