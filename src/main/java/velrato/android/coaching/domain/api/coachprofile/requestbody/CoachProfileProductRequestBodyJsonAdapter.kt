/*
 * Reads and writes the product JSON object with keys "name" and "price" as
 * CoachProfileProductRequestBody. fromJson walks the keys once through the options table and skips
 * unknown ones. It collects null or missing name errors and throws them together. toJson writes
 * both keys in a fixed order.
 */
package velrato.android.coaching.domain.api.coachprofile.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoachProfileProductRequestBodyJsonAdapter(moshi: Moshi) :
  JsonAdapter<CoachProfileProductRequestBody>() {

  /**
   * The index of each key here is what selectName returns, so the when branches 0 and 1 depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "price")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(
    String::class.java, emptySet(),
    "name"
  )

  /**
   * The object Float type lets this adapter return null, so a JSON null price is accepted.
   */
  private val priceAdapter: JsonAdapter<Float?> = moshi.adapter(
    Float::class.javaObjectType, emptySet(),
    "price"
  )

  override fun toString(): String = "GeneratedJsonAdapter(CoachProfileProductRequestBody)"

  override fun fromJson(reader: JsonReader): CoachProfileProductRequestBody? {
    // Problems are collected first and reported together after the whole object was read
    var errors: Set<String?> = emptySet()
    reader.beginObject()
    var name: String? = null
    var nameWasNull = false
    var price: Float? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = this.nameAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("name", "name", reader).message
            // This flag stops the later missing-name check from adding a second message for the
            // same key; a repeated key overwrites, so {"name":null,"name":"x"} still fails.
            nameWasNull = true
          } else {
            name = value
          }
        }
        1 -> {
          price = this.priceAdapter.fromJson(reader)
        }
      }
    }

    reader.endObject()
    if (name == null && !nameWasNull) {
      errors = errors + Util.missingProperty("name", "name", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }

    // Reached only when no errors were recorded, so name is set here.
    return CoachProfileProductRequestBody(name!!, price)
  }

  override fun toJson(writer: JsonWriter, value: CoachProfileProductRequestBody?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("price")
    priceAdapter.toJson(writer, value.price)
    writer.endObject()
  }
}
