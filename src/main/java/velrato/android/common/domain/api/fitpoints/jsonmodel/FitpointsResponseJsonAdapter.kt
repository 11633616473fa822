/*
 * Converts FitpointsResponse to and from a JSON object with the keys error, message and data. The
 * two strings go through one shared nullable string adapter, and data goes through a nullable
 * FitpointsData adapter. fromJson records in a bitmask which of the three keys appeared. It builds
 * the object directly only when all three did; otherwise it calls the Kotlin defaults constructor
 * so that absent properties take their declared defaults. No key is required, so reading never
 * reports a missing property, and toJson writes the three properties in the fixed order error,
 * message, data.
 */
package velrato.android.common.domain.api.fitpoints.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A @see [JsonAdapter] for [FitpointsResponse]
 */
@Suppress("UNCHECKED_CAST", "ReplaceJavaStaticMethodWithKotlinAnalog")
public class FitpointsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FitpointsResponse>() {
    /**
     * The position of each name in this list is the index selectName returns in fromJson, so
     * reordering the list must be matched by the branch numbers there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error", "message",
            "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "error")

    private val nullableFitpointsDataAdapter: JsonAdapter<FitpointsData?> =
            moshi.adapter(FitpointsData::class.java, emptySet(), "data")

    public override fun fromJson(reader: JsonReader): FitpointsResponse? {
        var error: String? = null
        var message: String? = null
        var data: FitpointsData? = null
        // A cleared bit marks a property that was read; set bits fall back to the default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->  {
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 ->  {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 ->  {
                    data = nullableFitpointsDataAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 1, 2 and 4 cleared, which happens only when all three keys were read.
        // An explicit JSON null also clears its bit, so it stays null instead of taking the
        // default. Example: with only error and data present, the mask is -1 and ~1 and ~4 = -6,
        // which leaves bit 2 set so message is defaulted.
        return if (mask0 == -8) {
            FitpointsResponse(error, message, data)
        } else {
            // The synthetic defaults constructor is only reachable through reflection from Kotlin
            val constructor = FitpointsResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, FitpointsData::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            // The constructor is looked up each time this branch runs. The mask tells it which
            // arguments to replace with their defaults, and the trailing null fills the marker
            // parameter.
            constructor.newInstance(error, message, data, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value: FitpointsResponse?) {
        // Null is refused here; wrapping the adapter with nullSafe handles a null value before
        // this method is reached.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("error")
        nullableStringAdapter.toJson(writer, value.error)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        // When data or either string is null, whether the name and null are written depends on the
        // writer's serializeNulls setting.
        writer.name("data")
        nullableFitpointsDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    public override fun toString(): String = buildString(32) {
          append("GeneratedJsonAdapter(").append("FitpointsResponse").append(')') }
}
