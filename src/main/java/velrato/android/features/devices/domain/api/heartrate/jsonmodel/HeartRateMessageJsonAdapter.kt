/*
 * Converts HeartRateMessage to and from JSON with Moshi. fromJson reads the object key by key and
 * matches each name against the options table by index. For each required field it records whether
 * a value or an explicit null arrived. After the object ends, missing required keys are added to
 * the error set, and all errors are thrown as one JsonDataException. Optional keys fall back to
 * the data class defaults, and toJson writes all seven keys in declaration order.
 */
package velrato.android.features.devices.domain.api.heartrate.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

/**
 * Moshi JsonAdapter for HeartRateMessage.
 */
class HeartRateMessageJsonAdapter(moshi: Moshi) : JsonAdapter<HeartRateMessage>() {
  /**
   * Key order fixes the indices selectName returns, from 0 for action to 6 for fitpoints; the when
   * branches depend on it, so adding or moving a key means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "heart_rate", "club_id", "zone_id", "user_id",
      "max_heart_rate_percentage", "fitpoints")
  private val actionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")
  /**
   * Looked up under the heart_rate name, but it serves all five Int fields in both directions.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "heart_rate")
  private val zoneIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "zone_id")

  override fun fromJson(reader: JsonReader): HeartRateMessage? {
    var errors: Set<String?> = emptySet()
    var action: String? = null
    var actionSet = false
    var heart_rate: Int? = null
    var heartRateWasNull = false
    var club_id: Int? = null
    var clubIdWasNull = false
    var zone_id: String? = null
    var zoneIdWasNull = false
    var user_id: Int? = null
    var userIdWasNull = false
    var max_heart_rate_percentage: Int? = null
    var maxHeartRatePercentageWasNull = false
    // Starts at the data class default, so an absent fitpoints key leaves 0 and needs no
    // missing-property check later.
    var fitpoints: Int = 0

    reader.beginObject()
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Unknown keys are consumed along with their values, so extra fields in the payload are
          // ignored.
          reader.skipValue()
        }
        0 -> {
          // An explicit null is kept; the default only applies when the key is absent.
          action = actionAdapter.fromJson(reader)
          actionSet = true
        }
        1 -> {
          // A JSON null adds an error and sets the flag that suppresses the later missing-property
          // error; a non-integer value makes the Int adapter throw immediately.
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("heart_rate", "heart_rate", reader).message
            heartRateWasNull = true
          } else {
            heart_rate = value
          }
        }
        2 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("club_id", "club_id", reader).message
            clubIdWasNull = true
          } else {
            club_id = value
          }
        }
        3 -> {
          // zone_id is read as a string, unlike the integer ids around it.
          val value = zoneIdAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("zone_id", "zone_id", reader).message
            zoneIdWasNull = true
          } else {
            zone_id = value
          }
        }
        4 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("user_id", "user_id", reader).message
            userIdWasNull = true
          } else {
            user_id = value
          }
        }
        5 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("max_heart_rate_percentage", "max_heart_rate_percentage", reader).message
            maxHeartRatePercentageWasNull = true
          } else {
            max_heart_rate_percentage = value
          }
        }
        6 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            // A null fitpoints is still an error even though the key is optional; no flag is kept
            // because an absent key is not an error.
            errors = errors + Util.unexpectedNull("fitpoints", "fitpoints", reader).message
          } else {
            fitpoints = value
          }
        }
      }
    }
    reader.endObject()

    // Worked example: {"heart_rate": null, "club_id": 5, "zone_id": "a"} ends with three messages:
    // an unexpected null for heart_rate, and missing-property errors for user_id and
    // max_heart_rate_percentage.
    if (heart_rate == null && !heartRateWasNull) {
      errors = errors + Util.missingProperty("heart_rate", "heart_rate", reader).message
    }
    if (club_id == null && !clubIdWasNull) {
      errors = errors + Util.missingProperty("club_id", "club_id", reader).message
    }
    if (zone_id == null && !zoneIdWasNull) {
      errors = errors + Util.missingProperty("zone_id", "zone_id", reader).message
    }
    if (user_id == null && !userIdWasNull) {
      errors = errors + Util.missingProperty("user_id", "user_id", reader).message
    }
    if (max_heart_rate_percentage == null && !maxHeartRatePercentageWasNull) {
      errors = errors + Util.missingProperty("max_heart_rate_percentage", "max_heart_rate_percentage", reader).message
    }
    // All messages are joined with newlines into a single exception, so the caller sees every bad
    // field at once; because errors is a Set, identical messages collapse into one.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }

    // Example: no action key gives send_heart_rate, {"action": null} gives null, and {"action":
    // "x"} gives x; each non-null assertion below cannot fail once errors is empty.
    return HeartRateMessage(
        action = if (actionSet) action else "send_heart_rate",
        heart_rate = heart_rate!!,
        club_id= club_id!!,
        zone_id = zone_id!!,
        user_id = user_id!!,
        max_heart_rate_percentage = max_heart_rate_percentage!!,
        fitpoints = fitpoints,
    )
  }

  override fun toJson(writer: JsonWriter, value: HeartRateMessage?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    actionAdapter.toJson(writer, value.action)
    writer.name("heart_rate")
    intAdapter.toJson(writer, value.heart_rate)
    writer.name("club_id")
    intAdapter.toJson(writer, value.club_id)
    writer.name("zone_id")
    zoneIdAdapter.toJson(writer, value.zone_id)
    writer.name("user_id")
    intAdapter.toJson(writer, value.user_id)
    writer.name("max_heart_rate_percentage")
    intAdapter.toJson(writer, value.max_heart_rate_percentage)
    // The defaulted fitpoints is written as well, so a value of 0 goes out explicitly rather than
    // being left off.
    writer.name("fitpoints")
    intAdapter.toJson(writer, value.fitpoints)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(HeartRateMessage)"
}
