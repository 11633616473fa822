/*
 * Converts ScheduleFilterActivityJsonModel to and from a JSON object with a single required
 * activity_id key. fromJson tells an explicit null apart from an absent key so that each gets its
 * own message. It throws all collected errors together before building the model. toJson always
 * writes the key.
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
class ScheduleFilterActivityJsonModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScheduleFilterActivityJsonModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activity_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      setOf(), "activity_id")

  override fun fromJson(reader: JsonReader): ScheduleFilterActivityJsonModel? {
    // Errors are collected and reported together once the whole object has been read.
    var errors: Set<String?> = emptySet()
    reader.beginObject()
    var activity_id: Long? = null
    // Set when the key carried an explicit null, so the missing-property check below does not add
    // a second error for the same field.
    var activityIdSetToNull = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("activity_id", "activity_id", reader).message
            activityIdSetToNull = true
          } else {
            activity_id = value
          }
        }
      }
    }
    reader.endObject()
    // Example: {} yields a missing-property error, while {"activity_id": null} yields only the
    // unexpected-null error from the loop. Either way, the throw below fires.
    if (activity_id == null && !activityIdSetToNull) {
      errors = errors + Util.missingProperty("activity_id", "activity_id", reader).message
    }
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Reaching this line means no errors were collected, so activity_id holds a non-null value and
    // the assertion cannot fail. If the key appears more than once, the last value read is kept.
    return ScheduleFilterActivityJsonModel(
    activity_id!!
    )
  }


  override fun toJson(writer: JsonWriter, value: ScheduleFilterActivityJsonModel?) {
    // Rejects null rather than writing a JSON null.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activity_id")
    longAdapter.toJson(writer, value.activity_id)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ScheduleFilterActivityJsonModel").append(')') }
}
