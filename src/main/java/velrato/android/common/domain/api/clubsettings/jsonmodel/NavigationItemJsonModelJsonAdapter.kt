/*
 * Converts a navigation item between its JSON object and NavigationItemJsonModel, reading and
 * writing twelve snake_case keys. fromJson finds each key's index in options, decodes the value
 * with one of four shared delegate adapters, and clears that index's bit in a mask to record which
 * keys appeared. Nulls in non-null fields are collected and thrown together only after the object
 * is fully read. If every key appeared, the constructor is called directly; otherwise the Kotlin
 * defaults constructor receives the mask so that absent parameters take their declared defaults.
 */
package velrato.android.common.domain.api.clubsettings.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NavigationItemJsonModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NavigationItemJsonModel>() {
    /**
     * Order matters: selectName returns the index in this list, so index n pairs with case n in
     * fromJson and with bit n of mask0. Adding or reordering a key means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("navigation_item_id", "home_screen_visible",
            "home_screen_label", "home_screen_order", "home_screen_picture_android", "home_screen_picture_ios",
            "item_background_color", "pro_only", "ios_link", "android_link", "web_link_authentication_method",
            "deleted")

    /**
     * Four delegates cover all twelve fields: longAdapter serves only the id, booleanAdapter only
     * homeScreenVisible, intAdapter the three Int fields and nullableStringAdapter the seven
     * String? fields. The name argument does not tie an adapter to that one field.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(),
            "navigationItemId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
            "homeScreenVisible")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "homeScreenLabel")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
            "homeScreenOrder")

    public override fun fromJson(reader: JsonReader): NavigationItemJsonModel? {
        // Missing non-null values are collected and reported together after reading the object.
        var errors: Set<String?> = emptySet()
        var navigationItemId: Long? = null
        var homeScreenVisible: Boolean? = null
        var homeScreenLabel: String? = null
        var homeScreenOrder: Int? = null
        var homeScreenPictureAndroid: String? = null
        var homeScreenPictureIos: String? = null
        var itemBackgroundColor: String? = null
        var proOnly: Int? = null
        var iosLink: String? = null
        var androidLink: String? = null
        var webLinkAuthenticationMethod: String? = null
        var deleted: Int? = null
        // Starts with all bits set, and each key read clears bit n for its index n, so the low
        // twelve bits mark the keys that were absent. Example: if only home_screen_label and
        // deleted are missing, bits 2 and 11 stay set and mask0 ends as 0xFFFFF804.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one, and its bit is already
            // clear.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys give -1 and are skipped together with their values, so
                    // extra fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    navigationItemId = longAdapter.fromJson(reader)
                    // A null here adds a message instead of throwing at once, so the loop goes on
                    // and every bad field gets reported. Because errors is a Set, identical
                    // messages are kept once.
                    if (navigationItemId == null) {
                        errors = errors + Util.unexpectedNull("navigationItemId", "navigation_item_id", reader).message}
                    // The bit is cleared even when the value was null, so the key counts as
                    // present. The errors check after the loop stops that case before
                    // construction.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    homeScreenVisible = booleanAdapter.fromJson(reader)
                    if (homeScreenVisible == null) {
                        errors = errors + Util.unexpectedNull("homeScreenVisible", "home_screen_visible", reader).message}
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    // For nullable fields, JSON null is a real value: the bit is still cleared, so
                    // an explicit null replaces any default the model declares.
                    homeScreenLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    homeScreenOrder = intAdapter.fromJson(reader)
                    if (homeScreenOrder == null) {
                        errors = errors + Util.unexpectedNull("homeScreenOrder", "home_screen_order", reader).message}
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    homeScreenPictureAndroid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    homeScreenPictureIos = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    itemBackgroundColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    proOnly = intAdapter.fromJson(reader)
                    if (proOnly == null) {
                        errors = errors + Util.unexpectedNull("proOnly", "pro_only", reader).message}
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    iosLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    androidLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    webLinkAuthenticationMethod = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    deleted = intAdapter.fromJson(reader)
                    if (deleted == null) {
                        errors = errors + Util.unexpectedNull("deleted", "deleted", reader).message}
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
            }
        }
        reader.endObject()
        // This check comes after endObject, so the whole object has already been consumed. The
        // messages are joined one per line.
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // 0xFFFFF000 means all twelve low bits are clear, so every key appeared. Each non-null
        // field therefore holds a value or has already caused the throw above, and the !! below
        // cannot fail.
        if (mask0 == 0xFFFFF000.toInt()) {
            // All parameters present, invoke constructor directly.
            return NavigationItemJsonModel(
            navigationItemId = navigationItemId!!,
            homeScreenVisible = homeScreenVisible!!,
            homeScreenLabel = homeScreenLabel,
            homeScreenOrder = homeScreenOrder!!,
            homeScreenPictureAndroid = homeScreenPictureAndroid,
            homeScreenPictureIos = homeScreenPictureIos,
            itemBackgroundColor = itemBackgroundColor,
            proOnly = proOnly!!,
            iosLink = iosLink,
            androidLink = androidLink,
            webLinkAuthenticationMethod = webLinkAuthenticationMethod,
            deleted = deleted!!,
            ) 
            
        } else {
            // Reflectively invoke constructor, as at least one parameter is missing.
            val defaultsConstructor = NavigationItemJsonModel::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Class.forName("kotlin.jvm.internal.DefaultConstructorMarker"))
            // The ?: values only fill primitive slots: for each bit still set in mask0, the
            // defaults constructor ignores the passed value and uses the declared default. mask0
            // fills the extra Int parameter in the lookup, and the trailing null fills the
            // DefaultConstructorMarker slot.
            return defaultsConstructor.newInstance(navigationItemId ?: 0L,
            homeScreenVisible ?: false,
            homeScreenLabel,
            homeScreenOrder ?: 0,
            homeScreenPictureAndroid,
            homeScreenPictureIos,
            itemBackgroundColor,
            proOnly ?: 0,
            iosLink,
            androidLink,
            webLinkAuthenticationMethod,
            deleted ?: 0, mask0, null)
        }
    }

    /**
     * Writes the keys in the same order as options, each through the same delegate that reads it.
     * A null model is rejected instead of being written.
     */
    public override fun toJson(writer: JsonWriter, value: NavigationItemJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("navigation_item_id")
        longAdapter.toJson(writer, value.navigationItemId)
        writer.name("home_screen_visible")
        booleanAdapter.toJson(writer, value.homeScreenVisible)
        writer.name("home_screen_label")
        nullableStringAdapter.toJson(writer, value.homeScreenLabel)
        writer.name("home_screen_order")
        intAdapter.toJson(writer, value.homeScreenOrder)
        writer.name("home_screen_picture_android")
        nullableStringAdapter.toJson(writer, value.homeScreenPictureAndroid)
        writer.name("home_screen_picture_ios")
        nullableStringAdapter.toJson(writer, value.homeScreenPictureIos)
        writer.name("item_background_color")
        nullableStringAdapter.toJson(writer, value.itemBackgroundColor)
        writer.name("pro_only")
        intAdapter.toJson(writer, value.proOnly)
        writer.name("ios_link")
        nullableStringAdapter.toJson(writer, value.iosLink)
        writer.name("android_link")
        nullableStringAdapter.toJson(writer, value.androidLink)
        writer.name("web_link_authentication_method")
        nullableStringAdapter.toJson(writer, value.webLinkAuthenticationMethod)
        writer.name("deleted")
        intAdapter.toJson(writer, value.deleted)
        writer.endObject()
    }

    /**
     * 48 is only the starting buffer size for this fixed label.
     */
    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("NavigationItemJsonModel").append(')')
    }
}
