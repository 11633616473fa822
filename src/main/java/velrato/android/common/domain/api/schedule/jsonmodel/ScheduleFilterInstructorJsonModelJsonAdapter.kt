/*
 * Converts ScheduleFilterInstructorJsonModel to and from JSON, with member_id and name required
 * and picture optional. fromJson tracks explicit nulls for the required keys, so a missing key and
 * a null key give distinct errors. It uses mask0 only to note whether picture appeared. It throws
 * every collected error at once before choosing which constructor to call, and toJson always
 * writes all three keys.
 */
package velrato.android.common.domain.api.schedule.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kotlin.KotlinNullPointerException

@Suppress("RemoveCurlyBracesFromTemplate")
class ScheduleFilterInstructorJsonModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScheduleFilterInstructorJsonModel>() {
  /**
   * The indices 0, 1 and 2 that selectName returns follow this key order and must match the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("member_id", "name",
      "picture")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      setOf(), "member_id")

  /**
   * Shared by name and picture.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "name")

  override fun fromJson(reader: JsonReader): ScheduleFilterInstructorJsonModel? {
    // Errors are collected and reported together once the whole object has been read.
    var errors: Set<String?> = emptySet()
    reader.beginObject()
    var member_id: Long? = null
    var name: String? = null
    var picture: String? = null
    // These flags stop an explicit null from also being reported as a missing property below.
    var memberIdSetToNull = false
    var nameSetToNull = false
    // A value of -1 means picture is absent. It becomes 0xfffffffb, with bit 2 cleared, once
    // picture is seen.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("member_id", "member_id", reader).message
            memberIdSetToNull = true
          } else {
            member_id = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("name", "name", reader).message
            nameSetToNull = true
          } else {
            name = value
          }
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("picture", "picture", reader).message
          } else {
            picture = value
          }
          // Set even for a null picture, which does no harm because that null has already added an
          // error that is thrown below.
          mask0 = 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    if (member_id == null && !memberIdSetToNull) {
      errors = errors + Util.missingProperty("member_id", "member_id", reader).message
    }
    if (name == null && !nameSetToNull) {
      errors = errors + Util.missingProperty("name", "name", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Example: {"member_id": 3, "name": "A"} leaves mask0 at -1, so the two-argument constructor
    // runs and picture takes its default. With "picture" present, mask0 matches and the value read
    // is passed. The assertions hold because any null or missing required value has already thrown
    // above.
    if (mask0 == 0xfffffffb.toInt()) {
      return ScheduleFilterInstructorJsonModel(
      member_id!!,
      name!!,
      picture!!
      )
    } else {
      // No picture in the JSON, so the constructor default applies.
      return ScheduleFilterInstructorJsonModel(
      member_id!!,
      name!!
      )
    }
  }


  override fun toJson(writer: JsonWriter, value: ScheduleFilterInstructorJsonModel?) {
    // Rejects null rather than writing a JSON null.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("member_id")
    longAdapter.toJson(writer, value.member_id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("picture")
    stringAdapter.toJson(writer, value.picture)
    writer.endObject()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ScheduleFilterInstructorJsonModel")
      append(')') }
}
