/*
 * Converts ClubMemberCreditGetResponse to and from JSON by hand. fromJson walks the object's keys,
 * gives only the "result" key to a list adapter and skips every other key. toJson always writes a
 * one-key object. The list adapter is looked up once from the Moshi instance in the constructor
 * and reused for both directions.
 */
package velrato.android.coaching.domain.api.credit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import velrato.android.coaching.domain.api.credit.jsonmodel.ClubMemberCreditJsonModel

class ClubMemberCreditGetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubMemberCreditGetResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val nullableListOfClubMemberCreditJsonModelAdapter:
            JsonAdapter<List<ClubMemberCreditJsonModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ClubMemberCreditJsonModel::class.java), emptySet(), "result")

    override fun toString(): String = "GeneratedJsonAdapter(ClubMemberCreditGetResponse)"

    override fun fromJson(reader: JsonReader): ClubMemberCreditGetResponse {
        var result: List<ClubMemberCreditJsonModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other name. If the key
            // is absent, result stays null; if it is repeated, the last value read wins.
            when (reader.selectName(options)) {
                0 -> result = nullableListOfClubMemberCreditJsonModelAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return ClubMemberCreditGetResponse(
            result = result
        )
    }

    override fun toJson(writer: JsonWriter, value: ClubMemberCreditGetResponse?) {
        // A null response object is rejected here, but a null result list is still handed to the
        // list adapter to write.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("result")
        nullableListOfClubMemberCreditJsonModelAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
