/*
 * Converts SocialUpdateApiResponse to and from a JSON object whose only recognised key is result,
 * which holds a list of SocialUpdateJsonModel. fromJson matches each name against a one-entry
 * options table and passes the list to an adapter built once from the Moshi instance. It skips any
 * other key together with its value. toJson writes only that one key.
 */
package velrato.android.common.domain.api.socialupdate.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import velrato.android.common.domain.api.socialupdate.jsonmodel.SocialUpdateJsonModel
import kotlin.KotlinNullPointerException

class SocialUpdateApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SocialUpdateApiResponse>() {
  /**
   * selectName returns a name's index in this table, so 0 means result and -1 means any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val nullableListOfSocialUpdateJsonModelAdapter:
      JsonAdapter<List<SocialUpdateJsonModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SocialUpdateJsonModel::class.java), emptySet(), "result")

  override fun fromJson(reader: JsonReader): SocialUpdateApiResponse {
    // Stays null if result is absent or is JSON null, and the response is then built with that
    // null.
    var result: List<SocialUpdateJsonModel>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> result = nullableListOfSocialUpdateJsonModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SocialUpdateApiResponse(
        result = result
    )
  }

  override fun toJson(writer: JsonWriter, value: SocialUpdateApiResponse?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    nullableListOfSocialUpdateJsonModelAdapter.toJson(writer, value.result)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SocialUpdateApiResponse)"
}
