/*
 * Converts MappingGetResponse to and from a JSON object with a single "result" key, and hands each
 * list element to the Moshi adapter resolved for List<MappingJsonObject>. fromJson walks the
 * object's keys and skips unknown ones. If "result" appears more than once, the last non-null
 * value wins. It throws one JsonDataException that lists every problem found. toJson writes the
 * one key back, and a null value must be handled by wrapping the adapter with nullSafe().
 */
package velrato.android.common.domain.api.mapping.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MappingGetResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MappingGetResponse>() {
  /**
   * selectName returns 0 for "result" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val listOfMappingJsonObjectAdapter: JsonAdapter<List<MappingJsonObject>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MappingJsonObject::class.java), emptySet(), "result")

  public override fun fromJson(reader: JsonReader): MappingGetResponse {
    // Errors are collected and reported together once the whole object has been read.
    var errors: Set<String?> = emptySet()
    var result: List<MappingJsonObject>? = null
    // Tells an explicit JSON null apart from an absent key, so only one error is reported for the
    // field.
    var resultWasNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = listOfMappingJsonObjectAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("result", "result", reader).message
            resultWasNull = true
          } else {
            result = value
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
    // For example, {} adds a missing-property error, while {"result":null} adds only the
    // unexpected-null error recorded above.
    if (result == null && !resultWasNull) {
      errors = errors + Util.missingProperty("result", "result", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // result is non-null here, because every null or absent path added an error and threw above.
    return MappingGetResponse(
        result = result!!
    )
  }

  public override fun toJson(writer: JsonWriter, value: MappingGetResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    listOfMappingJsonObjectAdapter.toJson(writer, value.result)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MappingGetResponse").append(')') }
}
