/*
 * Converts ClubMemberCreditHistoryGetResponse to and from JSON. The constructor looks up one
 * adapter for a list of history records and keeps it. fromJson feeds only the "result" key through
 * that adapter and discards the rest. toJson writes the same single key back through the same
 * adapter, so output keeps the shape that reading expects.
 */
package velrato.android.coaching.domain.api.credit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import velrato.android.coaching.domain.api.credit.jsonmodel.ClubMemberCreditHistoryJsonModel

class ClubMemberCreditHistoryGetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubMemberCreditHistoryGetResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * The trailing "result" argument is the field name Moshi uses when it reports a failed adapter
     * lookup for this list type.
     */
    private val nullableListOfClubMemberCreditHistoryJsonModelAdapter:
            JsonAdapter<List<ClubMemberCreditHistoryJsonModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ClubMemberCreditHistoryJsonModel::class.java), emptySet(), "result")

    override fun toString(): String = "GeneratedJsonAdapter(ClubMemberCreditHistoryGetResponse)"

    override fun fromJson(reader: JsonReader): ClubMemberCreditHistoryGetResponse {
        var result: List<ClubMemberCreditHistoryJsonModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is the only known key. -1 means an unknown name, whose name and value are
            // both skipped so the reader stays aligned. An empty object returns a response whose
            // result is null.
            when (reader.selectName(options)) {
                0 -> result = nullableListOfClubMemberCreditHistoryJsonModelAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return ClubMemberCreditHistoryGetResponse(
            result = result
        )
    }

    override fun toJson(writer: JsonWriter, value: ClubMemberCreditHistoryGetResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("result")
        nullableListOfClubMemberCreditHistoryJsonModelAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
