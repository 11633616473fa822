/*
 * Reads and writes ClubGoalJsonModel as a JSON object with keys id, name, technical_name, enabled
 * and order. fromJson scans the object key by key and matches each name against an options table
 * by index. It decodes each value with a Long, String or Boolean delegate from Moshi and keeps it
 * in a nullable local. Explicit nulls are collected as messages and thrown as one
 * JsonDataException after endObject; otherwise the non-null locals are copied onto a new model,
 * leaving the model's defaults for absent keys. toJson writes every property back under the same
 * keys in a fixed order.
 */
package velrato.android.common.domain.api.clubgoal.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * ClubGoalJsonModelJsonAdapter: A JsonAdapter that reads and writes an instance of [ClubGoalJsonModel].
 *
 * @param moshi A [Moshi]
 * ```
 */
public class ClubGoalJsonModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClubGoalJsonModel>() {
  public override fun toString(): String = "GeneratedJsonAdapter(ClubGoalJsonModel)"

  /**
   * Index order here must match the when branches 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "technical_name", "enabled", "order")

  /**
   * This delegate is shared by id and order; stringAdapter likewise serves both name and
   * technical_name.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enabled")

  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun fromJson(reader: JsonReader): ClubGoalJsonModel {
    // Because this is a Set, identical messages from a repeated null key collapse to one line.
    var missingProperty: Set<String?> = emptySet()
    reader.beginObject()
    var id: Long? = null
    var name: String? = null
    var technicalName: String? = null
    var enabled: Boolean? = null
    var order: Long? = null
    // If a key repeats with non-null values, the last one read is kept.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            val __id = longAdapter.fromJson(reader)
            if (__id != null) {
                id = __id
            } else {
                val blame = Util.unexpectedNull("id", "id", reader)
                missingProperty += blame.message
            }
        }
        1 -> {
            val __name = stringAdapter.fromJson(reader)
            if (__name != null) {
                name = __name
            } else {
                val blame = Util.unexpectedNull("name", "name", reader)
                missingProperty += blame.message
            }
        }
        2 -> {
            val __technicalName = stringAdapter.fromJson(reader)
            if (__technicalName != null) {
                technicalName = __technicalName
            } else {
                // The message names both the property and the JSON key, here technicalName and
                // technical_name, so a failure points to the wire field.
                val blame = Util.unexpectedNull("technicalName", "technical_name", reader)
                missingProperty += blame.message
            }
        }
        3 -> {
            val __enabled = booleanAdapter.fromJson(reader)
            if (__enabled != null) {
                enabled = __enabled
            } else {
                val blame = Util.unexpectedNull("enabled", "enabled", reader)
                missingProperty += blame.message
            }
        }
        4 -> {
            val __order = longAdapter.fromJson(reader)
            if (__order != null) {
                order = __order
            } else {
                val blame = Util.unexpectedNull("order", "order", reader)
                missingProperty += blame.message
            }
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue discards the whole value, nested or not, which keeps the reader aligned on
            // the next key.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":5,"enabled":null} reads id, records one message for enabled and throws
    // without building a model.
    if (missingProperty.isNotEmpty()) {
        throw JsonDataException(missingProperty.joinToString("\n"))
    }
    // Example: {"name":"x"} yields id 0, name x, an empty technicalName, enabled false and order
    // 0, the last four taken from the class defaults.
    val __result = ClubGoalJsonModel().also {
      if (id != null) {
          it.id = id
      }
      if (name != null) {
          it.name = name
      }
      if (technicalName != null) {
          it.technicalName = technicalName
      }
      if (enabled != null) {
          it.enabled = enabled
      }
      if (order != null) {
          it.order = order
      }
    }
    return __result
  }

  public override fun toJson(writer: JsonWriter, value: ClubGoalJsonModel?) {
    if (value == null) {
      // A null model cannot be written directly; nullSafe() is the way to write JSON null.
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including defaults such as 0 or an empty name, so the output
    // always carries all five keys.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("technical_name")
    stringAdapter.toJson(writer, value.technicalName)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.name("order")
    longAdapter.toJson(writer, value.order)
    writer.endObject()
  }
}
