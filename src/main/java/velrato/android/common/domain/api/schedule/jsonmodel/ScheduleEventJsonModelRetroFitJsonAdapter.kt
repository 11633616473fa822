/*
 * Converts between JSON objects and ScheduleEventJsonModelRetroFit for Moshi, reading and writing
 * the thirty snake_case keys in the options table. The constructor gets one delegate adapter per
 * value type from the given Moshi instance and stores it in a field that both directions reuse.
 * fromJson maps each key to its table index and decodes the value into a local slot. It then
 * clears that key's presence bit in a mask and collects null-violation messages. After the object
 * closes it throws those messages, uses the primary constructor when every key appeared, or
 * otherwise uses the defaults constructor by reflection; toJson writes every property back in
 * table order.
 */
package velrato.android.common.domain.api.schedule.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type
import kotlin.KotlinNullPointerException

public class ScheduleEventJsonModelRetroFitJsonAdapter: JsonAdapter<ScheduleEventJsonModelRetroFit> {
  /**
   * Prepared name table for JsonReader.selectName. The position of each name is the branch number
   * in fromJson and the bit number in its mask, so the three must stay in step.
   */
  private val options: JsonReader.Options

  private val stringAdapter: JsonAdapter<String>

  /**
   * One Int adapter serves every non-null integer property, from activity_id through
   * cancel_before_duration.
   */
  private val intAdapter: JsonAdapter<Int>

  /**
   * Boxed-Int adapter used only for bookable_before_duration, the single integer property that may
   * hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?>

  private val nullableStringAdapter: JsonAdapter<String?>

  private val booleanAdapter: JsonAdapter<Boolean>

  /**
   * Handles the instructors list. A JSON null here is reported as an error by fromJson rather than
   * stored.
   */
  private val listOfNullableEAdapter: JsonAdapter<List<ScheduleEventInstructorJsonModel>>

  /**
   * Decodes external_link as a nested object through the Moshi adapter for
   * ScheduleEventLinkJsonModelRetroFit; a JSON null yields a null property.
   */
  private val nullableScheduleEventLinkJsonModelRetroFitAdapter: JsonAdapter<ScheduleEventLinkJsonModelRetroFit?>

