/*
 * Converts a FlexibleScheduleJoinWaitingListRequestBody to and from a JSON object with one
 * required integer key, member_id, using Moshi's streaming reader and writer. fromJson matches
 * keys by their index in options and skips unknown keys. It collects errors for a null or missing
 * member_id and throws them as a single JsonDataException. toJson writes the one field and rejects
 * a null value.
 */
package velrato.android.common.domain.api.scheduleflexible.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FlexibleScheduleJoinWaitingListRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FlexibleScheduleJoinWaitingListRequestBody>() {
    public override fun toString(): String = buildString(46) { append("GeneratedJsonAdapter(").append("FlexibleScheduleJoinWaitingListRequestBody").append(")") }
private val options: JsonReader.Options = JsonReader.Options.of("member_id")

private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, setOf(), "member_id")

public override fun fromJson(reader: JsonReader): FlexibleScheduleJoinWaitingListRequestBody {
    // All problems are collected and reported together at the end
    var errors: Set<String?> = emptySet()
    var member_id: Int? = null


    // Tells an explicit JSON null, which is already reported, apart from an absent key, so the
    // missing-property check after the loop does not report member_id a second time.
    var member_idWasNull = false

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, here 0 for member_id, or -1 for any other
      // name, which is then skipped with its value.
      when (reader.selectName(options)) {
        0 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors += Util.unexpectedNull("member_id", "member_id", reader).message
            member_idWasNull = true
          } else {
            member_id = value
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (member_id == null && !member_idWasNull) {
      errors += Util.missingProperty("member_id", "member_id", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return FlexibleScheduleJoinWaitingListRequestBody(
      member_id = member_id!!
    )
}

public override fun toJson(writer: JsonWriter, value_: FlexibleScheduleJoinWaitingListRequestBody?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("member_id")
    intAdapter.toJson(writer, value_.member_id)
    writer.endObject()
  }
}
