/*
 * Converts ClubMemberCoachesJsonModel to and from a JSON object with a single coach_member_id
 * number. Reading walks the object's keys once, stores the id and skips every other key. It
 * gathers each problem as a message instead of throwing at once. After the object closes, it adds
 * a missing-key message if needed and throws one JsonDataException joining all the messages.
 * Writing emits just that one key.
 */
package velrato.android.coaching.domain.api.clubmember.coaches.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClubMemberCoachesJsonModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClubMemberCoachesJsonModel>() {
  /**
   * selectName returns index 0 for coach_member_id and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coach_member_id")

  private val coachMemberIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "coach_member_id")

  override fun fromJson(reader: JsonReader): ClubMemberCoachesJsonModel {
    var coachMemberId: Long? = null
    // Set when the key was present but null, so the missing-key check below does not add a second
    // message for the same field.
    var hasNonNullDataException = false
    var nonNullDataExceptions = emptySet<String>()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val value = coachMemberIdAdapter.fromJson(reader)
          if (value == null) {
            hasNonNullDataException = true
            nonNullDataExceptions += Util.unexpectedNull("coach_member_id", "coach_member_id",
                reader).message!!
          } else {
            // If the key repeats, the last non-null value wins.
            coachMemberId = value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Check if we have not missed non-null values
    if (coachMemberId == null && !hasNonNullDataException) {
      nonNullDataExceptions += Util.missingProperty("coach_member_id", "coach_member_id",
          reader).message!!
    }

    // Check if there was any error when parsing and throw an exception
    if (nonNullDataExceptions.isNotEmpty()) {
      // The messages are joined with newlines, and because they are kept in a set, identical
      // messages appear only once.
      throw JsonDataException(nonNullDataExceptions.joinToString("\n"))
    }

    // Non-null here, since every path that leaves the id null has added a message and thrown
    // above.
    return ClubMemberCoachesJsonModel(coachMemberId!!)
  }

  override fun toJson(writer: JsonWriter, value: ClubMemberCoachesJsonModel?) {
    if (value == null) {
      // A null model is refused rather than written as JSON null.
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coach_member_id")
    coachMemberIdAdapter.toJson(writer, value.coach_member_id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ClubMemberCoachesJsonModel)"
}
