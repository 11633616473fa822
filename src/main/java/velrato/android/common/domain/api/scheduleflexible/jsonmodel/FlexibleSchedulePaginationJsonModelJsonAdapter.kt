/*
 * Converts FlexibleSchedulePaginationJsonModel to and from JSON, with one Int adapter shared by
 * both fields. Reading skips unknown keys and records an explicit null and an absent key as
 * different errors. It throws all of them at once as a JsonDataException. Writing always emits
 * total_results and then page.
 */
package velrato.android.common.domain.api.scheduleflexible.jsonmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FlexibleSchedulePaginationJsonModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlexibleSchedulePaginationJsonModel>() {
  /**
   * selectName returns 0 for total_results and 1 for page, matching the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_results", "page")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "total_results")

  override fun fromJson(reader: JsonReader): FlexibleSchedulePaginationJsonModel {
    var total_results: Int? = null
    var page: Int? = null
    // These flags keep a field that was null from being reported again as missing.
    var totalResultsWasNull = false
    var pageWasNull = false
    val errors = mutableSetOf<String?>()
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val totalResultsValue = intAdapter.fromJson(reader)
          if (totalResultsValue == null) {
            errors += Util.unexpectedNull("total_results", "total_results", reader).message
            totalResultsWasNull = true
          } else {
            total_results = totalResultsValue
          }
        }
        1 -> {
          val pageValue = intAdapter.fromJson(reader)
          if (pageValue == null) {
            errors += Util.unexpectedNull("page", "page", reader).message
            pageWasNull = true
          } else {
            page = pageValue
          }
        }
      }
    }

    reader.endObject()
    // For example, {"page": 2} leaves total_results null with its flag false, so a
    // missing-property error is added and the model is not built.
    if (!(totalResultsWasNull || total_results != null)) {
      errors += Util.missingProperty("total_results", "total_results",
          reader).message
    }

    // This is the same rule as the check above, written the other way round: only a page key that
    // was never seen adds a missing-property error.
    if (page == null && !pageWasNull) {
      errors += Util.missingProperty("page", "page", reader).message
    }

    // Any error stops the build, so the !! casts run only once both ints were read non-null.
    return if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    } else FlexibleSchedulePaginationJsonModel(total_results!!,
        page!!)
  }

  override fun toJson(writer: JsonWriter, value: FlexibleSchedulePaginationJsonModel?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_results")
    intAdapter.toJson(writer, value.total_results)
    writer.name("page")
    intAdapter.toJson(writer, value.page)
    writer.endObject()
  }

  public override fun toString(): String {
    val builder = StringBuilder(55)
    builder.append("GeneratedJsonAdapter(").append("FlexibleSchedulePaginationJsonModel").append(
        ')')
    return builder.toString()
  }
}
