/*
 * Reads and writes PlanDefinitionJsonModel, which has 24 JSON properties, using Moshi. fromJson
 * scans the object key by key and stores each value in a local variable. It keeps two kinds of
 * bookkeeping: an errors set for the twelve required number properties when missing or null, and a
 * bitmask recording which of the twelve optional properties appeared. Errors are thrown together
 * once the whole object is read; otherwise the mask decides between the plain constructor and
 * Kotlin's defaults constructor, found by reflection. toJson writes all 24 keys in options order
 * through the same shared adapters.
 */
package velrato.android.activity_core.domain.api.plandefinition.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import velrato.android.activity_core.domain.api.activity.jsonmodel.ActivityJsonModel

public class PlanDefinitionJsonModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlanDefinitionJsonModel>() {
  /**
   * A key's position in this list is the index selectName returns and the branch number in
   * fromJson. It also matches the constructor parameter position behind each mask bit, so adding
   * or reordering a key means updating all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "thumb", "goal",
      "user_id", "difficulty", "description", "repeat_nr", "pro", "days_per_week",
      "privacy_setting", "equipment", "equipment_keys", "day_names", "order", "duration",
      "act_days", "day_act_inst_ids", "club_id", "is_custom", "is_public", "is_circuit_training",
      "timestamp_edit", "deleted")

  /**
   * Primitive long adapter used only for id; the optional user_id and club_id go through the
   * nullable longAdapter0 instead.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  /**
   * One nullable string adapter is shared by name, thumb, description and equipment, even though
   * it was looked up under "name".
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Primitive int adapter for all eleven required int properties, goal through deleted. A null
   * from it is recorded as an error, never replaced by a default.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "goal")

  /**
   * Boxed nullable long adapter shared by the optional user_id and club_id.
   */
  private val longAdapter0: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "user_id")

  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "equipment_keys")

  /**
   * Boxed nullable int adapter shared by the optional order and duration.
   */
  private val intAdapter0: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "order")

  /**
   * The nested List<List<ActivityJsonModel>> type is built with Types so Moshi can resolve an
   * adapter for both list levels and the element type.
   */
  private val listOfListOfActivityJsonModelAdapter:
      JsonAdapter<List<List<ActivityJsonModel>>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, ActivityJsonModel::class.java)), emptySet(),
      "act_days")

  /**
   * The inner element type is the boxed Long class, because generic list elements are objects.
   */
  private val listOfListOfLongAdapter: JsonAdapter<List<List<Long>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(List::class.java, Long::class.javaObjectType)), emptySet(),
      "day_act_inst_ids")

  /**
   * Reads one JSON object in any key order. It throws a single JsonDataException listing every
   * missing or null required property. Otherwise it builds the model, leaving absent optional
   * properties to the constructor's default values.
   */
  public override fun fromJson(reader: JsonReader): PlanDefinitionJsonModel {
    // Collected error messages, reported together once the object has been read.
    var errors: Set<String?> = emptySet()
    // Every property is held in a local until the loop ends, because the model can only be built
    // once all keys have been read.
    var id: Long? = null
    var name: String? = null
    var thumb: String? = null
    var goal: Int? = null
    var user_id: Long? = null
    var difficulty: Int? = null
    var description: String? = null
    var repeat_nr: Int? = null
    var pro: Int? = null
    var days_per_week: Int? = null
    var privacy_setting: Int? = null
    var equipment: String? = null
    var equipment_keys: List<String>? = null
    var day_names: List<String>? = null
    var order: Int? = null
    var duration: Int? = null
    var act_days: List<List<ActivityJsonModel>>? = null
    var day_act_inst_ids: List<List<Long>>? = null
    var club_id: Long? = null
    var is_custom: Int? = null
    var is_public: Int? = null
    var is_circuit_training: Int? = null
    var timestamp_edit: Int? = null
    var deleted: Int? = null
    // Each flag records that a required key was present but null. The final presence checks then
    // skip that key, so each bad key produces exactly one error.
    var idNull: Boolean = false
    var goalNull: Boolean = false
    var difficultyNull: Boolean = false
    var repeat_nrNull: Boolean = false
    var proNull: Boolean = false
    var days_per_weekNull: Boolean = false
    var privacy_settingNull: Boolean = false
    var is_customNull: Boolean = false
    var is_publicNull: Boolean = false
    var is_circuit_trainingNull: Boolean = false
    var timestamp_editNull: Boolean = false
    var deletedNull: Boolean = false
    // A cleared bit marks an optional constructor parameter that was present in the JSON.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not listed there.
      when (reader.selectName(options)) {
        0 -> {
          val __id = longAdapter.fromJson(reader)
          if (__id != null) {
            id = __id
          } else {
            idNull = true
            // Reading continues after a null id, so later keys are still checked and their errors
            // join the same set.
            errors = errors + Util.unexpectedNull("id", "id", reader).message
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null overrides the
          // default, while an absent key keeps it.
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          thumb = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          val __goal = intAdapter.fromJson(reader)
          if (__goal != null) {
            goal = __goal
          } else {
            goalNull = true
            errors = errors + Util.unexpectedNull("goal", "goal", reader).message
          }
        }
        4 -> {
          user_id = longAdapter0.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          val __difficulty = intAdapter.fromJson(reader)
          if (__difficulty != null) {
            difficulty = __difficulty
          } else {
            difficultyNull = true
            errors = errors + Util.unexpectedNull("difficulty", "difficulty", reader).message
          }
        }
        6 -> {
          description = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          val _repeat_nr = intAdapter.fromJson(reader)
          if (_repeat_nr != null) {
            repeat_nr = _repeat_nr
          } else {
            repeat_nrNull = true
            errors = errors + Util.unexpectedNull("repeat_nr", "repeat_nr", reader).message
          }
        }
        8 -> {
          val __pro = intAdapter.fromJson(reader)
          if (__pro != null) {
            pro = __pro
          } else {
            proNull = true
            errors = errors + Util.unexpectedNull("pro", "pro", reader).message
          }
        }
        9 -> {
          val _days_per_week = intAdapter.fromJson(reader)
          if (_days_per_week != null) {
            days_per_week = _days_per_week
          } else {
            days_per_weekNull = true
            errors = errors + Util.unexpectedNull("days_per_week", "days_per_week",
                reader).message
          }
        }
        10 -> {
          val _privacy_setting = intAdapter.fromJson(reader)
          if (_privacy_setting != null) {
            privacy_setting = _privacy_setting
          } else {
            privacy_settingNull = true
            errors = errors + Util.unexpectedNull("privacy_setting", "privacy_setting",
                reader).message
          }
        }
        11 -> {
          equipment = stringAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          equipment_keys = listOfStringAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          day_names = listOfStringAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          order = intAdapter0.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
          duration = intAdapter0.fromJson(reader)
          mask = mask and 0xffff7fff.toInt()
        }
        16 -> {
          // Anything the element adapters throw propagates from this call at once, without going
          // through the collected errors set.
          act_days = listOfListOfActivityJsonModelAdapter.fromJson(reader)
          mask = mask and 0xfffeffff.toInt()
        }
        17 -> {
          day_act_inst_ids = listOfListOfLongAdapter.fromJson(reader)
          mask = mask and 0xfffdffff.toInt()
        }
        18 -> {
          club_id = longAdapter0.fromJson(reader)
          mask = mask and 0xfffbffff.toInt()
        }
        19 -> {
          // No range or allowed-value check is applied to any int property; whatever number
          // arrives is stored.
          val _is_custom = intAdapter.fromJson(reader)
          if (_is_custom != null) {
            is_custom = _is_custom
          } else {
            is_customNull = true
            errors = errors + Util.unexpectedNull("is_custom", "is_custom", reader).message
          }
        }
        20 -> {
          val _is_public = intAdapter.fromJson(reader)
          if (_is_public != null) {
            is_public = _is_public
          } else {
            is_publicNull = true
            errors = errors + Util.unexpectedNull("is_public", "is_public", reader).message
          }
        }
        21 -> {
          val _is_circuit_training = intAdapter.fromJson(reader)
          if (_is_circuit_training != null) {
            is_circuit_training = _is_circuit_training
          } else {
            is_circuit_trainingNull = true
            errors = errors + Util.unexpectedNull("is_circuit_training", "is_circuit_training",
                reader).message
          }
        }
        22 -> {
          val _timestamp_edit = intAdapter.fromJson(reader)
          if (_timestamp_edit != null) {
            timestamp_edit = _timestamp_edit
          } else {
            timestamp_editNull = true
            errors = errors + Util.unexpectedNull("timestamp_edit", "timestamp_edit",
                reader).message
          }
        }
        23 -> {
          val __deleted = intAdapter.fromJson(reader)
          if (__deleted != null) {
            deleted = __deleted
          } else {
            deletedNull = true
            errors = errors + Util.unexpectedNull("deleted", "deleted", reader).message
          }
        }
        -1 -> {
          // For an unknown key, both the name and its whole value, however deeply nested, are
          // consumed.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The presence checks below run only after the whole object has been consumed, so the position
    // of a key in the object doesn't matter.
    reader.endObject()
    // A required key counts as missing only if it was neither read with a value nor flagged as
    // null.
    if (!(id != null || idNull)) {
      errors = errors + Util.missingProperty("id", "id", reader).message
    }
    if (!(goal != null || goalNull)) {
      errors = errors + Util.missingProperty("goal", "goal", reader).message
    }
    if (!(difficulty != null || difficultyNull)) {
      errors = errors + Util.missingProperty("difficulty", "difficulty", reader).message
    }
    if (!(repeat_nr != null || repeat_nrNull)) {
      errors = errors + Util.missingProperty("repeat_nr", "repeat_nr", reader).message
    }
    if (!(pro != null || proNull)) {
      errors = errors + Util.missingProperty("pro", "pro", reader).message
    }
    if (!(days_per_week != null || days_per_weekNull)) {
      errors = errors + Util.missingProperty("days_per_week", "days_per_week", reader).message
    }
    if (!(privacy_setting != null || privacy_settingNull)) {
      errors = errors + Util.missingProperty("privacy_setting", "privacy_setting",
          reader).message
    }
    if (!(is_custom != null || is_customNull)) {
      errors = errors + Util.missingProperty("is_custom", "is_custom", reader).message
    }
    if (!(is_public != null || is_publicNull)) {
      errors = errors + Util.missingProperty("is_public", "is_public", reader).message
    }
    if (!(is_circuit_training != null || is_circuit_trainingNull)) {
      errors = errors + Util.missingProperty("is_circuit_training", "is_circuit_training",
          reader).message
    }
    if (!(timestamp_edit != null || timestamp_editNull)) {
      errors = errors + Util.missingProperty("timestamp_edit", "timestamp_edit",
          reader).message
    }
    if (!(deleted != null || deletedNull)) {
      errors = errors + Util.missingProperty("deleted", "deleted", reader).message
    }
    // errors is a Set, so identical messages collapse into one. The rest are joined with newlines
    // into a single exception.
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // -522327 is -1 with the twelve optional bits 1, 2, 4, 6 and 11 through 18 cleared (those bits
    // sum to 522326), so this direct call happens only when every optional key was present.
    // Otherwise the reflective call passes the mask and a null marker, and Kotlin's defaults
    // constructor substitutes a default for each parameter whose bit is still set.
    if (mask == -522327) {
      return PlanDefinitionJsonModel(
          id = id!!,
          name = name,
          thumb = thumb,
          goal = goal!!,
          user_id = user_id,
          difficulty = difficulty!!,
          description = description,
          repeat_nr = repeat_nr!!,
          pro = pro!!,
          days_per_week = days_per_week!!,
          privacy_setting = privacy_setting!!,
          equipment = equipment,
          equipment_keys = equipment_keys,
          day_names = day_names,
          order = order,
          duration = duration,
          act_days = act_days,
          day_act_inst_ids = day_act_inst_ids,
          club_id = club_id,
          is_custom = is_custom!!,
          is_public = is_public!!,
          is_circuit_training = is_circuit_training!!,
          timestamp_edit = timestamp_edit!!,
          deleted = deleted!!
      )
    }
    // Some optional properties were absent: let the synthetic defaults constructor fill them in.
    return PlanDefinitionJsonModel::class.java.getDeclaredConstructor(
        Long::class.javaPrimitiveType, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Long::class.javaObjectType, Int::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
        List::class.java, List::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
        List::class.java, List::class.java, Long::class.javaObjectType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
    ).newInstance(
        id!!,
        name,
        thumb,
        goal!!,
        user_id,
        difficulty!!,
        description,
        repeat_nr!!,
        pro!!,
        days_per_week!!,
        privacy_setting!!,
        equipment,
        equipment_keys,
        day_names,
        order,
        duration,
        act_days,
        day_act_inst_ids,
        club_id,
        is_custom!!,
        is_public!!,
        is_circuit_training!!,
        timestamp_edit!!,
        deleted!!,
        mask,
        null
    )
  }

  /**
   * All 24 properties are written, including nulls handed to the nullable adapters. Whether those
   * null entries appear in the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: PlanDefinitionJsonModel?): Unit {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in the same order as options, so output read back by fromJson hits the
    // branches in sequence.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("thumb")
    stringAdapter.toJson(writer, value.thumb)
    writer.name("goal")
    intAdapter.toJson(writer, value.goal)
    writer.name("user_id")
    longAdapter0.toJson(writer, value.user_id)
    writer.name("difficulty")
    intAdapter.toJson(writer, value.difficulty)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("repeat_nr")
    intAdapter.toJson(writer, value.repeat_nr)
    writer.name("pro")
    intAdapter.toJson(writer, value.pro)
    writer.name("days_per_week")
    intAdapter.toJson(writer, value.days_per_week)
    writer.name("privacy_setting")
    intAdapter.toJson(writer, value.privacy_setting)
    writer.name("equipment")
    stringAdapter.toJson(writer, value.equipment)
    writer.name("equipment_keys")
    listOfStringAdapter.toJson(writer, value.equipment_keys)
    writer.name("day_names")
    listOfStringAdapter.toJson(writer, value.day_names)
    writer.name("order")
    intAdapter0.toJson(writer, value.order)
    writer.name("duration")
    intAdapter0.toJson(writer, value.duration)
    writer.name("act_days")
    listOfListOfActivityJsonModelAdapter.toJson(writer, value.act_days)
    writer.name("day_act_inst_ids")
    listOfListOfLongAdapter.toJson(writer, value.day_act_inst_ids)
    writer.name("club_id")
    longAdapter0.toJson(writer, value.club_id)
    writer.name("is_custom")
    intAdapter.toJson(writer, value.is_custom)
    writer.name("is_public")
    intAdapter.toJson(writer, value.is_public)
    writer.name("is_circuit_training")
    intAdapter.toJson(writer, value.is_circuit_training)
    writer.name("timestamp_edit")
    intAdapter.toJson(writer, value.timestamp_edit)
    writer.name("deleted")
    intAdapter.toJson(writer, value.deleted)
    writer.endObject()
  }

  /**
   * 42 is only the starting capacity of the StringBuilder, not a length limit.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PlanDefinitionJsonModel").append(')')
  }
}
