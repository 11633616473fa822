/*
 * Converts FlexibleScheduleFilterJsonModel to and from JSON, handing each list to the adapter
 * Moshi supplies for its element type. Reading records in a bit mask which of the three keys
 * appeared. It rejects explicit nulls with one combined JsonDataException and fills absent lists
 * with empty ones. Writing always emits all three lists in a fixed order.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FlexibleScheduleFilterJsonModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlexibleScheduleFilterJsonModel>() {
  /**
   * This order fixes the selectName indices: 0 is activities, 1 is categories and 2 is
   * staff_members, which match bits 1, 2 and 4 of mask.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("activities", "categories",
      "staff_members")

  /**
   * Each list element is parsed by whatever adapter this Moshi instance returns for that list
   * type.
   */
  private val activitiesAdapter: JsonAdapter<List<FlexibleScheduleFilterActivityJsonModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FlexibleScheduleFilterActivityJsonModel::class.java), emptySet(), "activities")

  private val categoriesAdapter: JsonAdapter<List<FlexibleScheduleCategoryJsonModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FlexibleScheduleCategoryJsonModel::class.java), emptySet(), "categories")

  private val staffMembersAdapter: JsonAdapter<List<FlexibleScheduleEventInstructorJsonModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FlexibleScheduleEventInstructorJsonModel::class.java), emptySet(), "staff_members")

  override fun fromJson(reader: JsonReader): FlexibleScheduleFilterJsonModel {
    var activities: List<FlexibleScheduleFilterActivityJsonModel>? = null
    var categories: List<FlexibleScheduleCategoryJsonModel>? = null
    var staff_members: List<FlexibleScheduleEventInstructorJsonModel>? = null
    // each cleared bit marks a field that was present in the JSON
    var mask = -1
    val errors = mutableSetOf<String?>()
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val activitiesValue = activitiesAdapter.fromJson(reader)
          if (activitiesValue == null) {
            errors += Util.unexpectedNull("activities", "activities", reader).message
          } else {
            activities = activitiesValue
          }
          // The bit is cleared even when the value was null; that case has already added an error,
          // and fromJson throws before mask is checked.
          mask = mask and 1.inv()
        }
        1 -> {
          val categoriesValue = categoriesAdapter.fromJson(reader)
          if (categoriesValue == null) {
            errors += Util.unexpectedNull("categories", "categories", reader).message
          } else {
            categories = categoriesValue
          }
          mask = mask and 2.inv()
        }
        2 -> {
          val staffMembersValue = staffMembersAdapter.fromJson(reader)
          if (staffMembersValue == null) {
            errors += Util.unexpectedNull("staff_members", "staff_members", reader).message
          } else {
            staff_members = staffMembersValue
          }
          mask = mask and 4.inv()
        }
      }
    }

    reader.endObject()
    // Throwing here keeps a null list from ever reaching the model's non-null parameters.
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Clearing bits 1, 2 and 4 from -1 gives -2, then -4, then -8, so -8 means all three keys were
    // read. Nulls threw above, so the !! casts hold. With only activities present, mask is -2 and
    // the default branch runs.
    return if (mask == -8) {
      FlexibleScheduleFilterJsonModel(activities!!, categories!!, staff_members!!)
    } else {
      // fields missing from the JSON fall back to the model's defaults
      FlexibleScheduleFilterJsonModel(
          activities ?: emptyList(),
          categories ?: emptyList(),
          staff_members ?: emptyList()
      )
    }
  }

  /**
   * Lists are written even when empty, so the output always carries all three keys and does not
   * depend on defaults.
   */
  override fun toJson(writer: JsonWriter, value: FlexibleScheduleFilterJsonModel?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activities")
    activitiesAdapter.toJson(writer, value.activities)
    writer.name("categories")
    categoriesAdapter.toJson(writer, value.categories)
    writer.name("staff_members")
    staffMembersAdapter.toJson(writer, value.staff_members)
    writer.endObject()
  }

  public override fun toString(): String {
    val builder = StringBuilder(47)
    builder.append("GeneratedJsonAdapter(").append("FlexibleScheduleFilterJsonModel").append(')')
    return builder.toString()
  }
}
