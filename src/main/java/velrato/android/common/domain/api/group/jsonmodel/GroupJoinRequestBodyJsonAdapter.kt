/*
 * Moshi adapter between GroupJoinRequestBody and a one-key JSON object holding "join". fromJson
 * walks the object's names, keeps the integer for "join" and collects a message for each null
 * value. It then builds the body, reports a missing key, or throws all the collected messages
 * together. toJson refuses a null body and writes the single field.
 */
package velrato.android.common.domain.api.group.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GroupJoinRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupJoinRequestBody>() {
  /**
   * selectName returns 0 for "join" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("join")

  /**
   * A JSON null read through this adapter comes back as null, which fromJson records as an error.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "join")

  public override fun fromJson(reader: JsonReader): GroupJoinRequestBody {
    var join: Int? = null
    var hasJoin = false
    var hasError = false
    val _errorBuilder = mutableSetOf<String?>()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
          // If "join" repeats, the last non-null value wins, but any null among them still fails.
          val _objectValue = intAdapter.fromJson(reader)
          if (_objectValue != null) {
            join = _objectValue
          } else {
            hasError = true
            val _message = Util.unexpectedNull("join", "join", reader).message
            _errorBuilder.add(_message)
          }
          // Set even for a null value, so {"join":null} is reported as unexpected null, not as
          // missing.
          hasJoin = true
        }
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping keeps extra keys harmless: {"join":1,"x":2} parses to join=1.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"join":1} gives join=1; {} reaches missingProperty; {"join":null} throws the joined
    // messages.
    if (!hasError) {
      return GroupJoinRequestBody(
          join = if (hasJoin) {
            join as Int
          } else {
            null
          } ?: throw Util.missingProperty("join", "join", reader)
      )
    } else {
      throw JsonDataException(_errorBuilder.joinToString(separator = "\n"))
    }
  }

  public override fun toJson(writer: JsonWriter, value: GroupJoinRequestBody?) {
    if (value == null) {
      // Nullable values need this adapter wrapped with nullSafe().
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("join")
    intAdapter.toJson(writer, value.join)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(GroupJoinRequestBody)"
}
