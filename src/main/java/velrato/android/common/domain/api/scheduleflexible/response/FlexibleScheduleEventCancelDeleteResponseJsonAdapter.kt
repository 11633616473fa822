/*
 * Maps FlexibleScheduleEventCancelDeleteResponse to and from a JSON object with a string status
 * and an integer status_code, each handled by its own Moshi adapter. fromJson accepts the keys in
 * any order, ignores unknown ones and records each null or absent key. After endObject it throws
 * one JsonDataException that joins the messages with newlines; otherwise both values are present
 * and go to the constructor. toJson writes status, then status_code.
 */
package velrato.android.common.domain.api.scheduleflexible.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FlexibleScheduleEventCancelDeleteResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FlexibleScheduleEventCancelDeleteResponse>() {
    public override fun toString(): String = buildString(58) { append("GeneratedJsonAdapter(").append("FlexibleScheduleEventCancelDeleteResponse")
            .append(")") }
private val options: JsonReader.Options = JsonReader.Options.of("status",
      "status_code")

private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, setOf(),
      "status")

private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, setOf(),
      "status_code")

public override fun fromJson(reader: JsonReader): FlexibleScheduleEventCancelDeleteResponse {
// All problems are collected and reported together at the end
var errors: Set<String?> = emptySet()
var status: String? = null
var status_code: Int? = null
var statusWasNull = false
var status_codeWasNull = false

reader.beginObject()
while (reader.hasNext()) {
    // A repeated key is read again, and a later non-null value overwrites the earlier one.
    when (reader.selectName(options)) {
      0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors += Util.unexpectedNull("status", "status", reader).message
            statusWasNull = true
          } else {
            status = value
          }
        }
      1 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors += Util.unexpectedNull("status_code", "status_code", reader).message
            status_codeWasNull = true
          } else {
            status_code = value
          }
        }
      -1 -> {
          reader.skipName()
          reader.skipValue()
        }
    }
  }
reader.endObject()
if (status == null && !statusWasNull) {
    errors += Util.missingProperty("status", "status", reader).message
  }
if (status_code == null && !status_codeWasNull) {
    errors += Util.missingProperty("status_code", "status_code", reader).message
  }
if (errors.isNotEmpty()) {
    // Example: {"status":"ok"} lacks status_code, so one missing-property message is thrown.
    // {"status":null} yields two messages, one per key, joined by a newline.
    throw JsonDataException(errors.joinToString("\n"))
  }
return FlexibleScheduleEventCancelDeleteResponse(
      status = status!!,
      status_code = status_code!!
    )
}

public override fun toJson(writer: JsonWriter, value_: FlexibleScheduleEventCancelDeleteResponse?) {
if (value_ == null) {
    throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
  }
writer.beginObject()
writer.name("status")
stringAdapter.toJson(writer, value_.status)
writer.name("status_code")
intAdapter.toJson(writer, value_.status_code)
writer.endObject()
}
}