  public constructor(moshi: Moshi) {
    // Appending a key here needs a matching when branch with the next bit, a new constructor
    // argument, and a matching write in toJson. Otherwise indices and mask bits drift out of step.
    val options = JsonReader.Options.of("event_id", "activity_id", "schedule_id", "event_start",
        "event_end", "attendees", "max_attendees", "joined", "joinable", "deleted",
        "bookable_from_timestamp", "bookable_before_duration", "class_location", "location",
        "description", "enough_credits", "hide_participants_amount", "instructor_id",
        "instructor_member_id", "is_full", "is_instructor_pic", "service_cost", "service_name",
        "is_too_late", "can_join_waiting_list", "hide_from_client_view", "cancel_before_duration",
        "is_refundable", "instructors", "external_link")
    this.options = options
    val emptySet = emptySet<Annotation>()
    // The trailing name is only the first field that uses this adapter. The same instance is
    // shared by every String-typed property that must not be null.
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet, "event_id")
    this.stringAdapter = stringAdapter
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet, "activity_id")
    this.intAdapter = intAdapter
    // javaObjectType asks for java.lang.Integer rather than primitive int, so the adapter's Kotlin
    // type can be Int? for the one nullable integer key.
    val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet,
        "bookable_before_duration")
    this.nullableIntAdapter = nullableIntAdapter
    // Same Java class as stringAdapter. The nullable and non-null split exists only in the Kotlin
    // type, and fromJson enforces non-null by checking each decoded value itself.
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet,
        "class_location")
    this.nullableStringAdapter = nullableStringAdapter
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet,
        "enough_credits")
    this.booleanAdapter = booleanAdapter
    // Builds the runtime type List<ScheduleEventInstructorJsonModel>, since a Kotlin class literal
    // alone would lose the element type needed to pick the element adapter.
    val typeOfList = Types.newParameterizedType(List::class.java,
        ScheduleEventInstructorJsonModel::class.java)
    val listOfNullableEAdapter: JsonAdapter<List<ScheduleEventInstructorJsonModel>> =
        moshi.adapter(typeOfList, emptySet, "instructors")
    this.listOfNullableEAdapter = listOfNullableEAdapter
    val nullableScheduleEventLinkJsonModelRetroFitAdapter:
        JsonAdapter<ScheduleEventLinkJsonModelRetroFit?> = moshi.adapter(
        ScheduleEventLinkJsonModelRetroFit::class.java, emptySet, "external_link")
    this.nullableScheduleEventLinkJsonModelRetroFitAdapter =
        nullableScheduleEventLinkJsonModelRetroFitAdapter
  }

  /**
   * Returns a fixed label naming the target type; 51 is only the initial buffer capacity.
   */
  @SuppressWarnings("unused")
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ScheduleEventJsonModelRetroFit").append(')')
  }

  /**
   * Reads exactly one JSON object. Keys may come in any order, and unknown keys are consumed and
   * ignored. A repeated key overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): ScheduleEventJsonModelRetroFit {
    // Null values for non-null fields are collected and reported together after reading.
    var errors: Set<String?> = emptySet()
    // Stays null until event_id is decoded; the later cast relies on the error check having run
    // first.
    var result0: String? = null
    // Primitive slots start at 0 or false only as placeholders. When a key is absent, its
    // placeholder is passed together with a set mask bit, so the defaults constructor ignores it.
    var result1 = 0
    var result2 = 0
    var result3 = 0
    var result4 = 0
    var result5 = 0
    var result6 = 0
    var result7 = 0
    var result8 = 0
    var result9 = 0
    var result10 = 0
    var result11: Int? = null
    var result12: String? = null
    var result13: String? = null
    var result14: String? = null
    var result15 = false
    var result16 = 0
    var result17 = 0
    var result18 = 0
    var result19 = false
    var result20 = false
    var result21 = 0
    var result22: String? = null
    var result23 = false
    var result24 = false
    var result25 = false
    var result26 = 0
    var result27 = false
    var result28: List<ScheduleEventInstructorJsonModel>? = null
    var result29: ScheduleEventLinkJsonModelRetroFit? = null
    // Starts as all ones (-1). Reading key i clears bit i, so after the loop a set bit among bits
    // 0 to 29 marks an absent key.
    var mask0 = 0.inv()
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not in the table.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the
          // reader lands on the next key.
          reader.skipValue()
        }
        0 -> {
          val value0 = stringAdapter.fromJson(reader)
          // A JSON null for a required property is recorded and reading continues, so one
          // exception can list every such key.
          if (value0 == null) {
            errors = errors + Util.unexpectedNull("event_id", "event_id", reader).message
          } else {
            result0 = value0
          }
          // The bit is cleared even after a null error; that is harmless because the recorded
          // error stops construction before the mask is checked.
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          val value1 = intAdapter.fromJson(reader)
          if (value1 == null) {
            errors = errors + Util.unexpectedNull("activity_id", "activity_id", reader).message
          } else {
            result1 = value1
          }
          mask0 = mask0 and 0x02.inv()
        }
        2 -> {
          val value2 = intAdapter.fromJson(reader)
          if (value2 == null) {
            errors = errors + Util.unexpectedNull("schedule_id", "schedule_id", reader).message
          } else {
            result2 = value2
          }
          mask0 = mask0 and 0x04.inv()
        }
        3 -> {
          val value3 = intAdapter.fromJson(reader)
          if (value3 == null) {
            errors = errors + Util.unexpectedNull("event_start", "event_start", reader).message
          } else {
            result3 = value3
          }
          mask0 = mask0 and 0x08.inv()
        }
        4 -> {
          val value4 = intAdapter.fromJson(reader)
          if (value4 == null) {
            errors = errors + Util.unexpectedNull("event_end", "event_end", reader).message
          } else {
            result4 = value4
          }
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          val value5 = intAdapter.fromJson(reader)
          if (value5 == null) {
            errors = errors + Util.unexpectedNull("attendees", "attendees", reader).message
          } else {
            result5 = value5
          }
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          val value6 = intAdapter.fromJson(reader)
          if (value6 == null) {
            errors = errors + Util.unexpectedNull("max_attendees", "max_attendees", reader).message
          } else {
            result6 = value6
          }
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          val value7 = intAdapter.fromJson(reader)
          if (value7 == null) {
            errors = errors + Util.unexpectedNull("joined", "joined", reader).message
          } else {
            result7 = value7
          }
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          val value8 = intAdapter.fromJson(reader)
          if (value8 == null) {
            errors = errors + Util.unexpectedNull("joinable", "joinable", reader).message
          } else {
            result8 = value8
          }
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          val value9 = intAdapter.fromJson(reader)
          if (value9 == null) {
            errors = errors + Util.unexpectedNull("deleted", "deleted", reader).message
          } else {
            result9 = value9
          }
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          val value10 = intAdapter.fromJson(reader)
          if (value10 == null) {
            errors = errors + Util.unexpectedNull("bookable_from_timestamp",
                "bookable_from_timestamp", reader).message
          } else {
            result10 = value10
          }
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          // Nullable keys accept null directly. An explicit null clears the bit and passes null,
          // while an absent key keeps the bit set and gets the constructor default instead.
          result11 = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          result12 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          result13 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          result14 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          val value15 = booleanAdapter.fromJson(reader)
          if (value15 == null) {
            errors = errors + Util.unexpectedNull("enough_credits", "enough_credits", reader).message
          } else {
            result15 = value15
          }
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          val value16 = intAdapter.fromJson(reader)
          if (value16 == null) {
            errors = errors + Util.unexpectedNull("hide_participants_amount",
                "hide_participants_amount", reader).message
          } else {
            result16 = value16
          }
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          val value17 = intAdapter.fromJson(reader)
          if (value17 == null) {
            errors = errors + Util.unexpectedNull("instructor_id", "instructor_id", reader).message
          } else {
            result17 = value17
          }
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          val value18 = intAdapter.fromJson(reader)
          if (value18 == null) {
            errors = errors + Util.unexpectedNull("instructor_member_id", "instructor_member_id",
                reader).message
          } else {
            result18 = value18
          }
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          val value19 = booleanAdapter.fromJson(reader)
          if (value19 == null) {
            errors = errors + Util.unexpectedNull("is_full", "is_full", reader).message
          } else {
            result19 = value19
          }
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          val value20 = booleanAdapter.fromJson(reader)
          if (value20 == null) {
            errors = errors + Util.unexpectedNull("is_instructor_pic", "is_instructor_pic",
                reader).message
          } else {
            result20 = value20
          }
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          val value21 = intAdapter.fromJson(reader)
          if (value21 == null) {
            errors = errors + Util.unexpectedNull("service_cost", "service_cost", reader).message
          } else {
            result21 = value21
          }
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          // service_name is nullable like the other String? slots, so no error is recorded for a
          // null value.
          result22 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          val value23 = booleanAdapter.fromJson(reader)
          if (value23 == null) {
            errors = errors + Util.unexpectedNull("is_too_late", "is_too_late", reader).message
          } else {
            result23 = value23
          }
          mask0 = mask0 and 0x800000.inv()
        }
        24 -> {
          val value24 = booleanAdapter.fromJson(reader)
          if (value24 == null) {
            errors = errors + Util.unexpectedNull("can_join_waiting_list", "can_join_waiting_list",
                reader).message
          } else {
            result24 = value24
          }
          mask0 = mask0 and 0x1000000.inv()
        }
        25 -> {
          val value25 = booleanAdapter.fromJson(reader)
          if (value25 == null) {
            errors = errors + Util.unexpectedNull("hide_from_client_view", "hide_from_client_view",
                reader).message
          } else {
            result25 = value25
          }
          mask0 = mask0 and 0x2000000.inv()
        }
        26 -> {
          val value26 = intAdapter.fromJson(reader)
          if (value26 == null) {
            errors = errors + Util.unexpectedNull("cancel_before_duration",
                "cancel_before_duration", reader).message
          } else {
            result26 = value26
          }
          mask0 = mask0 and 0x4000000.inv()
        }
        27 -> {
          val value27 = booleanAdapter.fromJson(reader)
          if (value27 == null) {
            errors = errors + Util.unexpectedNull("is_refundable", "is_refundable", reader).message
          } else {
            result27 = value27
          }
          mask0 = mask0 and 0x8000000.inv()
        }
        28 -> {
          // Element decoding is delegated to the list adapter; only a null for the whole list is
          // checked here.
          val value28 = listOfNullableEAdapter.fromJson(reader)
          if (value28 == null) {
            errors = errors + Util.unexpectedNull("instructors", "instructors", reader).message
          } else {
            result28 = value28
          }
          mask0 = mask0 and 0x10000000.inv()
        }
        29 -> {
          // An explicit null external_link is stored as null rather than replaced by the default
          // object.
          result29 = nullableScheduleEventLinkJsonModelRetroFitAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000000.inv()
        }
      }
    }
    // endObject must follow the loop so the reader leaves this object and its caller can continue
    // with the next token.
    reader.endObject()
    // Errors are thrown only after the full object is consumed. Because errors is a Set, identical
    // messages collapse into one line.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // 0xC0000000 means bits 30 and 31 are still set while bits 0 to 29 are cleared, so all thirty
    // keys appeared and the primary constructor is used. If only description (index 14) is
    // missing, mask0 ends as 0xC0004000. That value takes the reflective branch, which passes
    // mask0 as the bitmask selecting default parameters.
    if (mask0 == 0xC0000000.toInt()) {
      return ScheduleEventJsonModelRetroFit(
        event_id = result0 as String,
        activity_id = result1,
        schedule_id = result2,
        event_start = result3,
        event_end = result4,
        attendees = result5,
        max_attendees = result6,
        joined = result7,
        joinable = result8,
        deleted = result9,
        bookable_from_timestamp = result10,
        bookable_before_duration = result11,
        class_location = result12,
        location = result13,
        description = result14,
        enough_credits = result15,
        hide_participants_amount = result16,
        instructor_id = result17,
        instructor_member_id = result18,
        is_full = result19,
        is_instructor_pic = result20,
        service_cost = result21,
        service_name = result22,
        is_too_late = result23,
        can_join_waiting_list = result24,
        hide_from_client_view = result25,
        cancel_before_duration = result26,
        is_refundable = result27,
        instructors = result28 as List<ScheduleEventInstructorJsonModel>,
        external_link = result29
      )
    } else {
      // Missing fields take their declared defaults through the default-arguments constructor.
      return ScheduleEventJsonModelRetroFit::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, List::class.java,
          ScheduleEventLinkJsonModelRetroFit::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).newInstance(
        result0, result1, result2, result3, result4, result5, result6, result7, result8,
          result9, result10, result11, result12, result13, result14,
          result15, result16, result17, result18, result19, result20, result21, result22,
          result23, result24, result25, result26, result27,
          result28, result29, mask0, null)
    }
  }

  /**
   * Writes one object with all thirty keys in the same order as the options table. Output
   * therefore reads back through fromJson's primary-constructor path.
   */
  public override fun toJson(writer: JsonWriter, value_: ScheduleEventJsonModelRetroFit?) {
    // This adapter never writes a top-level JSON null, so a null value is rejected instead of
    // being encoded.
    if (value_ == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_id")
    stringAdapter.toJson(writer, value_.event_id)
    writer.name("activity_id")
    intAdapter.toJson(writer, value_.activity_id)
    writer.name("schedule_id")
    intAdapter.toJson(writer, value_.schedule_id)
    writer.name("event_start")
    intAdapter.toJson(writer, value_.event_start)
    writer.name("event_end")
    intAdapter.toJson(writer, value_.event_end)
    writer.name("attendees")
    intAdapter.toJson(writer, value_.attendees)
    writer.name("max_attendees")
    intAdapter.toJson(writer, value_.max_attendees)
    writer.name("joined")
    intAdapter.toJson(writer, value_.joined)
    writer.name("joinable")
    intAdapter.toJson(writer, value_.joinable)
    writer.name("deleted")
    intAdapter.toJson(writer, value_.deleted)
    writer.name("bookable_from_timestamp")
    intAdapter.toJson(writer, value_.bookable_from_timestamp)
    writer.name("bookable_before_duration")
    // For nullable properties, whether a null appears as a JSON null or the key is dropped depends
    // on the writer's serializeNulls setting.
    nullableIntAdapter.toJson(writer, value_.bookable_before_duration)
    writer.name("class_location")
    nullableStringAdapter.toJson(writer, value_.class_location)
    writer.name("location")
    nullableStringAdapter.toJson(writer, value_.location)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("enough_credits")
    booleanAdapter.toJson(writer, value_.enough_credits)
    writer.name("hide_participants_amount")
    intAdapter.toJson(writer, value_.hide_participants_amount)
    writer.name("instructor_id")
    intAdapter.toJson(writer, value_.instructor_id)
    writer.name("instructor_member_id")
    intAdapter.toJson(writer, value_.instructor_member_id)
    writer.name("is_full")
    booleanAdapter.toJson(writer, value_.is_full)
    writer.name("is_instructor_pic")
    booleanAdapter.toJson(writer, value_.is_instructor_pic)
    writer.name("service_cost")
    intAdapter.toJson(writer, value_.service_cost)
    writer.name("service_name")
    nullableStringAdapter.toJson(writer, value_.service_name)
    writer.name("is_too_late")
    booleanAdapter.toJson(writer, value_.is_too_late)
    writer.name("can_join_waiting_list")
    booleanAdapter.toJson(writer, value_.can_join_waiting_list)
    writer.name("hide_from_client_view")
    booleanAdapter.toJson(writer, value_.hide_from_client_view)
    writer.name("cancel_before_duration")
    intAdapter.toJson(writer, value_.cancel_before_duration)
    writer.name("is_refundable")
    booleanAdapter.toJson(writer, value_.is_refundable)
    writer.name("instructors")
    // Each element is encoded by the element adapter inside the list adapter, so the list keeps
    // its order.
    listOfNullableEAdapter.toJson(writer, value_.instructors)
    writer.name("external_link")
    // A non-null link is written as a nested object by the delegate adapter.
    nullableScheduleEventLinkJsonModelRetroFitAdapter.toJson(writer, value_.external_link)
    // Closes the object begun above; skipping it would leave the writer expecting more names.
    writer.endObject()
  }
}
