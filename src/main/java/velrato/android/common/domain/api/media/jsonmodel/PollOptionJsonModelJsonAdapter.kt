/*
 * Converts a poll option between a JSON object and PollOptionJsonModel using Moshi. fromJson walks
 * the object's keys and reads each value through a string or int adapter. It collects null-value
 * errors into a set and throws them together. If all four keys appeared it calls the constructor
 * directly; if any was absent it calls the defaults constructor, steered by a presence bitmask.
 * toJson writes the four properties back in a fixed order and rejects a null model.
 */
package velrato.android.common.domain.api.media.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PollOptionJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<PollOptionJsonModel>() {
    /**
     * The key order fixes the indices selectName returns: guid 0, text 1, votes 2, percentage 3;
     * any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("guid", "text", "votes",
            "percentage")

    /**
     * One string adapter is shared by guid and text.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "guid")

    /**
     * Asks for the primitive int type; the adapter is shared by votes and percentage.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "votes")

    override fun fromJson(reader: JsonReader): PollOptionJsonModel? {
        var guid: String? = null
        var text: String? = null
        // When votes or percentage is absent, this 0 is passed to the defaults constructor, and
        // the set mask bit makes it use the declared default instead.
        var votes = 0
        var percentage = 0
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        // Errors are collected rather than thrown at once, so one exception reports every null
        // key; a set keeps an identical message only once.
        var _errorMessage = emptySet<String?>()
        loop@ while (reader.hasNext()) {
            // A repeated key overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        _errorMessage = _errorMessage + Util.unexpectedNull("guid", "guid", reader).message.orEmpty()
                    } else {
                        guid = value
                    }
                    // The bit is cleared even when the value was null, so a null key counts as
                    // present; the error check then throws before the mask is used.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        _errorMessage = _errorMessage + Util.unexpectedNull("text", "text", reader).message.orEmpty()
                    } else {
                        text = value
                    }
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        _errorMessage = _errorMessage + Util.unexpectedNull("votes", "votes", reader).message.orEmpty()
                    } else {
                        votes = value
                    }
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    val value = intAdapter.fromJson(reader)
                    if (value == null) {
                        _errorMessage = _errorMessage + Util.unexpectedNull("percentage", "percentage", reader).message.orEmpty()
                    } else {
                        percentage = value
                    }
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    // Unknown keys are consumed with their values so the reader stays positioned
                    // at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Thrown only after endObject, so the whole object has been read first.
        if (_errorMessage.isNotEmpty()) {
            throw JsonDataException(_errorMessage.joinToString("\n"))
        }
        // -16 means bits 0 to 3 are all cleared, so all four keys appeared; the !! calls below
        // cannot meet null, because a null value would have thrown above.
        if (mask0 == -16) {
            return PollOptionJsonModel(
                guid = guid!!,
                text = text!!,
                votes = votes,
                percentage = percentage
            )
        }
        // Some properties were absent: let the default-arguments constructor fill them in
        val constructor = PollOptionJsonModel::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        // Example: JSON without votes clears bits 0x1, 0x2 and 0x8, giving -1 → -2 → -4 → -12,
        // which leaves bit 0x4 set, so the constructor uses the default for votes; the trailing
        // null fills the marker parameter.
        return constructor.newInstance(guid, text, votes, percentage, mask0, null)
    }

    /**
     * A null model throws, so nullable values need the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PollOptionJsonModel?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
                .name("guid")

        stringAdapter.toJson(writer, value.guid)

        writer.name("text")

        stringAdapter.toJson(writer, value.text)

        writer.name("votes")

        intAdapter.toJson(writer, value.votes)

        writer.name("percentage")

        intAdapter.toJson(writer, value.percentage)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PollOptionJsonModel)"
    }
}
