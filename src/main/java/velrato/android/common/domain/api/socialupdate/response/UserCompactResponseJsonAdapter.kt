/*
 * Converts UserCompactResponse to and from a JSON object whose only recognised key is result, a
 * list of UserCompactJsonModel. Reading matches names against a one-entry options table, passes
 * the list to an adapter built once from the Moshi instance, and skips every other key together
 * with its value. Writing emits just that one key.
 */
package velrato.android.common.domain.api.socialupdate.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import velrato.android.common.domain.api.usercompact.jsonmodel.UserCompactJsonModel
import kotlin.KotlinNullPointerException

class UserCompactResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserCompactResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val resultAdapter: JsonAdapter<List<UserCompactJsonModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserCompactJsonModel::class.java),
      emptySet(), "result")

  override fun fromJson(reader: JsonReader): UserCompactResponse {
    // Null both when result is missing and when it is JSON null, and the data class accepts either
    // case.
    var result: List<UserCompactJsonModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result = resultAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserCompactResponse(
        result = result
    )
  }

  override fun toJson(writer: JsonWriter, value: UserCompactResponse?) {
    // A null response object is rejected outright, so nullable use needs nullSafe around this
    // adapter.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    resultAdapter.toJson(writer, value.result)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UserCompactResponse)"
}
