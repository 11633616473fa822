/*
 * Converts ClubMemberDeviceGetResponse to and from JSON, handing the nested status object and
 * device list to adapters taken from the Moshi instance at construction. Reading walks the object
 * key by key and skips unknown keys. After the loop it checks that a non-null status arrived, and
 * otherwise throws one JsonDataException holding every collected message. Writing emits both keys,
 * even when result is null.
 */
package velrato.android.coaching.domain.api.clubmemberdevice.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import velrato.android.coaching.domain.api.clubmemberdevice.jsonmodel.ClubMemberDeviceJsonModel
import velrato.android.networking.api.response.PaginationStatusJsonModel

import kotlin.KotlinNullPointerException

class ClubMemberDeviceGetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClubMemberDeviceGetResponse>() {
  /**
   * The index order here sets the selectName cases: 0 is status and 1 is result.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "result")
  private val statusAdapter: JsonAdapter<PaginationStatusJsonModel> = moshi.adapter(PaginationStatusJsonModel::class.java,
      emptySet(), "status")
  private val resultAdapter: JsonAdapter<List<ClubMemberDeviceJsonModel>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      ClubMemberDeviceJsonModel::class.java), emptySet(), "result")

  override fun toString(): String = "GeneratedJsonAdapter(ClubMemberDeviceGetResponse)"

  override fun fromJson(reader: JsonReader): ClubMemberDeviceGetResponse {
    // Errors are collected and reported together after the whole object was read
    var errors: Set<String?> = emptySet()
    var status: PaginationStatusJsonModel? = null
    // Marks an explicit JSON null, so the missing-property check below does not add a second error
    // for the same key.
    var statusSetToNull = false
    var result: List<ClubMemberDeviceJsonModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options give -1 and are skipped along with their value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val value = statusAdapter.fromJson(reader)
          if (value == null) {
            errors = errors + Util.unexpectedNull("status", "status", reader).message
            statusSetToNull = true
          } else status = value
        }
        // There is no null check, so a missing or null result stays null.
        1 -> result = resultAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    if (status == null && !statusSetToNull) {
      errors = errors + Util.missingProperty("status", "status", reader).message
    }
    if (errors.size != 0) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // Reaching this point means errors is empty, which only happens once status has been set.
    return ClubMemberDeviceGetResponse(
        status = status!!,
        result = result
    )
  }

  override fun toJson(writer: JsonWriter, value: ClubMemberDeviceGetResponse?) {
    // A null input throws; callers that need to write nulls must use the nullSafe wrapper.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("result")
    resultAdapter.toJson(writer, value.result)
    writer.endObject()
  }
}
