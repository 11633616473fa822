/*
 * Converts OpenConnectionMessage to and from JSON with Moshi. fromJson reads the object in one
 * pass and stores each known field in a local. It records any null or missing required field as an
 * error message, and it clears mask bits for the four properties that have defaults. It then
 * either throws one JsonDataException listing every problem or builds the message, filling in
 * defaults only for absent fields. toJson writes all ten fields in a fixed order.
 */
package velrato.android.features.devices.domain.api.heartrate.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "unused", "nullness")
class OpenConnectionMessageJsonAdapter(moshi : Moshi) : JsonAdapter<OpenConnectionMessage>() {
  /**
   * The when branches in fromJson depend on this order: selectName returns 0 for "action" through
   * 9 for "content_id", and -1 for any other name.
   */
  private val options : JsonReader.Options = JsonReader.Options.of("action", "connection_type",
      "club_id", "zone_id", "user_id", "user_avatar", "user_first_name", "timestamp_start",
      "content_type", "content_id")

  /**
   * Reads and writes the five nullable string fields, where a JSON null is a legal value that gets
   * stored.
   */
  private val nullableStringAdapter : JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "action")

  /**
   * Shared by club_id, user_id and timestamp_start; a null read through it is reported as an error
   * and not stored.
   */
  private val intAdapter : JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "club_id")

  /**
   * Shared by the two non-null string fields, zone_id and user_first_name.
   */
  private val stringAdapter : JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "zone_id")

  /**
   * Each required field has a value holder and a WasNull flag, so after the loop an explicit JSON
   * null and an absent key produce different messages; errors is a set, so identical messages
   * appear once.
   */
  override fun fromJson(reader: JsonReader): OpenConnectionMessage? = reader.run {
      var errors : Set<String?> = emptySet()
      var action1 : String? = null
      var connection_type : String? = null
      var club_id : Int? = null
      var club_idWasNull : Boolean = false
      var zone_id : String? = null
      var zone_idWasNull : Boolean = false
      var user_id : Int? = null
      var user_idWasNull : Boolean = false
      var user_avatar : String? = null
      var user_first_name : String? = null
      var user_first_nameWasNull : Boolean = false
      var timestamp_start : Int? = null
      var timestamp_startWasNull : Boolean = false
      var content_type : String? = null
      var content_id : String? = null
      // Bits stay set for properties that were absent and take their default value.
      var mask : Int = -1


      beginObject()
      while (hasNext()) {
        when (selectName(options)) {
          0 -> {
            val value = nullableStringAdapter.fromJson(reader)
            action1 = value
            // Clearing bit 0 marks action as present, so an explicit null is kept and not replaced
            // by "open_connection".
            mask = mask and 0x1.inv()
          }
          1 -> {
            val value = nullableStringAdapter.fromJson(reader)
            connection_type = value
            mask = mask and 0x2.inv()
          }
          2 -> {
            val value = intAdapter.fromJson(reader)
            // A null for a required field is recorded and reading goes on, so every problem in the
            // object ends up in one exception.
            if (value == null) {
              errors = errors + Util.unexpectedNull("club_id", "club_id", reader).message
              club_idWasNull = true
            } else {
              club_id = value
            }
          }
          3 -> {
            val value = stringAdapter.fromJson(reader)
            if (value == null) {
              errors = errors + Util.unexpectedNull("zone_id", "zone_id", reader).message
              zone_idWasNull = true
            } else {
              zone_id = value
            }
          }
          4 -> {
            val value = intAdapter.fromJson(reader)
            if (value == null) {
              errors = errors + Util.unexpectedNull("user_id", "user_id", reader).message
              user_idWasNull = true
            } else {
              user_id = value
            }
          }
          // user_avatar has no constructor default and so needs no mask bit; absence and null both
          // leave it null.
          5 -> {
            val value = nullableStringAdapter.fromJson(reader)
            user_avatar = value
          }
          6 -> {
            val value = stringAdapter.fromJson(reader)
            if (value == null) {
              errors = errors + Util.unexpectedNull("user_first_name", "user_first_name", reader).message
              user_first_nameWasNull = true
            } else {
              user_first_name = value
            }
          }
          7 -> {
            val value = intAdapter.fromJson(reader)
            if (value == null) {
              errors = errors + Util.unexpectedNull("timestamp_start", "timestamp_start", reader).message
              timestamp_startWasNull = true
            } else {
              timestamp_start = value
            }
          }
          // Mask bits follow constructor positions: action is 0x1, connection_type 0x2,
          // content_type (ninth) 0x100, content_id (tenth) 0x200.
          8 -> {
            val value = nullableStringAdapter.fromJson(reader)
            content_type = value
            mask = mask and 0x100.inv()
          }
          9 -> {
            val value = nullableStringAdapter.fromJson(reader)
            content_id = value
            mask = mask and 0x200.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
        }
      }
      endObject()

      // The WasNull check stops a field that was present as null from also getting a
      // missing-property message.
      if (!club_idWasNull && club_id == null) {
        errors = errors + Util.missingProperty("club_id", "club_id", reader).message
      }
      if (!zone_idWasNull && zone_id == null) {
        errors = errors + Util.missingProperty("zone_id", "zone_id", reader).message
      }
      if (!user_idWasNull && user_id == null) {
        errors = errors + Util.missingProperty("user_id", "user_id", reader).message
      }
      if (!user_first_nameWasNull && user_first_name == null) {
        errors = errors + Util.missingProperty("user_first_name", "user_first_name", reader).message
      }
      if (!timestamp_startWasNull && timestamp_start == null) {
        errors = errors + Util.missingProperty("timestamp_start", "timestamp_start", reader).message
      }
      // All messages are joined one per line into a single exception, so a caller sees every null
      // or missing field at once.
      if (errors.size != 0) {
        throw JsonDataException(errors.joinToString("\n"))
      }

      var result : OpenConnectionMessage?
      if (mask != -772) {
        // Taken when any defaulted property was absent. -772 is -1 with bits 0x1, 0x2, 0x100 and
        // 0x200 all cleared. If only action is missing, mask is -771 and bit 0x1 stays set, so
        // action becomes "open_connection" while the other three keep their read values. The !!
        // operators rely on the error check above having thrown for any missing required field.
        result = OpenConnectionMessage(
          if ((mask and 0x1) != 0) {  "open_connection" } else { action1 },
          if ((mask and 0x2) != 0) {  "feed" } else { connection_type },
          club_id!!,
          zone_id!!,
          user_id!!,
          user_avatar,
          user_first_name!!,
          timestamp_start!!,
          if ((mask and 0x100) != 0) { null } else { content_type },
          if ((mask and 0x200) != 0) { null } else { content_id }
          )
      } else {
        // All four defaulted properties were present, so every read value, an explicit null
        // included, is passed unchanged.
        result = OpenConnectionMessage(
            action = action1,
            connection_type = connection_type,
            club_id = club_id!!,
            zone_id = zone_id!!,
            user_id = user_id!!,
            user_avatar = user_avatar,
            user_first_name = user_first_name!!,
            timestamp_start = timestamp_start!!,
            content_type = content_type,
            content_id = content_id
        )
      }
      result
  }


  /**
   * Writes every property in declaration order, nullable ones included; a null goes through
   * nullableStringAdapter and is written as null or dropped according to the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: OpenConnectionMessage?): Unit = value.let { writer.run {
    if (it == null) throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    beginObject()
    writer.name("action")
    nullableStringAdapter.toJson(writer, it.action)
    writer.name("connection_type")
    nullableStringAdapter.toJson(writer, it.connection_type)
    writer.name("club_id")
    intAdapter.toJson(writer, it.club_id)
    writer.name("zone_id")
    stringAdapter.toJson(writer, it.zone_id)
    writer.name("user_id")
    intAdapter.toJson(writer, it.user_id)
    writer.name("user_avatar")
    nullableStringAdapter.toJson(writer, it.user_avatar)
    writer.name("user_first_name")
    stringAdapter.toJson(writer, it.user_first_name)
    writer.name("timestamp_start")
    intAdapter.toJson(writer, it.timestamp_start)
    writer.name("content_type")
    nullableStringAdapter.toJson(writer, it.content_type)
    writer.name("content_id")
    nullableStringAdapter.toJson(writer, it.content_id)
    endObject()
  }}

  override fun toString(): String {
    return "GeneratedJsonAdapter(OpenConnectionMessage)"}
}
