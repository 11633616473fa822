/*
 * Reads and writes GroupDetailApiResponse with Moshi, mapping the JSON key "result" to a nested
 * GroupJsonModel that a delegate adapter handles. Parsing consumes one object, overwrites result
 * each time the key appears, and skips any other key together with its value. An absent key leaves
 * result null and raises no error. Writing needs a non-null response and emits exactly one key.
 */
package velrato.android.common.domain.api.group.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import velrato.android.common.domain.api.group.jsonmodel.GroupJsonModel
import kotlin.KotlinNullPointerException

@Suppress("unused")
internal class GroupDetailApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GroupDetailApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  /**
   * Obtained once at construction, so every fromJson and toJson call reuses the same
   * GroupJsonModel adapter.
   */
  private val nullableGroupJsonModelAdapter: JsonAdapter<GroupJsonModel?> =
      moshi.adapter(GroupJsonModel::class.java, emptySet(), "result")

  override fun fromJson(reader: JsonReader): GroupDetailApiResponse? {
    var set = emptySet<String>()
    reader.beginObject()
    var result: GroupJsonModel? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result = nullableGroupJsonModelAdapter.fromJson(reader)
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
    return GroupDetailApiResponse(
        result = result
    )
  }

  override fun toJson(writer: JsonWriter, value: GroupDetailApiResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    nullableGroupJsonModelAdapter.toJson(writer, value.result)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GroupDetailApiResponse)"
}
