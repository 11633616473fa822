/*
 * Converts MessagePutRequestBody to and from JSON with Moshi; both message and images are
 * required. fromJson matches keys through an options table and skips unknown ones. It keeps
 * separate flags so that an explicit null and a missing key produce different error messages, and
 * it throws all errors together once the object is closed. toJson always writes both keys.
 */
package velrato.android.common.domain.api.message.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import kotlin.KotlinNullPointerException

class MessagePutRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessagePutRequestBody>() {
  /**
   * Index 0 is message and index 1 is images, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "images")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "message")

  private val imagesAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "images")

  override fun fromJson(reader: JsonReader): MessagePutRequestBody? {
    var errors: Set<String?> = emptySet()
    var message: String? = null
    var images: List<String>? = null
    // These flags stop a key that was present but null from also being reported as missing after
    // the loop.
    var messageSetToNull = false
    var imagesSetToNull = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = stringAdapter.fromJson(reader)
          // A null from the delegate is recorded, not thrown, so problems with both fields are
          // reported together.
          if (value == null) {
            errors = errors + Util.unexpectedNull("message", "message", reader).message
            // The error stays recorded even if a later duplicate key supplies a value, so parsing
            // still fails.
            messageSetToNull = true
          } else {
            message = value
          }
        }
        1 -> {
          val value = imagesAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("images", "images", reader).message
            imagesSetToNull = true
          } else {
            images = value
          }
        }
      }
    }
    reader.endObject()
    // A key never seen leaves its value null and its flag false, which gives a missing-property
    // error. For example, {"message":null} yields an unexpected-null error for message and a
    // missing-property error for images, joined by a newline.
    if (!messageSetToNull && message == null) {
      errors = errors + Util.missingProperty("message", "message", reader).message
    }
    if (images == null && !imagesSetToNull) {
      errors = errors + Util.missingProperty("images", "images", reader).message
    }
    // Any error throws here, so the !! casts below only run once both values are non-null.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return MessagePutRequestBody(
        message = message!!,
        images = images!!
    )
  }

  /**
   * Both keys are always written, even when images is empty. A null body must be wrapped with
   * nullSafe() instead of reaching this method.
   */
  override fun toJson(writer: JsonWriter, value: MessagePutRequestBody?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("images")
    imagesAdapter.toJson(writer, value.images)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MessagePutRequestBody)"
}
