/*
 * Converts a club's custom home screen settings between JSON objects with snake_case keys and
 * CustomHomeScreenSettingsJsonModel, handing each value to a Moshi adapter for its type. fromJson
 * matches each key by its position in the options list, stores the value in a local, and clears
 * that key's bit in a mask. When reading ends, null values for non-null properties fail the parse
 * as one error. If every key was present, the model's constructor is called directly; otherwise
 * the mask lets the model's own defaults fill the keys that were absent. toJson writes all eleven
 * keys back in the same fixed order.
 */
package velrato.android.common.domain.api.clubsettings.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only here, to obtain the four delegate adapters; each adapter is
 * shared by every property of its type.
 */
class CustomHomeScreenSettingsJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomHomeScreenSettingsJsonModel>() {
    /**
     * Each name's position here is the index that selectName returns in fromJson, so adding or
     * reordering a name needs a matching change to the when branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items_per_row",
        "header_background_type", "use_background_image", "background_color", "background_image",
        "background_overlay_color", "background_overlay_opacity", "horizontal_text_alignment",
        "text_shadow_enabled", "homescreen_items_shape", "homescreen_tile_border_color")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "itemsPerRow")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "headerBackgroundType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "useBackgroundImage")

    /**
     * The boxed Float type is requested because backgroundOverlayOpacity may be null, unlike the
     * primitive Int and Boolean properties.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
        emptySet(), "backgroundOverlayOpacity")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CustomHomeScreenSettingsJsonModel").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomHomeScreenSettingsJsonModel {
        // Null values for non-null properties are gathered here instead of being thrown one at a
        // time, so a single exception can name every such key.
        var errors: Set<String?> = emptySet()
        // These starting values are placeholders; for a key that never appears, the defaults
        // constructor replaces the placeholder with the model's own default.
        var itemsPerRow: Int = 0
        var headerBackgroundType: String? = null
        var useBackgroundImage: Boolean = false
        var backgroundColor: String? = null
        var backgroundImage: String? = null
        var backgroundOverlayColor: String? = null
        var backgroundOverlayOpacity: Float? = null
        var horizontalTextAlignment: String? = null
        var textShadowEnabled: Boolean = false
        var homescreenItemsShape: String? = null
        var homescreenTileBorderColor: String? = null
        // Each bit still set marks a property that was absent from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped along with its value, so extra keys don't stop
                    // parsing; a repeated known key simply overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val parsed = intAdapter.fromJson(reader)
                    if (parsed == null) {
                        errors = errors + Util.unexpectedNull("itemsPerRow", "items_per_row", reader).message
                    } else {
                        itemsPerRow = parsed
                    }
                    // The bit is cleared even when the value was null, but that case has already
                    // added an error, so parsing still fails below.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    headerBackgroundType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    val parsed = booleanAdapter.fromJson(reader)
                    if (parsed == null) {
                        errors = errors + Util.unexpectedNull("useBackgroundImage",
                            "use_background_image", reader).message
                    } else {
                        useBackgroundImage = parsed
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    backgroundImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    backgroundOverlayColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    backgroundOverlayOpacity = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    horizontalTextAlignment = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    val parsed = booleanAdapter.fromJson(reader)
                    if (parsed == null) {
                        errors = errors + Util.unexpectedNull("textShadowEnabled",
                            "text_shadow_enabled", reader).message
                    } else {
                        textShadowEnabled = parsed
                    }
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    homescreenItemsShape = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    homescreenTileBorderColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            // reader.endObject has already consumed the whole object, and the messages are joined
            // one per line into a single exception.
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Clearing the eleven bits 0 through 10 from -1 leaves -2048, meaning every key was seen.
        // If only background_image was missing, bit 0x10 stays set, mask0 is -2032, and the
        // defaults path below is taken.
        if (mask0 == -2048) {
            @Suppress("USELESS_CAST")
            return CustomHomeScreenSettingsJsonModel(
                itemsPerRow = itemsPerRow,
                headerBackgroundType = headerBackgroundType as String?,
                useBackgroundImage = useBackgroundImage,
                backgroundColor = backgroundColor as String?,
                backgroundImage = backgroundImage as String?,
                backgroundOverlayColor = backgroundOverlayColor as String?,
                backgroundOverlayOpacity = backgroundOverlayOpacity as Float?,
                horizontalTextAlignment = horizontalTextAlignment as String?,
                textShadowEnabled = textShadowEnabled,
                homescreenItemsShape = homescreenItemsShape as String?,
                homescreenTileBorderColor = homescreenTileBorderColor as String?
            )
        }
        // Some properties were absent: the synthetic defaults constructor fills in the model's defaults
        val defaultsConstructor = CustomHomeScreenSettingsJsonModel::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
            String::class.java, String::class.java, String::class.java, Float::class.javaObjectType,
            String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Each bit still set in the mask makes the constructor use the declared default at that
        // position instead of the placeholder passed in, and the trailing null fills the marker
        // parameter. The constructor is looked up by reflection on each call that reaches this
        // point.
        return defaultsConstructor.newInstance(itemsPerRow, headerBackgroundType, useBackgroundImage,
            backgroundColor, backgroundImage, backgroundOverlayColor, backgroundOverlayOpacity,
            horizontalTextAlignment, textShadowEnabled, homescreenItemsShape, homescreenTileBorderColor,
            mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: CustomHomeScreenSettingsJsonModel?) {
        // A null model is rejected; a caller that needs to write null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each call writes every property, in the same order as the options list, and passes
        // nullable properties to their adapter even when they are null.
        writer.beginObject()
        writer.name("items_per_row")
        intAdapter.toJson(writer, value.itemsPerRow)
        writer.name("header_background_type")
        nullableStringAdapter.toJson(writer, value.headerBackgroundType)
        writer.name("use_background_image")
        booleanAdapter.toJson(writer, value.useBackgroundImage)
        writer.name("background_color")
        nullableStringAdapter.toJson(writer, value.backgroundColor)
        writer.name("background_image")
        nullableStringAdapter.toJson(writer, value.backgroundImage)
        writer.name("background_overlay_color")
        nullableStringAdapter.toJson(writer, value.backgroundOverlayColor)
        writer.name("background_overlay_opacity")
        nullableFloatAdapter.toJson(writer, value.backgroundOverlayOpacity)
        writer.name("horizontal_text_alignment")
        nullableStringAdapter.toJson(writer, value.horizontalTextAlignment)
        writer.name("text_shadow_enabled")
        booleanAdapter.toJson(writer, value.textShadowEnabled)
        writer.name("homescreen_items_shape")
        nullableStringAdapter.toJson(writer, value.homescreenItemsShape)
        writer.name("homescreen_tile_border_color")
        nullableStringAdapter.toJson(writer, value.homescreenTileBorderColor)
        writer.endObject()
    }
}
