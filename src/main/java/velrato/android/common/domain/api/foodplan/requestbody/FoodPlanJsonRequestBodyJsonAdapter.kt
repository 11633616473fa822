/*
 * Reads and writes FoodPlanJsonRequestBody as one JSON object with sixteen named members, using
 * Moshi. The constructor gets one shared delegate adapter per value type (String, Double, Int,
 * Long), and the options table turns member names into indexes. fromJson reads each member into a
 * nullable local and records explicit nulls. After the object closes, it checks every member for
 * absence. It then either throws one JsonDataException listing every problem or builds the object.
 * toJson writes all sixteen members back in the same order as the options list.
 */
package velrato.android.common.domain.api.foodplan.requestbody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.KotlinNullPointerException

class FoodPlanJsonRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<FoodPlanJsonRequestBody>() {
  /**
   * selectName returns a member's position in this list, and the when branches in fromJson rely on
   * that position. For example, "calories" is index 2 and lands in branch 2. Reordering the names
   * without reordering the branches would store values in the wrong locals.
   */
  private val options = JsonReader.Options.of("diet_id", "pref_weight", "calories", "protein",
      "fats", "carbs", "daily_need", "start_date", "end_date", "workhours", "workdays", "sleeptime",
      "active_type", "work_type", "timestamp_created", "timestamp_edit")

