/*
 * Converts StatusMessage to and from JSON with Moshi. fromJson reads the object in one pass and
 * stores each known field in a local. It collects any null or missing required field as a message,
 * then either throws them all as one JsonDataException or builds the message. Only action has a
 * default, so a single mask value records whether it was read. toJson writes all five fields in
 * order.
 */
package velrato.android.features.devices.domain.api.heartrate.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused", "nullness")
class StatusMessageJsonAdapter(moshi : Moshi) : JsonAdapter<StatusMessage>() {
  /**
   * selectName maps "status" to 0 through "zone_id" to 4 in this order, and the when branches in
   * fromJson depend on it.
   */
  private val options : JsonReader.Options = JsonReader.Options.of("status", "action", "user_id",
      "club_id", "zone_id")

  private val stringAdapter : JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  /**
   * Used only for action, the one nullable field.
   */
  private val nullableStringAdapter : JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "action")

  /**
   * Shared by user_id and club_id.
   */
  private val intAdapter : JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "user_id")

  override fun fromJson(reader: JsonReader): StatusMessage? = reader.run {
      var errors : Set<String?> = emptySet()
      var status : String? = null
      var statusWasNull : Boolean = false
      var action : String? = null
      var user_id : Int? = null
      var user_idWasNull : Boolean = false
      var club_id : Int? = null
      var club_idWasNull : Boolean = false
      var zone_id : String? = null
      var zone_idWasNull : Boolean = false
      // Becomes -3 once "action" was read; otherwise its default value is used.
      var mask : Int = -1


      beginObject()
      while (hasNext()) {
        when (selectName(options)) {
          0 -> {
            val value = stringAdapter.fromJson(reader)
            // A null status is recorded and not stored, and its WasNull flag later keeps a
            // missing-property message from being added for the same field.
            if (value == null) {
              errors = errors + Util.unexpectedNull("status", "status", reader).message
              statusWasNull = true
            } else {
              status = value
            }
          }
          1 -> {
            val value = nullableStringAdapter.fromJson(reader)
            action = value
            mask = -3
          }
          2 -> {
            val value = intAdapter.fromJson(reader)
            if (value == null) {
              errors = errors + Util.unexpectedNull("user_id", "user_id", reader).message
              user_idWasNull = true
            } else {
              user_id = value
            }
          }
          3 -> {
            val value = intAdapter.fromJson(reader)
            if (value == null) {
              errors = errors + Util.unexpectedNull("club_id", "club_id", reader).message
              club_idWasNull = true
            } else {
              club_id = value
            }
          }
          4 -> {
            val value = stringAdapter.fromJson(reader)
            if (value == null) {
              errors = errors + Util.unexpectedNull("zone_id", "zone_id", reader).message
              zone_idWasNull = true
            } else {
              zone_id = value
            }
          }
          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
        }
      }
      endObject()

      // Absent required fields are added to the same set only after the whole object has been
      // read.
      if (!statusWasNull && status == null) {
        errors = errors + Util.missingProperty("status", "status", reader).message
      }
      if (!user_idWasNull && user_id == null) {
        errors = errors + Util.missingProperty("user_id", "user_id", reader).message
      }
      if (!club_idWasNull && club_id == null) {
        errors = errors + Util.missingProperty("club_id", "club_id", reader).message
      }
      if (!zone_idWasNull && zone_id == null) {
        errors = errors + Util.missingProperty("zone_id", "zone_id", reader).message
      }
      if (errors.size != 0) {
        throw JsonDataException(errors.joinToString("\n"))
      }

      var result : StatusMessage?
      if (mask != -3) {
        // Taken when action was absent: mask is still -1, so bit 0x2, action's position, is set
        // and "send_status_update" is used. An explicit "action": null instead sets mask to -3,
        // and null is kept.
        result = StatusMessage(
          status!!,
          if ((mask and 0x2) != 0) {  "send_status_update" } else { action },
          user_id!!,
          club_id!!,
          zone_id!!
          )
      } else {
        // The !! operators hold because any missing or null required field has already caused the
        // throw above.
        result = StatusMessage(
            status = status!!,
            action = action,
            user_id = user_id!!,
            club_id = club_id!!,
            zone_id = zone_id!!
        )
      }
      result
  }


  /**
   * Writes the five fields in declaration order; a null action is written or dropped according to
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: StatusMessage?): Unit = value.let { writer.run {
    if (it == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, it.status)
    writer.name("action")
    nullableStringAdapter.toJson(writer, it.action)
    writer.name("user_id")
    intAdapter.toJson(writer, it.user_id)
    writer.name("club_id")
    intAdapter.toJson(writer, it.club_id)
    writer.name("zone_id")
    stringAdapter.toJson(writer, it.zone_id)
    endObject()
  }}

  /**
   * Fixed label naming the model type, for debugging output.
   */
  override fun toString(): String {
    return "GeneratedJsonAdapter(StatusMessage)"}
}
