package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [com.squareup.moshi.JsonAdapter] for [FlexibleScheduleEventWaitingListJsonModel].
 *
 * GENERATED SOURCE, DO NOT EDIT THIS.
 */
public class FlexibleScheduleEventWaitingListJsonModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<FlexibleScheduleEventWaitingListJsonModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("member_id", "name", "photo",
      "photo_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "member_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): FlexibleScheduleEventWaitingListJsonModel? {
    var errors: Set<String?> = emptySet()
    var _member_id: Long? = null
    var _name: String? = null
    var _photo: String? = null
    var _photo_id: String? = null
    // Set when a required value was present but null, so it is not also reported as missing.
    var member_idNull = false
    var nameNull = false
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
          val result = longAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("member_id", "member_id", reader).message
            member_idNull = true
          } else {
            _member_id = result
          }
        }
        1 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("name", "name", reader).message
            nameNull = true
          } else {
            _name = result
          }
        }
        2 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("photo", "photo", reader).message
          } else {
            _photo = result
          }
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          val result = stringAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("photo_id", "photo_id", reader).message
          } else {
            _photo_id = result
          }
          mask0 = mask0 and 0x8.inv()
        }
      }
    }
    reader.endObject()
    if (!member_idNull && _member_id == null) {
      errors = errors + Util.missingProperty("member_id", "member_id", reader).message
    }
    if (_name == null && !nameNull) {
      errors = errors + Util.missingProperty("name", "name", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    if (mask0 == 0xfffffff3.toInt()) {
      return FlexibleScheduleEventWaitingListJsonModel(_member_id!!, _name!!, _photo!!, _photo_id!!)
    } else {
      return FlexibleScheduleEventWaitingListJsonModel(
          _member_id!!,
          _name!!, _photo ?: "", _photo_id ?: "")
    }
  }

  override fun toJson(writer: JsonWriter, value: FlexibleScheduleEventWaitingListJsonModel?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("member_id")
    longAdapter.toJson(writer, value.member_id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("photo")
    stringAdapter.toJson(writer, value.photo)
    writer.name("photo_id")
    stringAdapter.toJson(writer, value.photo_id)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("FlexibleScheduleEventWaitingListJsonModel")
      append(')')
    }
}
