/*
 * Converts PollPutRequestBody to and from a JSON object with a single key, votes, holding a list
 * of strings. fromJson reads that key through a list adapter and skips every other key. It throws
 * a JsonDataException when votes is null or absent. toJson writes the list under votes and rejects
 * a null body.
 */
package velrato.android.common.domain.api.media.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PollPutRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<PollPutRequestBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("votes")

    /**
     * Built from a parameterized List<String> type so Moshi resolves an adapter for the string
     * elements.
     */
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "votes")

    override fun fromJson(reader: JsonReader): PollPutRequestBody? {
        var votes: List<String>? = null
        // Set once a null value was reported, so the property is not reported as missing too
        var votesNullReported = false
        reader.beginObject()
        var _errorMessage = emptySet<String?>()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val value = stringListAdapter.fromJson(reader)
                    if (value == null) {
                        _errorMessage = _errorMessage + Util.unexpectedNull("votes", "votes", reader).message.orEmpty()
                        // Without this flag, a null votes value would also be reported as a
                        // missing property after the loop.
                        votesNullReported = true
                    } else {
                        votes = value
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // votes is null here either because the key never appeared or because its value was null;
        // the flag tells these two cases apart, so each case yields exactly one error.
        if (votes == null && !votesNullReported)
            _errorMessage = _errorMessage + Util.missingProperty("votes", "votes", reader).message.orEmpty()
        if (_errorMessage.isNotEmpty()) {
            throw JsonDataException(_errorMessage.joinToString("\n"))
        }
        // Reached only when votes was assigned a non-null list, so !! cannot throw.
        return PollPutRequestBody(votes = votes!!)
    }

    /**
     * A null body throws; nullable values need the adapter wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PollPutRequestBody?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
                .name("votes")

        stringListAdapter.toJson(writer, value.votes)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PollPutRequestBody)"
    }
}
