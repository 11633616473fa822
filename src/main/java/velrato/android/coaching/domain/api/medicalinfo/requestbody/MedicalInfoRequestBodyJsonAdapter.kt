/*
 * Converts MedicalInfoRequestBody to and from JSON objects with Moshi. fromJson reads the object
 * once and matches each key to its position in options. It hands the value to the long, string or
 * nullable-long adapter, and skips unknown keys. A missing or null member_id, type or value
 * becomes an error message. All messages are thrown together as one JsonDataException after
 * endObject, so the constructor only runs when all three are present. toJson writes the five keys
 * in a fixed order and delegates each value to the same adapters.
 */
package velrato.android.coaching.domain.api.medicalinfo.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * // JsonAdapter for type MedicalInfoRequestBody
 * // Implemented by: velrato.android.coaching.domain.api.medicalinfo.requestbody.MedicalInfoRequestBodyJsonAdapter
 * adapter = MedicalInfoRequestBodyJsonAdapter(moshi)
 * ```
 **/
internal class MedicalInfoRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MedicalInfoRequestBody>() {
  /**
   * The position of each name here is the branch number in fromJson's when, so reordering these
   * names would send values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("member_id", "type", "value",
      "timestamp_created", "timestamp_edit")

  /**
   * Used for the required member_id; its result is still checked for null in fromJson.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "member_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * A boxed Long adapter, so both timestamps may be null when read and when written.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timestamp_created")

  override fun toString(): String = "GeneratedJsonAdapter(MedicalInfoRequestBody)"

  override fun fromJson(reader: JsonReader): MedicalInfoRequestBody {
    // Problems are collected and reported together after the whole object was read.
    var errors: Set<String?> = emptySet()
    var member_id: Long? = null
    var type: String? = null
    var value_: String? = null
    var timestamp_created: Long? = null
    var timestamp_edit: Long? = null
    // These flags tell "present but null" apart from "absent", so each required field gets only
    // one message: unexpectedNull here, or missingProperty after the loop, never both.
    var memberIdNull = false
    var typeNull = false
    var valueNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = longAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("member_id", "member_id", reader).message
            memberIdNull = true
          } else {
            member_id = result
          }
        }
        1 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("type", "type", reader).message
            typeNull = true
          } else {
            type = result
          }
        }
        2 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("value_", "value", reader).message
            valueNull = true
          } else {
            value_ = result
          }
        }
        // A null or absent timestamp just stays null and adds no error, because the matching
        // constructor parameters are nullable.
        3 -> timestamp_created = nullableLongAdapter.fromJson(reader)
        4 -> timestamp_edit = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading {"type":"a","value":"b"} never sets member_id and leaves memberIdNull
    // false, so a missing-property message is added and the exception below is thrown.
    if (!memberIdNull && member_id == null) {
      errors = errors + Util.missingProperty("member_id", "member_id", reader).message
    }
    if (!typeNull && type == null) {
      errors = errors + Util.missingProperty("type", "type", reader).message
    }
    if (!valueNull && value_ == null) {
      errors = errors + Util.missingProperty("value_", "value", reader).message
    }
    // errors is a Set, so identical messages collapse, and the remaining ones are joined with
    // newlines into a single exception.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The !! cannot fail here, because any null or absent required field already added an error
    // and caused the throw above.
    return MedicalInfoRequestBody(
        member_id = member_id!!,
        type = type!!,
        value = value_!!,
        timestamp_created = timestamp_created,
        timestamp_edit = timestamp_edit
    )
  }

  /**
   * A null body is not written as JSON null; callers that need nullable output must wrap the
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: MedicalInfoRequestBody?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("member_id")
    longAdapter.toJson(writer, value_.member_id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("timestamp_created")
    nullableLongAdapter.toJson(writer, value_.timestamp_created)
    writer.name("timestamp_edit")
    nullableLongAdapter.toJson(writer, value_.timestamp_edit)
    writer.endObject()
  }
}
