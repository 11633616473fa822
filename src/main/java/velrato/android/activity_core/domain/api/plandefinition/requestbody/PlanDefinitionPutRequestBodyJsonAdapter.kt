/*
 * Converts PlanDefinitionPutRequestBody to and from JSON with Moshi. The field adapters are
 * resolved once from the Moshi instance at construction and reused on every call. fromJson reads
 * the object key by key and collects every problem with the four required fields into one set. It
 * then throws all of them together, so the caller sees every problem at once. toJson writes all
 * eleven keys in a fixed order.
 */
package velrato.android.activity_core.domain.api.plandefinition.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import velrato.android.activity_core.domain.model.activity.Activity
import velrato.android.activity_core.domain.model.plandefinition.Privacy
import velrato.android.common.structure.domain.model.activitydefinition.Difficulty
import velrato.android.common.structure.domain.model.plandefinition.Goal
import kotlin.KotlinNullPointerException

class PlanDefinitionPutRequestBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlanDefinitionPutRequestBody>() {
  /**
   * Each name's index in this list is the number selectName returns, so every branch of the when
   * in fromJson depends on this order; inserting or reordering a name shifts all later branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "name",
      "goal",
      "difficulty",
      "privacy",
      "duration",
      "description",
      "equipmentKeys",
      "daysWithActivities",
      "thumbnail",
      "dayNames",
      "clubId")

  /**
   * Shared by name, description and thumbnail, just as stringListAdapter below is shared by
   * equipmentKeys and dayNames.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val goalAdapter: JsonAdapter<Goal> =
      moshi.adapter(Goal::class.java, emptySet(), "goal")

  private val difficultyAdapter: JsonAdapter<Difficulty> =
      moshi.adapter(Difficulty::class.java, emptySet(), "difficulty")

  private val privacyAdapter: JsonAdapter<Privacy> =
      moshi.adapter(Privacy::class.java, emptySet(), "privacy")

  /**
   * Requested as the primitive long type, whereas clubIdAdapter uses the boxed type so that clubId
   * may be null.
   */
  private val durationAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "duration")
  private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "equipmentKeys")

  /**
   * Built as a list of lists of Activity, so the Moshi instance must be able to adapt Activity.
   */
  private val daysWithActivitiesAdapter: JsonAdapter<List<List<Activity>>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java,
          Types.newParameterizedType(List::class.java, Activity::class.java)),
      emptySet(), "daysWithActivities")
  private val clubIdAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "clubId")

  override fun toString(): String = "GeneratedJsonAdapter(PlanDefinitionPutRequestBody)"

  override fun fromJson(reader: JsonReader): PlanDefinitionPutRequestBody {
    var name: String? = null
    var goal: Goal? = null
    var difficulty: Difficulty? = null
    var privacy: Privacy? = null
    var duration: Long? = null
    var description: String? = null
    var equipmentKeys: List<String>? = null
    var daysWithActivities: List<List<Activity>>? = null
    var thumbnail: String? = null
    var dayNames: List<String>? = null
    var clubId: Long? = null
    // A set, so identical messages collapse; after the object is read, all messages are joined
    // with newlines into one exception.
    var errors: Set<String?> = emptySet()

    reader.beginObject()
    // These flags mark a required key that was present with an explicit null, so the
    // missing-property checks below don't report the same field a second time.
    var goalNullSeen = false;
    var difficultyNullSeen = false;
    var privacyNullSeen = false;
    var durationNullSeen = false;
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
        }
        1 -> {
          goal = goalAdapter.fromJson(reader)
          if (goal == null) {
            // Records the null instead of throwing at once, so the loop goes on and later problems
            // are collected too; a later valid goal key does not remove this message.
            errors += Util.unexpectedNull(
                "goal",
                "goal",
                reader).message
            goalNullSeen = true
          }
        }
        2 -> {
          difficulty =
              difficultyAdapter.fromJson(reader)
          if (difficulty == null) {
            errors += Util.unexpectedNull(
                "difficulty",
                "difficulty",
                reader).message
            difficultyNullSeen = true
          }
        }
        3 -> {
          privacy = privacyAdapter.fromJson(reader)
          if (privacy == null) {
            errors += Util.unexpectedNull(
                "privacy",
                "privacy",
                reader).message
            privacyNullSeen = true
          }
        }
        4 -> {
          duration = durationAdapter.fromJson(reader)
          if (duration == null) {
            errors += Util.unexpectedNull(
                "duration",
                "duration",
                reader).message
            durationNullSeen = true
          }
        }
        5 -> {
          description = stringAdapter.fromJson(reader)
        }
        6 -> {
          equipmentKeys = stringListAdapter.fromJson(reader)
        }
        7 -> {
          daysWithActivities = daysWithActivitiesAdapter.fromJson(reader)
        }
        8 -> {
          thumbnail = stringAdapter.fromJson(reader)
        }
        9 -> {
          dayNames = stringListAdapter.fromJson(reader)
        }
        // Optional, so a null or absent clubId is accepted without an error.
        10 -> clubId = clubIdAdapter.fromJson(reader)
      -1 -> {
          // Unknown keys come back as -1 and are skipped together with their values, so extra
          // fields don't make parsing fail.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()


    // Only fields that never appeared get a missing-property error; for example, input {"goal":
    // null} yields a null error for goal plus missing errors for difficulty, privacy and duration,
    // four lines in all.
    if (!goalNullSeen && goal == null) {
      errors += Util.missingProperty(
          "goal",
          "goal",
          reader).message
    }

    if (!difficultyNullSeen && difficulty == null) {
      errors += Util.missingProperty(
          "difficulty",
          "difficulty",
          reader).message
    }

    if (!privacyNullSeen && privacy == null) {
      errors += Util.missingProperty(
          "privacy",
          "privacy",
          reader).message
    }
    if (!durationNullSeen && duration == null) {
      errors += Util.missingProperty(
          "duration",
          "duration",
          reader).message
    }

    // Throws before construction, so the non-null assertions below cannot fail: any required field
    // still null has already added a message.
    if (errors.isNotEmpty()) throw JsonDataException(errors.joinToString("\n"))

    return PlanDefinitionPutRequestBody(
        name = name,
        goal = goal!!,
        difficulty = difficulty!!,
        privacy = privacy!!,
        duration = duration!!,
        description = description,
        equipmentKeys = equipmentKeys,
        daysWithActivities = daysWithActivities,
        thumbnail = thumbnail,
        dayNames = dayNames,
        clubId = clubId
    )
  }

  /**
   * Refuses a null value; callers that need nullable output must wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: PlanDefinitionPutRequestBody?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Writes every property, nullable ones included, in declaration order through the same
    // adapters used for reading.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("goal")
    goalAdapter.toJson(writer, value.goal)
    writer.name("difficulty")
    difficultyAdapter.toJson(writer, value.difficulty)
    writer.name("privacy")
    privacyAdapter.toJson(writer, value.privacy)
    writer.name("duration")
    durationAdapter.toJson(writer, value.duration)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("equipmentKeys")
    stringListAdapter.toJson(writer, value.equipmentKeys)
    writer.name("daysWithActivities")
    daysWithActivitiesAdapter.toJson(writer, value.daysWithActivities)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value.thumbnail)
    writer.name("dayNames")
    stringListAdapter.toJson(writer, value.dayNames)
    writer.name("clubId")
    clubIdAdapter.toJson(writer, value.clubId)
    writer.endObject()
  }
}
