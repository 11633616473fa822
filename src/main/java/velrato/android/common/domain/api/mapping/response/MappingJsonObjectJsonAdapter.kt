/*
 * Reads and writes MappingJsonObject as a JSON object with "type" and "id" keys, using Moshi's
 * String and Long adapters. fromJson accepts the keys in any order and skips unknown ones. It
 * gathers every null or missing field into one JsonDataException, so a bad element reports all its
 * problems at once. toJson always writes type before id.
 */
package velrato.android.common.domain.api.mapping.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MappingJsonObjectJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MappingJsonObject>() {
  /**
   * selectName returns 0 for "type", 1 for "id" and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  public override fun fromJson(reader: JsonReader): MappingJsonObject {
    // Errors are collected and reported together once the whole object has been read.
    var errors: Set<String?> = emptySet()
    var type: String? = null
    var id: Long? = null
    // These flags stop a field that was present but null from also being reported as missing.
    var typeWasNull = false
    var idWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("type", "type", reader).message
            typeWasNull = true
          } else {
            type = value
          }
        }
        1 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("id", "id", reader).message
            idWasNull = true
          } else {
            id = value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (type == null && !typeWasNull) {
      errors = errors + Util.missingProperty("type", "type", reader).message
    }
    // For example, {"type":"x","id":null} yields only an unexpected-null error for id, while
    // {"type":"x"} yields a missing-property error for id.
    if (id == null && !idWasNull) {
      errors = errors + Util.missingProperty("id", "id", reader).message
    }
    if (errors.isNotEmpty()) {
      // If both keys are absent, the message holds two lines, one per missing property.
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Both values are set here, because every null or absent case threw above.
    return MappingJsonObject(
        type = type!!,
        id = id!!
    )
  }

  public override fun toJson(writer: JsonWriter, value: MappingJsonObject?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MappingJsonObject").append(')') }
}