  /**
   * The last argument is the property name Moshi uses for this adapter. The one String adapter is
   * used only for diet_id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "diet_id")

  /**
   * The Double adapter is used only for pref_weight.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(),
      "pref_weight")

  /**
   * This single Int adapter is shared by ten members: calories, protein, fats, carbs, daily_need,
   * workhours, workdays, sleeptime, active_type and work_type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "calories")

  /**
   * This single Long adapter is shared by four members: start_date, end_date, timestamp_created
   * and timestamp_edit.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "start_date")

  /**
   * Parsing has two phases. First it consumes the whole object, filling locals. Then it checks the
   * locals, so a bad member does not stop the rest of the object from being read.
   */
  override fun fromJson(reader: JsonReader): FoodPlanJsonRequestBody {
    // All problems are collected first and reported together.
    var errors: Set<String?> = emptySet()
    // Each local stays null until its member is read. If a name appears twice, the later value
    // overwrites the earlier one. Because errors is a Set, an identical message added twice is
    // kept only once.
    var diet_id: String? = null
    var pref_weight: Double? = null
    var calories: Int? = null
    var protein: Int? = null
    var fats: Int? = null
    var carbs: Int? = null
    var daily_need: Int? = null
    var start_date: Long? = null
    var end_date: Long? = null
    var workhours: Int? = null
    var workdays: Int? = null
    var sleeptime: Int? = null
    var activeType: Int? = null
    var work_type: Int? = null
    var timestampCreated: Long? = null
    var timestampEdit: Long? = null
    // Set when an explicit null was read, so it is not also reported as missing.
    var diet_idNull = false
    var pref_weightNull = false
    var caloriesNull = false
    var proteinNull = false
    var fatsNull = false
    var carbsNull = false
    var daily_needNull = false
    var start_dateNull = false
    var end_dateNull = false
    var workhoursNull = false
    var workdaysNull = false
    var sleeptimeNull = false
    var activeTypeNull = false
    var work_typeNull = false
    var timestampCreatedNull = false
    var timestampEditNull = false
    // The reader must be positioned at the start of an object; otherwise Moshi's beginObject
    // throws before any member is read.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the member's index in options, or -1 for a name that is not in the list.
      when (reader.selectName(options)) {
        0 -> {
          // On null, the message is recorded and the flag is set, but diet_id keeps whatever it
          // held before. The loop then carries on with the next member instead of stopping.
          val value = stringAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("diet_id", "diet_id", reader).message
            diet_idNull = true
          } else {
            diet_id = value
          }
        }
        1 -> {
          // The same null handling applies to each branch below; only the adapter and the target
          // local change.
          val value = doubleAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("pref_weight", "pref_weight", reader).message
            pref_weightNull = true
          } else {
            pref_weight = value
          }
        }
        2 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("calories", "calories", reader).message
            caloriesNull = true
          } else {
            calories = value
          }
        }
        3 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("protein", "protein", reader).message
            proteinNull = true
          } else {
            protein = value
          }
        }
        4 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("fats", "fats", reader).message
            fatsNull = true
          } else {
            fats = value
          }
        }
        5 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("carbs", "carbs", reader).message
            carbsNull = true
          } else {
            carbs = value
          }
        }
        6 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("daily_need", "daily_need", reader).message
            daily_needNull = true
          } else {
            daily_need = value
          }
        }
        7 -> {
          // start_date and end_date go through the Long adapter, so they are read as whole
          // numbers.
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("start_date", "start_date", reader).message
            start_dateNull = true
          } else {
            start_date = value
          }
        }
        8 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("end_date", "end_date", reader).message
            end_dateNull = true
          } else {
            end_date = value
          }
        }
        9 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("workhours", "workhours", reader).message
            workhoursNull = true
          } else {
            workhours = value
          }
        }
        10 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("workdays", "workdays", reader).message
            workdaysNull = true
          } else {
            workdays = value
          }
        }
        11 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("sleeptime", "sleeptime", reader).message
            sleeptimeNull = true
          } else {
            sleeptime = value
          }
        }
        12 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("active_type", "active_type", reader).message
            activeTypeNull = true
          } else {
            activeType = value
          }
        }
        13 -> {
          val value = intAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("work_type", "work_type", reader).message
            work_typeNull = true
          } else {
            work_type = value
          }
        }
        14 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("timestamp_created", "timestamp_created",
                reader).message
            timestampCreatedNull = true
          } else {
            timestampCreated = value
          }
        }
        15 -> {
          val value = longAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("timestamp_edit", "timestamp_edit",
                reader).message
            timestampEditNull = true
          } else {
            timestampEdit = value
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has already consumed the unknown name. skipValue then discards its whole
          // value, including a nested array or object, so the next selectName starts at the
          // following member.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace, so the reader is left just after this object for
    // whatever reads next.
    reader.endObject()
    // A member is reported as missing only if it never appeared and was not an explicit null. For
    // example, input {"diet_id":null} gives one unexpected-null message for diet_id and fifteen
    // missing-property messages, one for each other member, with diet_id not reported twice.
    if (!diet_idNull && diet_id == null) {
      errors = errors + Util.missingProperty("diet_id", "diet_id", reader).message
    }
    if (!pref_weightNull && pref_weight == null) {
      errors = errors + Util.missingProperty("pref_weight", "pref_weight", reader).message
    }
    if (!caloriesNull && calories == null) {
      errors = errors + Util.missingProperty("calories", "calories", reader).message
    }
    if (!proteinNull && protein == null) {
      errors = errors + Util.missingProperty("protein", "protein", reader).message
    }
    if (!fatsNull && fats == null) {
      errors = errors + Util.missingProperty("fats", "fats", reader).message
    }
    if (!carbsNull && carbs == null) {
      errors = errors + Util.missingProperty("carbs", "carbs", reader).message
    }
    if (!daily_needNull && daily_need == null) {
      errors = errors + Util.missingProperty("daily_need", "daily_need", reader).message
    }
    if (!start_dateNull && start_date == null) {
      errors = errors + Util.missingProperty("start_date", "start_date", reader).message
    }
    if (!end_dateNull && end_date == null) {
      errors = errors + Util.missingProperty("end_date", "end_date", reader).message
    }
    if (!workhoursNull && workhours == null) {
      errors = errors + Util.missingProperty("workhours", "workhours", reader).message
    }
    if (!workdaysNull && workdays == null) {
      errors = errors + Util.missingProperty("workdays", "workdays", reader).message
    }
    if (!sleeptimeNull && sleeptime == null) {
      errors = errors + Util.missingProperty("sleeptime", "sleeptime", reader).message
    }
    if (!activeTypeNull && activeType == null) {
      errors = errors + Util.missingProperty("active_type", "active_type", reader).message
    }
    if (!work_typeNull && work_type == null) {
      errors = errors + Util.missingProperty("work_type", "work_type", reader).message
    }
    if (!timestampCreatedNull && timestampCreated == null) {
      errors = errors + Util.missingProperty("timestamp_created", "timestamp_created",
          reader).message
    }
    if (!timestampEditNull && timestampEdit == null) {
      errors = errors + Util.missingProperty("timestamp_edit", "timestamp_edit", reader).message
    }
    // All collected messages are joined with newlines, so one exception describes every bad or
    // absent member at once.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Reaching this line means errors is empty. That happens only when every local was assigned a
    // value, so none of the !! assertions can throw here.
    return FoodPlanJsonRequestBody(
        diet_id = diet_id!!,
        pref_weight = pref_weight!!,
        calories = calories!!,
        protein = protein!!,
        fats = fats!!,
        carbs = carbs!!,
        daily_need = daily_need!!,
        start_date = start_date!!,
        end_date = end_date!!,
        workhours = workhours!!,
        workdays = workdays!!,
        sleeptime = sleeptime!!,
        active_type = activeType!!,
        work_type = work_type!!,
        timestamp_created = timestampCreated!!,
        timestamp_edit = timestampEdit!!
    )
  }

  /**
   * Serializes every member unconditionally. Nothing is skipped or renamed on output, so the
   * written names match the names fromJson accepts.
   */
  override fun toJson(writer: JsonWriter, value: FoodPlanJsonRequestBody?) {
    // A null object is rejected rather than written as JSON null. A caller that needs null output
    // must use the wrapper the message names.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Members are written in the same order as the options list, and each uses the same per-type
    // adapter that fromJson reads with.
    writer.beginObject()
    writer.name("diet_id")
    stringAdapter.toJson(writer, value.diet_id)
    writer.name("pref_weight")
    doubleAdapter.toJson(writer, value.pref_weight)
    writer.name("calories")
    intAdapter.toJson(writer, value.calories)
    writer.name("protein")
    intAdapter.toJson(writer, value.protein)
    writer.name("fats")
    intAdapter.toJson(writer, value.fats)
    writer.name("carbs")
    intAdapter.toJson(writer, value.carbs)
    writer.name("daily_need")
    intAdapter.toJson(writer, value.daily_need)
    writer.name("start_date")
    longAdapter.toJson(writer, value.start_date)
    writer.name("end_date")
    longAdapter.toJson(writer, value.end_date)
    writer.name("workhours")
    intAdapter.toJson(writer, value.workhours)
    writer.name("workdays")
    intAdapter.toJson(writer, value.workdays)
    writer.name("sleeptime")
    intAdapter.toJson(writer, value.sleeptime)
    writer.name("active_type")
    intAdapter.toJson(writer, value.active_type)
    writer.name("work_type")
    intAdapter.toJson(writer, value.work_type)
    writer.name("timestamp_created")
    longAdapter.toJson(writer, value.timestamp_created)
    writer.name("timestamp_edit")
    longAdapter.toJson(writer, value.timestamp_edit)
    writer.endObject()
  }

  /**
   * This fixed label identifies the adapter when it is printed, for example in logs or error
   * output.
   */
  override fun toString(): String = "GeneratedJsonAdapter(FoodPlanJsonRequestBody)"
}
