/*
 * Reads and writes `ClubMemberCoachesGetResponse` as a JSON object with one `result` key. The list
 * itself is handled by a nested Moshi adapter for `List<ClubMemberCoachesJsonModel>`, which is
 * resolved once when this adapter is built. While reading, every other key is skipped. A missing
 * or null `result` is not an error: the response is simply built with a null list.
 */
package velrato.android.coaching.domain.api.clubmember.coaches.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import velrato.android.coaching.domain.api.clubmember.coaches.jsonmodel.ClubMemberCoachesJsonModel

class ClubMemberCoachesGetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubMemberCoachesGetResponse>() {
    /**
     * Position 0 in these options is "result", so `selectName` returns 0 for it and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val nullableListOfClubMemberCoachesJsonModelAdapter:
            JsonAdapter<List<ClubMemberCoachesJsonModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ClubMemberCoachesJsonModel::class.java), emptySet(), "result")

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ClubMemberCoachesGetResponse").append(')') }

    override fun fromJson(reader: JsonReader): ClubMemberCoachesGetResponse {
        var result: List<ClubMemberCoachesJsonModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears twice, the later value overwrites the earlier one.
                0 -> result = nullableListOfClubMemberCoachesJsonModelAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here without a `result` key leaves `result` null, so `{}` yields a response
        // whose list is null.
        return ClubMemberCoachesGetResponse(
            result = result
        )
    }

    override fun toJson(writer: JsonWriter, value: ClubMemberCoachesGetResponse?) {
        // A null top-level value is rejected here, unlike a null `result` list, which is passed to
        // the nested adapter.
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        nullableListOfClubMemberCoachesJsonModelAdapter.toJson(writer, value.result)
        writer.endObject()
    }
}
