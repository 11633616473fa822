/*
 * Converts ClubAppSettingsJsonModel to and from JSON, handing each of the three fields to an
 * adapter that is fetched from Moshi once, at construction. Reading walks the object's keys. It
 * collects a message for each explicit null rather than failing at once, and it tracks in a bit
 * mask which keys appeared. After the object closes, all collected errors are thrown together.
 * Otherwise the mask chooses between the plain constructor and the one that applies defaults.
 */
package velrato.android.common.domain.api.clubsettings.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClubAppSettingsJsonModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubAppSettingsJsonModel>() {
    /**
     * The index order matches the branches in fromJson: 0 is club_id, 1 is
     * custom_homescreen_settings and 2 is navigation_items, and any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("club_id", "custom_homescreen_settings", "navigation_items")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "clubId")

    private val customHomeScreenSettingsJsonModelAdapter: JsonAdapter<CustomHomeScreenSettingsJsonModel> = moshi.adapter(CustomHomeScreenSettingsJsonModel::class.java, emptySet(), "customHomeScreenSettings")

    private val listOfNullableEAdapter: JsonAdapter<List<NavigationItemJsonModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, NavigationItemJsonModel::class.java), emptySet(), "navigationItems")

    override fun toString(): String = "GeneratedJsonAdapter(ClubAppSettingsJsonModel)"

    override fun fromJson(reader: JsonReader): ClubAppSettingsJsonModel {
        var errors: Set<String?> = emptySet()
        var clubId = 0L
        var customHomeScreenSettings: CustomHomeScreenSettingsJsonModel? = null
        var navigationItems: List<NavigationItemJsonModel>? = null
        // Starts with every bit set, and each key that is read clears its own bit. A bit left set
        // marks a parameter whose default must apply.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = longAdapter.fromJson(reader)
                    // A JSON null is recorded instead of thrown, so that every null field is
                    // reported in one exception; the key's bit is still cleared below.
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("clubId", "club_id", reader).message
                    } else {
                        clubId = value
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    val value = customHomeScreenSettingsJsonModelAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("customHomeScreenSettings", "custom_homescreen_settings", reader).message
                    } else {
                        customHomeScreenSettings = value
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    val value = listOfNullableEAdapter.fromJson(reader)
                    if (value == null) {
                        errors = errors + Util.unexpectedNull("navigationItems", "navigation_items", reader).message
                    } else {
                        navigationItems = value
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Unknown keys are dropped along with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // -1 with bits 0, 1 and 2 cleared is -8, so this branch means all three keys were read and
        // the !! casts hold. If only club_id came, mask0 is -2, and the still-set bits 1 and 2
        // make the constructor use the default settings and the empty list.
        return if (mask0 == -8) ClubAppSettingsJsonModel(
            clubId = clubId,
            customHomeScreenSettings = customHomeScreenSettings!!,
            navigationItems = navigationItems!!
        ) else ClubAppSettingsJsonModel::class.java.getDeclaredConstructor(
            // Absent fields are filled in by the synthetic constructor that applies the default values.
            Long::class.javaPrimitiveType, CustomHomeScreenSettingsJsonModel::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).newInstance(clubId, customHomeScreenSettings, navigationItems, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ClubAppSettingsJsonModel?) {
        if (value == null) {
            // Null is rejected here, so callers writing a nullable value must wrap this adapter
            // with nullSafe(). A non-null value always gets all three keys, in a fixed order.
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("club_id")
        longAdapter.toJson(writer, value.clubId)
        writer.name("custom_homescreen_settings")
        customHomeScreenSettingsJsonModelAdapter.toJson(writer, value.customHomeScreenSettings)
        writer.name("navigation_items")
        listOfNullableEAdapter.toJson(writer, value.navigationItems)
        writer.endObject()
    }
}
