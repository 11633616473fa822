/*
 * Converts one activity entry of a schedule filter between JSON and
 * FlexibleScheduleFilterActivityJsonModel. Reading walks the object once, sends each known key to
 * the long or string adapter and skips every other key. It then checks that all four fields were
 * seen before it builds the model. Every problem goes into one set, so a single JsonDataException
 * reports all null and missing fields together. Writing always emits all four keys in a fixed
 * order.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FlexibleScheduleFilterActivityJsonModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlexibleScheduleFilterActivityJsonModel>() {
  /**
   * selectName returns indices in this order, so 0 is activity_id and 3 is color; reordering these
   * names means renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activity_id", "name",
      "category_guid", "color")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "activity_id")

  /**
   * One string adapter serves name, category_guid and color; the name argument only labels it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): FlexibleScheduleFilterActivityJsonModel {
    var activity_id: Long? = null
    var name: String? = null
    var category_guid: String? = null
    var color: String? = null
    // The WasNull flags tell an explicit JSON null apart from an absent key, so a null field is
    // reported once as unexpected and not again as missing.
    var activityIdWasNull = false
    var nameWasNull = false
    var categoryGuidWasNull = false
    var colorWasNull = false
    // Because errors is a set, an identical message added twice appears only once in the thrown
    // exception.
    val errors = mutableSetOf<String?>()
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val activityIdValue = longAdapter.fromJson(reader)
          if (activityIdValue == null) {
            errors += Util.unexpectedNull("activity_id", "activity_id", reader).message
            activityIdWasNull = true
          } else {
            // If the key repeats, the last non-null value wins.
            activity_id = activityIdValue
          }
        }
        1 -> {
          val nameValue = stringAdapter.fromJson(reader)
          if (nameValue == null) {
            errors += Util.unexpectedNull("name", "name", reader).message
            nameWasNull = true
          } else {
            name = nameValue
          }
        }
        2 -> {
          val categoryGuidValue = stringAdapter.fromJson(reader)
          if (categoryGuidValue == null) {
            errors += Util.unexpectedNull("category_guid", "category_guid", reader).message
            categoryGuidWasNull = true
          } else {
            category_guid = categoryGuidValue
          }
        }
        3 -> {
          val colorValue = stringAdapter.fromJson(reader)
          if (colorValue == null) {
            errors += Util.unexpectedNull("color", "color", reader).message
            colorWasNull = true
          } else {
            color = colorValue
          }
        }
      }
    }

    reader.endObject()
    // These checks catch only keys that were never seen. For example, {"activity_id": 5} leaves
    // name, category_guid and color null with their flags false, which adds three missing-property
    // messages.
    if (!(activityIdWasNull || activity_id != null)) {
      errors += Util.missingProperty("activity_id", "activity_id", reader).message
    }

    if (!(nameWasNull || name != null)) {
      errors += Util.missingProperty("name", "name", reader).message
    }

    if (!(categoryGuidWasNull || category_guid != null)) {
      errors += Util.missingProperty("category_guid", "category_guid", reader).message
    }

    if (!(colorWasNull || color != null)) {
      errors += Util.missingProperty("color", "color", reader).message
    }

    // All errors are thrown as one newline-joined message. Otherwise every field was read
    // non-null, so the !! casts cannot fail.
    return if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    } else FlexibleScheduleFilterActivityJsonModel(activity_id!!, name!!, category_guid!!,
        color!!)
  }

  override fun toJson(writer: JsonWriter, value: FlexibleScheduleFilterActivityJsonModel?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activity_id")
    longAdapter.toJson(writer, value.activity_id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("category_guid")
    stringAdapter.toJson(writer, value.category_guid)
    writer.name("color")
    stringAdapter.toJson(writer, value.color)
    writer.endObject()
  }

  public override fun toString(): String {
    val builder = StringBuilder(59)
    builder.append("GeneratedJsonAdapter(").append("FlexibleScheduleFilterActivityJsonModel").append(')')
    return builder.toString()
  }
}
