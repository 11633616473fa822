/*
 * Reads and writes the visits response JSON with Moshi, using status and list adapters obtained
 * once at construction. fromJson scans the object, skips unknown keys and reports status problems
 * as one exception. toJson always writes both keys.
 */
package velrato.android.common.domain.api.visits.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import velrato.android.common.domain.api.visits.jsonmodel.ClubMemberVisitsJsonModel
import velrato.android.networking.api.response.PaginationStatusJsonModel

/**
 * Moshi adapter that reads and writes [ClubMemberVisitsGetResponse].
 */
@OptIn(ExperimentalStdlibApi::class)
class ClubMemberVisitsGetResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClubMemberVisitsGetResponse>() {
  /**
   * The key order sets the indexes selectName returns: 0 for "status", 1 for "result", and -1 for
   * any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "result")

  private val paginationStatusJsonModelAdapter: JsonAdapter<PaginationStatusJsonModel> =
      moshi.adapter(PaginationStatusJsonModel::class.java, emptySet(), "status")

  private val nullableListOfNullableEAdapter: JsonAdapter<List<ClubMemberVisitsJsonModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClubMemberVisitsJsonModel::class.java), emptySet(), "result")

  override fun toString(): String = "GeneratedJsonAdapter(ClubMemberVisitsGetResponse)"

  override fun fromJson(reader: JsonReader): ClubMemberVisitsGetResponse {
    var status: PaginationStatusJsonModel? = null
    var result: List<ClubMemberVisitsJsonModel>? = null
    // Tells an explicit JSON null apart from a missing key, so {"status": null} reports only the
    // unexpected-null error and not a missing-property error as well.
    var statusNullValue = false
    // Identical messages collapse in this set, for example from two null status keys. Null entries
    // are then dropped, and any that remain are joined by newlines into one JsonDataException.
    buildSet<String?> {
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            val r = paginationStatusJsonModelAdapter.fromJson(reader)
            if (r == null) {
            val message =
              Util.unexpectedNull("status", "status", reader).message
                statusNullValue = true
              add(message)
            } else {
              status = r
            }
          }
          1 -> {
            // A null or absent result leaves result null, which the model accepts.
            result = nullableListOfNullableEAdapter.fromJson(reader)
          }
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      if (status == null && !statusNullValue) {
        val message = Util.missingProperty("status", "status", reader).message
        add(message)
      }
    }.mapNotNull { it }.let { if (it.isNotEmpty()) throw JsonDataException(it.joinToString("\n")) }
    // Reaching this line means no error was collected for status, and the non-null assertion
    // depends on that.
    return ClubMemberVisitsGetResponse(result = result,
        status = status!!)
  }

  override fun toJson(writer: JsonWriter, value: ClubMemberVisitsGetResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("status")
    paginationStatusJsonModelAdapter.toJson(writer, value.status)
    writer.name("result")
    nullableListOfNullableEAdapter.toJson(writer, value.result)
    writer.endObject()
  }
}
