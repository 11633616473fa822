/*
 * Reads and writes a response object that has one required "result" property, passing the nested
 * value to the adapter Moshi supplies for the permissions model. fromJson walks the object's names
 * and skips unknown ones. It collects null and missing problems into a set and throws them
 * together as one JsonDataException before building the response. toJson writes the single
 * property back.
 */
package velrato.android.coaching.domain.api.clubmember.permission.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import velrato.android.coaching.domain.api.clubmember.permission.jsonmodel.MemberPermissionsJsonModel

class ClubMemberPermissionGetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClubMemberPermissionGetResponse>() {
    /**
     * selectName returns 0 for "result" and -1 for every other name, which drives the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val resultAdapter: JsonAdapter<MemberPermissionsJsonModel> =
            moshi.adapter(MemberPermissionsJsonModel::class.java, emptySet(), "result")

    override fun fromJson(reader: JsonReader): ClubMemberPermissionGetResponse {
        // Errors are gathered rather than thrown at once, so every problem in one object is
        // reported in a single exception.
        var errors: Set<String?> = emptySet()
        reader.beginObject()
        var result: MemberPermissionsJsonModel? = null
        var resultSetToNull = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val _result = resultAdapter.fromJson(reader)
                    if (_result != null) {
                        result = _result
                    } else {
                        errors = errors + Util.unexpectedNull("result", "result", reader).message
                        // The flag keeps the missing-property check after endObject from reporting
                        // the same key a second time.
                        resultSetToNull = true
                    }
                }
            }
        }
        reader.endObject()
        // A missing property is only reported when it was not already reported as an unexpected null
        if (result == null && !resultSetToNull) {
            errors = errors + Util.missingProperty("result", "result", reader).message
        }
        if (errors.size != 0) {
            throw JsonDataException(errors.joinToString("\n"))
        }
        // This line is reached only when errors is empty, which means result was assigned, so the
        // non-null assertion cannot fail.
        return ClubMemberPermissionGetResponse(
                result = result!!
        )
    }

    override fun toJson(writer: JsonWriter, value: ClubMemberPermissionGetResponse?) {
        if (value == null) {
            throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("ClubMemberPermissionGetResponse")
        append(')')
    }
}
