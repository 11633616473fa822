/*
 * Converts ChallengeRankingJsonModel to and from JSON with Moshi. fromJson reads each known key
 * through a type-specific adapter and records problems instead of stopping at the first one. After
 * the object closes, it adds a message for each required field that never appeared, then throws
 * all messages together as one JsonDataException. toJson writes all seven fields in a fixed order.
 */
package velrato.android.common.domain.api.challenge.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChallengeRankingJsonModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChallengeRankingJsonModel>() {
  /**
   * The order here fixes the indexes that selectName returns: 0 for user_displayname through 6 for
   * ranking, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_displayname",
      "user_id",
      "user_avatar",
      "unit",
      "in_progress",
      "dif_since_start",
      "ranking")

  /**
   * This is the only adapter whose result may be null. The last argument is the field name Moshi
   * uses when reporting a failed adapter lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "user_displayname")

  /**
   * The same adapter is reused for ranking, although it is labelled user_id.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "user_id")

  /**
   * The same adapter is shared by user_avatar, unit and dif_since_start.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "user_avatar")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "in_progress")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): ChallengeRankingJsonModel? {
    // Messages are collected rather than thrown at once, so one malformed object reports all of
    // its bad fields together.
    var errors: Set<String?> = emptySet()
    reader.beginObject()
    // Every field starts null. A null after the loop means the key was absent, unless the matching
    // WasNull flag is set.
    var user_displayname: String? = null
    var user_id: Long? = null
    var user_avatar: String? = null
    var unit: String? = null
    var in_progress: Boolean? = null
    var dif_since_start: String? = null
    var ranking: Long? = null
    // Flags for required properties that were present but null, so they are not reported as missing too
    var user_idWasNull = false
    var user_avatarWasNull = false
    var unitWasNull = false
    var in_progressWasNull = false
    var dif_since_startWasNull = false
    var rankingWasNull = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null or an absent key both leave user_displayname null, and no error is
          // recorded.
          user_displayname = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          // If the adapter yields null, an unexpected-null message carrying the reader's current
          // path is added, and parsing continues with the next key.
          val parsed = longAdapter.fromJson(reader)
          if (parsed == null) {
            errors = errors + Util.unexpectedNull("user_id", "user_id", reader).message
            user_idWasNull = true
          } else {
            user_id = parsed
          }
        }
        2 -> {
          val parsed = stringAdapter.fromJson(reader)
          if (parsed == null) {
            errors = errors + Util.unexpectedNull("user_avatar", "user_avatar", reader).message
            user_avatarWasNull = true
          } else {
            user_avatar = parsed
          }
        }
        3 -> {
          val parsed = stringAdapter.fromJson(reader)
          if (parsed == null) {
            errors = errors + Util.unexpectedNull("unit", "unit", reader).message
            unitWasNull = true
          } else {
            unit = parsed
          }
        }
        4 -> {
          val parsed = booleanAdapter.fromJson(reader)
          if (parsed == null) {
            errors = errors + Util.unexpectedNull("in_progress", "in_progress", reader).message
            in_progressWasNull = true
          } else {
            in_progress = parsed
          }
        }
        5 -> {
          val parsed = stringAdapter.fromJson(reader)
          if (parsed == null) {
            errors = errors + Util.unexpectedNull("dif_since_start", "dif_since_start", reader).message
            dif_since_startWasNull = true
          } else {
            dif_since_start = parsed
          }
        }
        6 -> {
          val parsed = longAdapter.fromJson(reader)
          if (parsed == null) {
            errors = errors + Util.unexpectedNull("ranking", "ranking", reader).message
            rankingWasNull = true
          } else {
            ranking = parsed
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The missing-property checks run only after the whole object is read, so a key counts as
    // present wherever it appears.
    reader.endObject()
    // Example: {"user_id": 5} with no other keys yields five missing-property messages, one for
    // each other required field. user_displayname is not checked.
    if (!user_idWasNull and (user_id == null)) {
      errors = errors + Util.missingProperty("user_id", "user_id", reader).message
    }
    if (!user_avatarWasNull and (user_avatar == null)) {
      errors = errors + Util.missingProperty("user_avatar", "user_avatar", reader).message
    }
    if (!unitWasNull and (unit == null)) {
      errors = errors + Util.missingProperty("unit", "unit", reader).message
    }
    if (!in_progressWasNull and (in_progress == null)) {
      errors = errors + Util.missingProperty("in_progress", "in_progress", reader).message
    }
    if (!dif_since_startWasNull and (dif_since_start == null)) {
      errors = errors + Util.missingProperty("dif_since_start", "dif_since_start", reader).message
    }
    if (!rankingWasNull and (ranking == null)) {
      errors = errors + Util.missingProperty("ranking", "ranking", reader).message
    }
    // All messages are joined with newlines into one exception, so no partially filled model is
    // ever returned.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // None of these !! assertions can fail, because any required field still null has already
    // added an error and caused the throw above.
    return ChallengeRankingJsonModel(
        user_displayname = user_displayname,
        user_id = user_id!!,
        user_avatar = user_avatar!!,
        unit = unit!!,
        in_progress = in_progress!!,
        dif_since_start = dif_since_start!!,
        ranking = ranking!!
    )
  }

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun toJson(writer: JsonWriter, value: ChallengeRankingJsonModel?) {
    // A null value needs a nullSafe() wrapper around this adapter.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in the same order as options, and every required field is always written.
    writer.beginObject()
    writer.name("user_displayname")
    // A null display name goes out through the writer's null value. Whether the key then appears
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.user_displayname)
    writer.name("user_id")
    longAdapter.toJson(writer, value.user_id)
    writer.name("user_avatar")
    stringAdapter.toJson(writer, value.user_avatar)
    writer.name("unit")
    stringAdapter.toJson(writer, value.unit)
    writer.name("in_progress")
    booleanAdapter.toJson(writer, value.in_progress)
    writer.name("dif_since_start")
    stringAdapter.toJson(writer, value.dif_since_start)
    writer.name("ranking")
    longAdapter.toJson(writer, value.ranking)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ChallengeRankingJsonModel)"
}
