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
  private val options: JsonReader.Options = JsonReader.Options.a("member_id", "name",
      "picture")

  private val longAdapter: JsonAdapter<Long> = moshi.f(Long::class.javaPrimitiveType,
      setOf(), "member_id")

  private val stringAdapter: JsonAdapter<String> = moshi.f(String::class.java, setOf(),
      "name")

  override fun fromJson(reader: JsonReader): ScheduleFilterInstructorJsonModel? {
    // Errors are collected and reported together once the whole object has been read.
    var errors: Set<String?> = emptySet()
    reader.c()
    var member_id: Long? = null
    var name: String? = null
    var picture: String? = null
    var memberIdSetToNull = false
    var nameSetToNull = false
    var mask0 = -1
    // When a key appears more than once, its last value wins.
    while (reader.g()) {
      when (reader.K(options)) {
        -1 -> {
          reader.O()
          reader.R()
        }
        0 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.y("member_id", "member_id", reader).message
            memberIdSetToNull = true
          } else {
            member_id = value
          }
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.y("name", "name", reader).message
            nameSetToNull = true
          } else {
            name = value
          }
        }
        2 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.y("picture", "picture", reader).message
          } else {
            picture = value
          }
          // Only one field has a default, so the mask is assigned directly instead of clearing a
          // bit; bit 4 stands for picture.
          mask0 = 0xfffffffb.toInt()
        }
      }
    }
    reader.e()
    // member_id and name have no defaults, so each one must be present and non-null.
    if (member_id == null && !memberIdSetToNull) {
      errors = errors + Util.p("member_id", "member_id", reader).message
    }
    if (name == null && !nameSetToNull) {
      errors = errors + Util.p("name", "name", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Equal only when the picture key was present; a null picture has already thrown above.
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
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.o("member_id")
    longAdapter.toJson(writer, value.member_id)
    writer.o("name")
    stringAdapter.toJson(writer, value.name)
    writer.o("picture")
    stringAdapter.toJson(writer, value.picture)
    writer.h()
  }

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("ScheduleFilterInstructorJsonModel")
      append(')') }
}
