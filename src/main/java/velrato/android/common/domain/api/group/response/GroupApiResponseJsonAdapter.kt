/*
 * Converts between JSON objects and GroupApiResponse with Moshi, reading and writing one "result"
 * key whose value goes to a List<GroupJsonModel> adapter. fromJson walks the object's keys, keeps
 * the last "result" value seen and skips every other key, so an absent key gives a response whose
 * result is null. toJson needs a non-null response and always emits the "result" key.
 */
package velrato.android.common.domain.api.group.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import velrato.android.common.domain.api.group.jsonmodel.GroupJsonModel
import kotlin.KotlinNullPointerException

@Suppress("unused")
internal class GroupApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GroupApiResponse>() {
  /**
   * Option index 0 matches "result"; selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  /**
   * Built once from the Moshi instance, and fromJson and toJson both use it.
   */
  private val nullableListOfNullableEAdapter: JsonAdapter<List<GroupJsonModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GroupJsonModel::class.java),
      emptySet(), "result")

  override fun fromJson(reader: JsonReader): GroupApiResponse? {
    var set = emptySet<String>()
    reader.beginObject()
    var result: List<GroupJsonModel>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result = nullableListOfNullableEAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (set.size > 0) {
      throw JsonDataException(set.joinToString("\n"))
    }
    return GroupApiResponse(
        result = result
    )
  }

  override fun toJson(writer: JsonWriter, value: GroupApiResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    nullableListOfNullableEAdapter.toJson(writer, value.result)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GroupApiResponse)"
}
