/*
 * Reads and writes one swap-install JSON object field by field. Names are matched through a
 * prebuilt options table, and a shared string adapter reads both values. A bit mask records which
 * keys appeared, so missing keys fall back to the model's defaults. Explicit nulls are gathered
 * and reported together once the object ends.
 */
package velrato.android.common.domain.api.access.limiteddevice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [InstallAvailableForSwapJsonModel].
 */
class InstallAvailableForSwapJsonModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<InstallAvailableForSwapJsonModel>() {
    /**
     * The order here sets the indexes that selectName returns: 0 is install_guid and 1 is
     * device_name, matching the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("install_guid",
            "device_name")

    /**
     * A single String adapter serves both fields, since both are plain non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "install_guid")

    override fun toString(): String = "GeneratedJsonAdapter(InstallAvailableForSwapJsonModel)"

    override fun fromJson(reader: JsonReader): InstallAvailableForSwapJsonModel {
        var errors = emptySet<String?>()
        // Starts with all bits set. Bit 0 is cleared for install_guid and bit 1 for device_name,
        // so 0xfffffffc means both keys were read.
        var seenMask = -1
        var install_guid: String? = null
        var device_name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value_ = stringAdapter.fromJson(reader)
                    if (value_ == null) {
                        // Records the error and keeps reading instead of throwing, so every null
                        // field appears in one exception.
                        errors = errors + Util.unexpectedNull("install_guid", "install_guid",
                                reader).message
                    } else {
                        install_guid = value_
                    }
                    // The bit is cleared even when the value was null; that case has already been
                    // logged as an error and throws below.
                    seenMask = seenMask and 0xfffffffe.toInt()
                }
                1 -> {
                    val value_ = stringAdapter.fromJson(reader)
                    if (value_ == null) {
                        errors = errors + Util.unexpectedNull("device_name", "device_name",
                                reader).message
                    } else {
                        device_name = value_
                    }
                    seenMask = seenMask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        if (errors.isNotEmpty()) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // Reaching this point with both bits cleared means both values were read non-null, so the
        // casts cannot fail.
        return if (seenMask == 0xfffffffc.toInt()) {
            InstallAvailableForSwapJsonModel(install_guid as String, device_name as String)
        } else {
            // Properties missing from the JSON keep their default value.
            InstallAvailableForSwapJsonModel(install_guid ?: "", device_name ?: "")
        }
    }

    /**
     * Null values are rejected here; callers that write null must use a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: InstallAvailableForSwapJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("install_guid")
        stringAdapter.toJson(writer, value.install_guid)
        writer.name("device_name")
        stringAdapter.toJson(writer, value.device_name)
        writer.endObject()
    }
}
