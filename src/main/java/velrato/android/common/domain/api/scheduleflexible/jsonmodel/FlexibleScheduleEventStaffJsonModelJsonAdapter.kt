package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [com.squareup.moshi.JsonAdapter] for [FlexibleScheduleEventStaffJsonModel].
 *
 * GENERATED SOURCE, DO NOT EDIT THIS.
 */
public class FlexibleScheduleEventStaffJsonModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<FlexibleScheduleEventStaffJsonModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "member_id",
      "photo_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "member_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "photo_id")

  override fun fromJson(reader: JsonReader): FlexibleScheduleEventStaffJsonModel {
    var errors: Set<String?> = emptySet()
    var _name: String? = null
    var _member_id: Long? = null
    var _photo_id: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          _name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          _member_id = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("photo_id", "photo_id", reader).message
          } else {
            _photo_id = result
          }
          mask0 = mask0 and 0x4.inv()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    if (mask0 == 0xfffffff8.toInt()) {
      return FlexibleScheduleEventStaffJsonModel(
          name = _name,
          member_id = _member_id,
          photo_id = _photo_id!!)
    } else {
      return FlexibleScheduleEventStaffJsonModel(
          _name,
          _member_id,
          _photo_id ?: "")
    }
  }

  override fun toJson(writer: JsonWriter, value: FlexibleScheduleEventStaffJsonModel?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("member_id")
    nullableLongAdapter.toJson(writer, value.member_id)
    writer.name("photo_id")
    stringAdapter.toJson(writer, value.photo_id)
    writer.endObject()
  }

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("FlexibleScheduleEventStaffJsonModel").append(')')
    }
}
