/*
 * Converts one JSON object with six fixed keys to a FlexibleScheduleEventInstructorJsonModel and
 * back, using a String adapter from Moshi for five keys and a Long adapter for member_id. fromJson
 * reads keys in any order. It records explicit nulls and absent required keys as messages and
 * throws them together. It then builds the model through the plain constructor, or through a
 * reflected constructor that takes a bitmask when any of avatar, avatar_id, member_id or name was
 * absent. toJson writes all six keys in a fixed order.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FlexibleScheduleEventInstructorJsonModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlexibleScheduleEventInstructorJsonModel>() {
  /**
   * The position of each name here is the index selectName returns and the branch number in
   * fromJson. Reordering the names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar", "avatar_id", "member_id",
      "name", "staff_guid", "color")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "avatar")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "member_id")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("FlexibleScheduleEventInstructorJsonModel").append(')')
  }

  override fun fromJson(reader: JsonReader): FlexibleScheduleEventInstructorJsonModel {
    // All problems are collected and reported together after reading the object.
    var errors: Set<String?> = emptySet()
    var avatar: String? = null
    var avatarId: String? = null
    var memberId: Long = 0L
    var name: String? = null
    var staffGuid: String? = null
    var color: String? = null
    var staffGuidWasNull = false
    var colorWasNull = false
    reader.beginObject()
    // Bit i set means parameter i was never seen, with bits 0 to 3 standing for avatar, avatar_id,
    // member_id and name. Starting at -1 sets every bit, and each of the first four branches
    // clears its own bit even when the value was null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("avatar", "avatar", reader).message
          } else {
            avatar = value
          }
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("avatar_id", "avatar_id", reader).message
          } else {
            avatarId = value
          }
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("member_id", "member_id", reader).message
          } else {
            memberId = value
          }
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("name", "name", reader).message
          } else {
            name = value
          }
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("staff_guid", "staff_guid", reader).message
            // Marks the key as seen, so the missing-property check after the loop does not add a
            // second message for staff_guid.
            staffGuidWasNull = true
          } else {
            staffGuid = value
          }
        }
        5 -> {
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("color", "color", reader).message
            colorWasNull = true
          } else {
            color = value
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
    // staff_guid and color have no mask bit, so their absence is caught here instead. A value that
    // was present but null was already reported inside the loop.
    if (!staffGuidWasNull && staffGuid == null) {
      errors = errors + Util.missingProperty("staff_guid", "staff_guid", reader).message
    }
    if (!colorWasNull && color == null) {
      errors = errors + Util.missingProperty("color", "color", reader).message
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // -16: all four parameters with defaults were present in the JSON
    if (mask0 == -16) {
      return FlexibleScheduleEventInstructorJsonModel(
          avatar = avatar!!,
          avatar_id = avatarId!!,
          member_id = memberId,
          name = name!!,
          staff_guid = staffGuid!!,
          color = color!!
      )
    } else {
      // Following Kotlin's default-argument convention, parameters whose mask bit is still set get
      // their declared defaults, and the value passed for them is ignored. For example, JSON
      // without name clears only bits 0 to 2, giving -8, so bit 3 selects the default for name.
      val localConstructor =
          FlexibleScheduleEventInstructorJsonModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .apply { isAccessible = true }
      return localConstructor.newInstance(
          avatar,
          avatarId,
          memberId,
          name,
          staffGuid,
          color,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FlexibleScheduleEventInstructorJsonModel?) {
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("avatar_id")
    stringAdapter.toJson(writer, value_.avatar_id)
    writer.name("member_id")
    longAdapter.toJson(writer, value_.member_id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("staff_guid")
    stringAdapter.toJson(writer, value_.staff_guid)
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.endObject()
  }
}
