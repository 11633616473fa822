/*
 * Serializes and parses the assign-coach request body, a JSON object whose only field is
 * coach_member_id. fromJson reads the keys in one pass and ignores unknown ones. It collects null
 * and missing-field messages so that they surface together in one JsonDataException after
 * endObject. toJson writes the id under the same key.
 */
package velrato.android.coaching.domain.api.clubmember.coaches.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClubMemberCoachesAssignRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClubMemberCoachesAssignRequestBody>() {
  /**
   * The only recognised key sits at index 0; unmatched keys yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coach_member_id")

  private val coachMemberIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "coach_member_id")

  override fun fromJson(reader: JsonReader): ClubMemberCoachesAssignRequestBody {
    var coachMemberId: Long? = null
    // Marks an explicit null so it is not also reported as a missing field.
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
            // A later occurrence of the key overwrites an earlier value.
            coachMemberId = value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed before the loop reads the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Check if we have not missed non-null values
    if (coachMemberId == null && !hasNonNullDataException) {
      // Reached only when the key never appeared at all.
      nonNullDataExceptions += Util.missingProperty("coach_member_id", "coach_member_id",
          reader).message!!
    }

    // Check if there was any error when parsing and throw an exception
    if (nonNullDataExceptions.isNotEmpty()) {
      throw JsonDataException(nonNullDataExceptions.joinToString("\n"))
    }

    // The id cannot be null at this point, because any null case threw just above.
    return ClubMemberCoachesAssignRequestBody(coachMemberId!!)
  }

  override fun toJson(writer: JsonWriter, value: ClubMemberCoachesAssignRequestBody?) {
    if (value == null) {
      // Callers needing null output must wrap this adapter with nullSafe().
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coach_member_id")
    coachMemberIdAdapter.toJson(writer, value.coach_member_id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ClubMemberCoachesAssignRequestBody)"
}
