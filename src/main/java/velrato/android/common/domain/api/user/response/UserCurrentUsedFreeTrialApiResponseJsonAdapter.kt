/*
 * Reads and writes UserCurrentUsedFreeTrialApiResponse JSON with Moshi. It handles only the
 * "result" key and skips every other key.
 */
package velrato.android.common.domain.api.user.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import velrato.android.common.domain.api.user.jsonmodel.UserCurrentUsedFreeTrialJsonModel
import kotlin.KotlinNullPointerException

/**
 * A [JsonAdapter] for [UserCurrentUsedFreeTrialApiResponse].
 */
public class UserCurrentUsedFreeTrialApiResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Any>() {
  /**
   * There is only one name, so selectName returns 0 for "result" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val nullableUserCurrentUsedFreeTrialJsonModelAdapter:
      JsonAdapter<UserCurrentUsedFreeTrialJsonModel?> =
      moshi.adapter<UserCurrentUsedFreeTrialJsonModel?>(UserCurrentUsedFreeTrialJsonModel::class.java,
      emptySet(), "result")

  public override fun fromJson(reader: JsonReader): UserCurrentUsedFreeTrialApiResponse? {
    val errors: Set<String?> = emptySet()
    var result: UserCurrentUsedFreeTrialJsonModel? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value and a missing "result" both leave result null; if the key repeats, the last
        // value wins.
        0 -> result = nullableUserCurrentUsedFreeTrialJsonModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (errors.isNotEmpty()) {
      throw JsonDataException(errors.joinToString("\n"))
    }
    // A response is built even from an empty object, with result set to null.
    return UserCurrentUsedFreeTrialApiResponse(
        result = result,
    )
  }

  /**
   * Takes Any and casts it, so a value of another type throws ClassCastException. The "result" key
   * is always written.
   */
  public override fun toJson(writer: JsonWriter, value: Any?) {
    if (value == null) {
      throw KotlinNullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    (value as UserCurrentUsedFreeTrialApiResponse).let { userCurrentUsedFreeTrialApiResponse ->
      writer.beginObject()
      writer.name("result")
      nullableUserCurrentUsedFreeTrialJsonModelAdapter.toJson(writer,
          userCurrentUsedFreeTrialApiResponse.result)
      writer.endObject()
    }
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(UserCurrentUsedFreeTrialApiResponse)"
}
