/*
 * Reads and writes BannerApiResponse JSON with Moshi, where only the "result" key carries data.
 * fromJson walks one JSON object, hands the value under "result" to a list adapter for
 * BannerJsonModel and skips every other key with its value. toJson writes that single field back
 * inside an object.
 */
package velrato.android.common.domain.api.banner.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import velrato.android.common.domain.api.banner.jsonmodel.BannerJsonModel

class BannerApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerApiResponse>() {
  /**
   * The position of each name fixes the index that selectName returns, so "result" is 0 and
   * matches the first when branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  /**
   * Built once per adapter instance and reused for every read and write of the list.
   */
  private val listAdapter: JsonAdapter<List<BannerJsonModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BannerJsonModel::class.java),
      emptySet(), "result")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): BannerApiResponse? {
    val errors: Set<String> = emptySet()
    // If "result" never appears, the list stays null and the response is still built, with a null
    // result.
    var list: List<BannerJsonModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated "result" key is read again and replaces the earlier list.
      when (reader.selectName(options)) {
        0 -> list = listAdapter.fromJson(reader)
        -1 -> {
          // Any other key is skipped together with its value, so unknown fields never cause a
          // failure.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    return BannerApiResponse(
        list
    )
  }

  @Suppress("DEPRECATION")
  override fun toJson(writer: JsonWriter, value: BannerApiResponse?) {
    // A null response cannot be written directly; it needs a nullSafe() wrapper around this
    // adapter.
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("result")
    listAdapter.toJson(writer, value.result)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BannerApiResponse)"
}
