/*
 * Reads and writes the object that holds the swap-install list. The list itself is handled by a
 * parameterized List adapter obtained from Moshi, which delegates each element to the install
 * model's adapter. A missing key leaves the model's empty default, while an explicit null is
 * reported as an error.
 */
package velrato.android.common.domain.api.access.limiteddevice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [LimitedDeviceListJsonModel].
 */
class LimitedDeviceListJsonModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<LimitedDeviceListJsonModel>() {
    /**
     * The only known key, so selectName returns 0 for it and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("installs_available_for_swap")

    /**
     * Built from List<InstallAvailableForSwapJsonModel> so Moshi can resolve the element type at
     * runtime.
     */
    private val installsAvailableForSwapAdapter: JsonAdapter<List<InstallAvailableForSwapJsonModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    InstallAvailableForSwapJsonModel::class.java), emptySet(),
                    "installs_available_for_swap")

    override fun toString(): String = "GeneratedJsonAdapter(LimitedDeviceListJsonModel)"

    override fun fromJson(reader: JsonReader): LimitedDeviceListJsonModel {
        var errors = emptySet<String?>()
        // Stays null if the key never appears, which tells the code below to keep the default
        // list.
        var installs_available_for_swap: List<InstallAvailableForSwapJsonModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value_ = installsAvailableForSwapAdapter.fromJson(reader)
                    // An explicit JSON null is collected as an error rather than being stored.
                    if (value_ == null) {
                        errors = errors + Util.unexpectedNull("installs_available_for_swap",
                                "installs_available_for_swap", reader).message
                    } else {
                        installs_available_for_swap = value_
                    }
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Creates the model first and then overwrites the list only when it was read, so an absent
        // key yields an empty list and never null.
        val result = LimitedDeviceListJsonModel()
        if (installs_available_for_swap != null) {
            result.installs_available_for_swap = installs_available_for_swap
        }
        return result
    }

    /**
     * Throws for a null model; the list is always written under its key.
     */
    override fun toJson(writer: JsonWriter, value: LimitedDeviceListJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("installs_available_for_swap")
        installsAvailableForSwapAdapter.toJson(writer, value.installs_available_for_swap)
        writer.endObject()
    }
}
