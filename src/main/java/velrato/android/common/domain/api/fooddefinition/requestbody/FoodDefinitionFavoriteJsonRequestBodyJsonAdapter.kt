/*
 * Reads and writes FoodDefinitionFavoriteJsonRequestBody as a JSON object with one required
 * boolean key, favorite. fromJson gathers problems into a set of messages instead of failing at
 * the first one, then throws them together as one JsonDataException after the object is closed;
 * toJson always writes the key.
 */
package velrato.android.common.domain.api.fooddefinition.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FoodDefinitionFavoriteJsonRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FoodDefinitionFavoriteJsonRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("favorite")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "favorite")

  override fun fromJson(reader: JsonReader): FoodDefinitionFavoriteJsonRequestBody? {
    // Collects every problem so all of them are reported together after reading.
    var errors: Set<String?> = emptySet()
    var favorite: Boolean? = null
    // Marks that favorite appeared as JSON null, so the missing-property check below adds no
    // second message for the same key.
    var `favorite$isSet` = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val result = booleanAdapter.fromJson(reader)
          if (result == null) {
            errors = errors + Util.unexpectedNull("favorite", "favorite", reader).message
            `favorite$isSet` = true
          } else {
            favorite = result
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
    // This condition holds only when the key never appeared: {} yields one missing-property error,
    // while {"favorite":null} yields one unexpected-null error.
    if (favorite == null && !`favorite$isSet`) {
      errors = errors + Util.missingProperty("favorite", "favorite", reader).message
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // The !! cannot fail, since an empty error set means a non-null value was read;
    // {"favorite":null,"favorite":true} still throws because the first error stays recorded.
    return FoodDefinitionFavoriteJsonRequestBody(
        favorite = favorite!!
    )
  }

  override fun toJson(writer: JsonWriter, value: FoodDefinitionFavoriteJsonRequestBody?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("favorite")
    booleanAdapter.toJson(writer, value.favorite)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(57) {
      append("GeneratedJsonAdapter(").append("FoodDefinitionFavoriteJsonRequestBody").append(')')
    }
  }
}
